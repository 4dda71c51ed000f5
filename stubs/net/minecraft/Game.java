// Stand-in game main: starts the mod as its loader would, then plays each argument (see the README).
package net.minecraft;

import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class Game {
	public static void main(String[] args) throws Exception {
		var entrypoints = JsonParser.parseString(new String(Game.class.getResourceAsStream("/fabric.mod.json").readAllBytes()))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (var name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer)Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (var name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer)Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		var dispatcher = new ClientCommandManager.Dispatcher();
		// Registry access is passed as null here, unlike the modding API, which supplies one.
		ClientCommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null));

		for (String arg : args) {
			System.out.println("> " + arg);
			if (arg.startsWith("/")) {
				dispatcher.execute(arg.substring(1));
			} else {
				String[] values = arg.split("[:/+]");
				class_310.method_1551().field_1765 = arg.equals("-") ? null : new class_3966(values.length < 3 ? new class_1297(arg)
						: new class_1309(values[0], Float.parseFloat(values[1]), Float.parseFloat(values[2]), values.length > 3 ? Float.parseFloat(values[3]) : 0));
			}
			// Each argument is one frame, rendered with a new matrix stack and a tick delta fixed
			// at 0.
			HudRenderCallback.EVENT.forEach(listener -> listener.onHudRender(new class_4587(), 0));
		}
	}
}
