// Stand-in for the modding API's client command event.
package net.fabricmc.fabric.api.client.command.v2;

import net.fabricmc.fabric.api.event.Listeners;

public interface ClientCommandRegistrationCallback {
	Listeners<ClientCommandRegistrationCallback> EVENT = new Listeners<>();

	void register(ClientCommandManager.Dispatcher dispatcher, Object registryAccess);
}
