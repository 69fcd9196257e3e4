/*
 * Registers a procedure element whose execute method does nothing; any dependencies passed to it
 * are ignored, so calling it has no effect.
 */
package net.mcreator.poopthemod.procedures;

import java.util.Map;

import net.mcreator.poopthemod.PoopTheModModElements;

@PoopTheModModElements.ModElement.Tag
public class MagicstwandEntitySwingsItemProcedure extends PoopTheModModElements.ModElement {
	public MagicstwandEntitySwingsItemProcedure(PoopTheModModElements instance) {
		super(instance, 12);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
