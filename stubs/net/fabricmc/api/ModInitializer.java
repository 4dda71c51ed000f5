// Stand-in for the mod loader's common entrypoint type.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
