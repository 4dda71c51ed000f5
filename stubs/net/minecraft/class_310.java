// Stand-in for the game client; its screen, of one fixed size, prints what it would draw.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.Random;

public class class_310 {
	private static final class_310 instance = new class_310();
	public final class_1297 field_1724 = new class_1297("Player");
	public class_239 field_1765;
	public final Screen field_1772 = new Screen(), field_1705 = field_1772;
	public final World field_1687 = new World();

	public static class_310 method_1551() {
		return instance;
	}

	public Screen method_22683() {
		return field_1772;
	}

	public static class Screen {
		/**
		 * The screen size is fixed at 320x240 here, unlike the game's window.
		 */
		public int method_4486() {
			return 320;
		}

		public int method_4502() {
			return 240;
		}

		/**
		 * Width is 6 pixels per character here, while the game's font measures each glyph.
		 */
		public int method_1727(String text) {
			return text.length() * 6;
		}

		public void method_1720(class_4587 matrices, String text, int x, int y, int color) {
			System.out.printf("text \"%s\" at %d,%d colour %06X%n", text, x, y, color);
		}

		public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
			System.out.printf("draw %s u %d v %d size %dx%d at %d,%d%n", RenderSystem.textures[0], u, v, width, height, x, y);
		}
	}

	public static class World {
		public final RandomSource field_9229 = new RandomSource();
	}

	public static class RandomSource extends Random {
		public int method_43048(int bound) {
			return nextInt(bound);
		}
	}
}
