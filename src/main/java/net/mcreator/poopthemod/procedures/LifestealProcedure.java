/*
 * Applies a potion effect to the given entity for 60 ticks at amplifier 1 when it is living. Then,
 * on the server only, it runs a command as that entity with permission level 4 and feedback off.
 * The command gives the nearest player three seconds of regeneration at amplifier 1 with particles
 * hidden.
 */
package net.mcreator.poopthemod.procedures;

import java.util.Map;

import net.mcreator.poopthemod.PoopTheModModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@PoopTheModModElements.ModElement.Tag
public class LifestealProcedure extends PoopTheModModElements.ModElement {
	public LifestealProcedure(PoopTheModModElements instance) {
		super(instance, 7);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the entity is missing, an error is printed and the procedure does nothing.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Lifesteal!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 1));
		// @p selects the player nearest the entity's position, which need not be the entity
		// itself.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"effect give @p regeneration 3 1 true");
		}
	}
}
