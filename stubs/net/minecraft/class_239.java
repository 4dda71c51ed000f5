// Stand-in for the game's crosshair target.
package net.minecraft;

public interface class_239 {
	enum class_240 {
		field_1331
	}

	class_240 method_17783();
}
