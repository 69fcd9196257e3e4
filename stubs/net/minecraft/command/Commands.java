// Stand-in of the game: it keeps the commands received, with their sources, and carries none out.
package net.minecraft.command;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Commands {
	public final List<Map.Entry<CommandSource, String>> received = new ArrayList<>();

	public int func_197059_a(CommandSource source, String command) {
		received.add(new AbstractMap.SimpleEntry<>(source, command));
		// Fixed 1; the game answers the command's result.
		return 1;
	}
}
