// Stand-in of Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class Event {
	/** Whether a listener whose parameter has this generic type takes the event; a generic event checks its type. */
	public boolean accepts(Type parameter) {
		return true;
	}
}
