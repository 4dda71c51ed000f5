// Stand-in for the modding API's events: the listeners in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

public class Listeners<T> extends ArrayList<T> {
	public void register(T listener) {
		add(listener);
	}
}
