// Stand-in for the game's entity, the player too: it prints messages and sounds.
package net.minecraft;

public class class_1297 {
	private final String name;

	public class_1297(String name) {
		this.name = name;
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	public void method_7353(class_2561 message, boolean actionBar) {
		System.out.println((actionBar ? "action bar: " : "chat: ") + message.getString());
	}

	public void method_5783(String sound, float volume, float pitch) {
		System.out.println("sound " + sound + " volume " + volume + " pitch " + pitch);
	}
}
