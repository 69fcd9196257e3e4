/*
 * Runs two commands from the entity with permission level 4 and feedback off, then puts the used
 * item on a cooldown for a player. Both dependencies are checked first, and if either is missing
 * an error is printed and nothing runs. The commands run on the server only, positioned at the
 * player nearest the entity: the first summons an area effect cloud carrying five TNT passengers,
 * and the second fills that single block with water.
 */
package net.mcreator.poopthemod.procedures;

import java.util.Map;

import net.mcreator.poopthemod.PoopTheModModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

@PoopTheModModElements.ModElement.Tag
public class TnthammerRightClickedInAirProcedure extends PoopTheModModElements.ModElement {
	public TnthammerRightClickedInAirProcedure(PoopTheModModElements instance) {
		super(instance, 8);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TnthammerRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure TnthammerRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");

		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"execute at @p run summon minecraft:area_effect_cloud ^ ^ ^ {Passengers:[{id:tnt},{id:tnt},{id:tnt},{id:tnt},{id:tnt}]}");
		}
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"execute at @p run fill ^ ^ ^ ^ ^ ^ minecraft:water[level=10]");
		}
		// The cooldown is not gated by the server check, so it is set on whichever side runs this;
		// 60 ticks is three seconds.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 60);
	}
}
