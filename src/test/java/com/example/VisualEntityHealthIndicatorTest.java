/*
 * Runs the stub game's main with scripted arguments and checks the text the stubs print for each
 * frame. run clears the shared static listener lists, captures standard out and err in one UTF-8
 * buffer while Game.main plays the arguments, and returns that text. count tallies regex matches
 * in it for the tests' assertions.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.Game;
import org.junit.jupiter.api.Test;

class VisualEntityHealthIndicatorTest {

	static String run(String... args) throws Exception {
		// Both lists are static and each Game.main registers again, so without clearing they would
		// grow every run and the size-1 checks would fail.
		HudRenderCallback.EVENT.clear();
		ClientCommandRegistrationCallback.EVENT.clear();
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		// Err is pointed at the new out, so both streams land in the buffer in order.
		System.setErr(System.out);
		try {
			Game.main(args);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return buffer.toString("UTF-8");
	}

	static int count(String out, String regex) {
		// Limit -1 keeps trailing empty pieces, so pieces minus one equals matches: "x u 16 y u 16
		// " splits into three pieces, giving 2. Without the limit the last empty piece drops,
		// giving 1.
		return out.split(regex, -1).length - 1;
	}

	@Test
	void startLoadsBothEntrypoints() throws Exception {
		assertTrue(run().contains("INFO visual-entity-health-indicator - Hello Fabric world!"));
		assertEquals(1, HudRenderCallback.EVENT.size());
		assertEquals(1, ClientCommandRegistrationCallback.EVENT.size());
	}

	@Test
	void hudDrawsTitleAndHearts() throws Exception {
		String out = run("Zombie:7/20");
		assertTrue(out.contains("text \"Health of Zombie\" at 112,155"), out);
		assertEquals(10, count(out, "u 16 "));
		assertEquals(3, count(out, "u 52 "));
		assertEquals(1, count(out, "u 61 .* at 144,170"));
	}

	@Test
	void absorptionRowAboveAndDeadTargetEmpty() throws Exception {
		String out = run("Wither:5/20+3");
		assertTrue(out.contains("u 160 v 0 size 9x9 at 120,160") && out.contains("u 169 v 0 size 9x9 at 128,160"), out);
		assertEquals(10, count(run("Ghost:0/20+4"), "draw "));
	}

	@Test
	void textPast100AndNothingWithoutLivingTarget() throws Exception {
		// "Stand" has fewer than three fields, so it becomes a non-living entity, and "-" clears
		// the target.
		String out = run("Boss:200/200+10", "Stand", "-");
		assertTrue(out.contains("action bar: Boss's health: 210.0 HP"), out);
		assertFalse(out.contains("draw ") || out.contains("text "), out);
	}

	@Test
	void lowHealthHeartsMoveByOnePixel() throws Exception {
		String out = run("Zombie:3/20 ".repeat(20).split(" "));
		assertTrue(out.contains(",169\n") && out.contains("at 119,"), out);
	}

	@Test
	void toggleCommandSwitchesHudOffAndOn() throws Exception {
		String[] frames = run("/toggleheartindicator", "Zombie:7/20", "/toggleheartindicator").split("\n> ");
		String toggled = "/toggleheartindicator\naction bar: §7Heart Indicator is now toggled to: %s§7.\nsound field_14701 volume 1.0 pitch 1.0";
		assertEquals(toggled.formatted("§4disabled"), frames[1]);
		assertEquals("Zombie:7/20", frames[2]);
		assertTrue(frames[3].startsWith(toggled.formatted("§2enabled")) && frames[3].contains("u 52 "), frames[3]);
	}
}
