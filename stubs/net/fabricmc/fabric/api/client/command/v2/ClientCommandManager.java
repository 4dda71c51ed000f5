// Stand-in for the modding API's client commands and the command library's dispatcher.
package net.fabricmc.fabric.api.client.command.v2;

import java.util.HashMap;
import java.util.function.ToIntFunction;

public class ClientCommandManager {
	public static Literal literal(String name) {
		return new Literal(name, null);
	}

	public record Literal(String name, ToIntFunction<String> action) {
		public Literal executes(ToIntFunction<String> action) {
			return new Literal(name, action);
		}
	}

	public static class Dispatcher extends HashMap<String, Literal> {
		public void register(Literal command) {
			put(command.name, command);
		}

		public int execute(String input) {
			Literal command = get(input.split(" ")[0]);
			// Unknown commands print a line and return 0 here, where the command library's
			// dispatcher throws.
			if (command == null) {
				System.out.println("Unknown command: /" + input);
				return 0;
			}
			return command.action.applyAsInt(input);
		}
	}
}
