/*
 * Draws a heart bar for the living entity under the crosshair on each HUD render, and registers a
 * client command that switches this drawing on or off. The two share the enabled flag: the command
 * flips it, and the HUD callback checks it before calling renderHealthHUD. Each frame re-reads the
 * player and the current hit result. When maximum health plus absorption exceeds 100, a text
 * message replaces the hearts.
 */
package com.example;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3966;
import net.minecraft.class_4587;

@Environment(EnvType.CLIENT)
public class VisualEntityHealthIndicatorClient implements ClientModInitializer {

	private static final class_2960 GUI_ICONS_TEXTURE = new class_2960("minecraft", "textures/gui/icons.png");
	private final class_310 client = class_310.method_1551();
	private class_1297 lastLookedEntity;
	private boolean enabled = true;

	@Override
	public void onInitializeClient() {
		// The callback runs renderHealthHUD only while enabled is true, and passes matrices and
		// tickDelta through unchanged.
		HudRenderCallback.EVENT.register((matrices, tickDelta) -> {
			if (enabled) {
				renderHealthHUD(matrices, tickDelta);
			}
		});

		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
			dispatcher.register(ClientCommandManager.literal("toggleheartindicator")
					.executes(context -> {
						// Each run flips the flag, so running the command twice restores the
						// earlier state.
						enabled = !enabled;
						String status = enabled ? "§2enabled§7." : "§4disabled§7.";
						class_310.method_1551().field_1724.method_7353(
								class_2561.method_43470("§7Heart Indicator is now toggled to: " + status),
								true);
						class_310.method_1551().field_1724.method_5783(class_3417.field_14701, 1.0f, 1.0f);

						// Brigadier takes the returned int as the command result, and 1 reports
						// one success.
						return 1;
					}));
		});
	}

	private void renderHealthHUD(class_4587 matrices, float tickDelta) {
		if (client.field_1724 == null) return;

		class_239 hitResult = client.field_1765;
		// Only an entity hit gets past this check, and the cast on the next line relies on it.
		if (hitResult == null || hitResult.method_17783() != class_239.class_240.field_1331) {
			return;
		}

		class_1297 entity = ((class_3966) hitResult).method_17782();
		if (!(entity instanceof class_1309 livingEntity)) {
			return;
		}

		// Negative health is clamped to 0, so the heart comparisons never start below the empty
		// state.
		float health = Math.max(0, livingEntity.method_6032());
		float maxHealth = livingEntity.method_6063();
		float absorption = livingEntity.method_6067();
		String entityName = entity.method_5477().getString();

		// An entity counts as dead when method_5805 is false or health is zero. Absorption is then
		// zeroed too, so only empty containers are drawn.
		boolean isDead = !livingEntity.method_5805() || health <= 0;

		if (isDead) {
			health = 0;
			absorption = 0;
		}

		// Too many hearts to draw: show the value as text instead
		if (maxHealth + absorption > 100) {
			String hpText = String.format("%s's health: %.1f HP", entityName, health + absorption);
			client.field_1724.method_7353(
					class_2561.method_43470(hpText),
					true
			);
			return;
		}

		int screenWidth = client.method_22683().method_4486();
		int baseY = client.method_22683().method_4502() - 70;

		// Example: maxHealth 20 and absorption 4 give 12 hearts. The width is capped at 10 per
		// row, so totalWidth is 80 and the bar starts 40 pixels left of centre.
		int totalHearts = (int)Math.ceil((maxHealth + absorption) / 2);
		int totalWidth = Math.min(totalHearts, 10) * 8;
		int baseX = screenWidth / 2 - totalWidth / 2;

		String healthText = "Health of " + entityName;
		int textWidth = client.field_1772.method_1727(healthText);
		int textX = (screenWidth - textWidth) / 2;

		// Rows above the first lift the title 10 pixels each; 25 regular hearts give ceil(2.5) - 1 = 2
		// extra rows, so textY = baseY - 35.
		int currentRow = (int)Math.ceil(Math.ceil(maxHealth / 2) / 10) + (int)Math.ceil(Math.ceil(absorption / 2) / 10) - 1;
		int textY = baseY - (currentRow * 10) - 15;
		client.field_1772.method_1720(matrices, healthText, textX, textY, 0xFFFFFF);

		RenderSystem.setShaderTexture(0, GUI_ICONS_TEXTURE);
		// Blending is enabled only after every early return, so each path that enables it also
		// reaches disableBlend.
		RenderSystem.enableBlend();

		int heartsPerRow = 10;
		// Low health means 4 points or less (two hearts) while alive. Each such heart gets a fresh
		// random offset every frame.
		boolean lowHealth = health <= 4 && !isDead;
		int regularHearts = (int)Math.ceil(maxHealth / 2);

		// Integer division gives the top row index: 25 hearts give 24 / 10 = 2. With zero hearts
		// it is 0, and that row draws nothing because rowHearts is 0. Rows are drawn from the top
		// down.
		int regularRows = (regularHearts - 1) / heartsPerRow;
		for (int row = regularRows; row >= 0; row--) {
			int rowStartHeart = row * heartsPerRow;
			int rowHearts = Math.min(heartsPerRow, regularHearts - rowStartHeart);

			for (int i = 0; i < rowHearts; i++) {
				int heartIndex = rowStartHeart + i;
				int heartX = baseX + i * 8;
				int heartY = baseY - (row * 10);

				if (lowHealth) {
					heartX += client.field_1687.field_9229.method_43048(2) - 1;
					heartY += client.field_1687.field_9229.method_43048(2) - 1;
				}

				// Empty heart container, then the full or half heart on top
				client.field_1705.method_25302(matrices, heartX, heartY, 16, 0, 9, 9);

				// A heart fills when health exceeds twice its index, and it is half when health is
				// at most one more than that. With health 7, index 2 is full (7 > 5) and index 3
				// is half (7 <= 7).
				if (health > heartIndex * 2) {
					boolean isHalfHeart = health <= heartIndex * 2 + 1;
					client.field_1705.method_25302(matrices, heartX, heartY, 52 + (isHalfHeart ? 9 : 0), 0, 9, 9);
				}
			}
		}

		// Absorption hearts are drawn in rows above the regular ones
		if (absorption > 0) {
			int absorptionHearts = (int)Math.ceil(absorption / 2);
			int absorptionRows = (absorptionHearts - 1) / heartsPerRow;

			for (int row = absorptionRows; row >= 0; row--) {
				int rowStartHeart = row * heartsPerRow;
				int rowHearts = Math.min(heartsPerRow, absorptionHearts - rowStartHeart);

				for (int i = 0; i < rowHearts; i++) {
					int heartIndex = rowStartHeart + i;
					int heartX = baseX + i * 8;
					// Absorption rows start one row above the highest regular row, so the two
					// never overlap.
					int heartY = baseY - ((regularRows + 1 + row) * 10);

					client.field_1705.method_25302(matrices, heartX, heartY, 16, 0, 9, 9);
					// No fill check is needed here, because every index is below ceil(absorption /
					// 2), so absorption always exceeds twice the index. With absorption 3, index 0
					// is full and index 1 is half.
					boolean isHalfHeart = absorption <= heartIndex * 2 + 1;
					client.field_1705.method_25302(matrices, heartX, heartY, 160 + (isHalfHeart ? 9 : 0), 0, 9, 9);
				}
			}
		}

		RenderSystem.disableBlend();
		lastLookedEntity = entity;
	}
}
