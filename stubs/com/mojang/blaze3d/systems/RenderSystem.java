// Stand-in for the game's renderer: keeps the bound textures; draws nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public class RenderSystem {
	public static final class_2960[] textures = new class_2960[12];

	public static void setShaderTexture(int slot, class_2960 texture) {
		textures[slot] = texture;
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}
}
