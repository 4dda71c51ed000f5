// Stand-in for the modding API's HUD event, fired by the game each frame.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Listeners;
import net.minecraft.class_4587;

public interface HudRenderCallback {
	Listeners<HudRenderCallback> EVENT = new Listeners<>();

	void onHudRender(class_4587 matrices, float tickDelta);
}
