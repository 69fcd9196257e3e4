/*
 * Carries out the lightning blade's right-click, as SwordAndProcedureTest shows: a static method
 * takes the entity from a dependency map and has the world's server run one summon command. The
 * element itself only takes sort order 2.
 */
package net.mcreator.poopthemod.procedures;

import java.util.Map;

import net.mcreator.poopthemod.PoopTheModModElements;
import net.minecraft.entity.Entity;

@PoopTheModModElements.ModElement.Tag
public class LightningbladeRightClickedInAirProcedure extends PoopTheModModElements.ModElement {
	public LightningbladeRightClickedInAirProcedure(PoopTheModModElements instance) {
		super(instance, 2);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity the procedure logs and returns before anything runs.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure LightningbladeRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// Nothing is sent when field_72995_K is set, as in the client worlds the tests build, or
		// when func_73046_m gives no server.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
			// Summons a lightning bolt 5 blocks ahead of the player.
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"execute at @p run summon minecraft:lightning_bolt ^ ^ ^5");
		}
	}
}
