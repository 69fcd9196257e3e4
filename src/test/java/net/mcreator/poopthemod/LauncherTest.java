/*
 * Exercises the two launchers, PotatogunItem and SalmonexplodeItem, on the stub game. fire()
 * right-clicks and at once releases, and the tests then read the projectile's fields through
 * shot(), along with the world log, the player's inventory and effects, and the server's received
 * commands. Each test starts from LoadedMod's fresh world, so indexes such as
 * world.entities.get(1) or world.log.get(50) count only what that test added.
 */
package net.mcreator.poopthemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.poopthemod.item.PotatogunItem;
import net.mcreator.poopthemod.item.SalmonexplodeItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;

class LauncherTest extends LoadedMod {
	/** Right-clicks the held launcher and releases it at once; answers the projectile fired, or null. */
	AbstractArrowEntity fire(ServerPlayerEntity player) {
		int before = world.entities.size();
		// The use must succeed and make the main hand active; otherwise releaseUsingItem finds no
		// active hand and fires nothing.
		assertEquals(ActionResultType.SUCCESS, player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND).type);
		assertEquals(Hand.MAIN_HAND, player.func_184600_cs());
		player.releaseUsingItem();
		// New entities are appended, so the first one past the old size is the shot; with nothing
		// added the answer is null.
		return world.entities.size() > before ? (AbstractArrowEntity) world.entities.get(before) : null;
	}

	ServerPlayerEntity holding(Item item, Item ammo, int count) {
		ServerPlayerEntity player = holding(item);
		// Slot 0 already holds the launcher from holding(item), so the ammo goes in slot 1.
		player.field_71071_by.field_70462_a.set(1, new ItemStack(ammo, count));
		return player;
	}

	LivingEntity target(double z) {
		// A null type gives the entity the default width 0.6 and height 1.8.
		LivingEntity target = new LivingEntity(null, world);
		target.setPosition(0, 0, z);
		world.func_217376_c(target);
		return target;
	}

	/** Speed, damage, knockback, fire, silent, critical and pickup. */
	static String shot(AbstractArrowEntity shot) {
		// %.0f rounds the speed to a whole number, so a speed of 2.0025 prints as 2.
		return String.format("%.0f %s %s %s %s %s %s", shot.motion.length(), shot.damage, shot.knockback, shot.fire, shot.silent, shot.critical, shot.field_70251_a);
	}

	static double pitch(String sound) {
		// The regex keeps only the number after "pitch " before the closing parenthesis; a line of
		// another shape stays whole and parseDouble throws.
		return Double.parseDouble(sound.replaceAll(".*pitch ([0-9.]+)\\)", "$1"));
	}

	@Test
	void releaseFiresAlongTheLookWithSoundAndWear() {
		assertEquals(UseAction.BOW, PotatogunItem.item.func_77661_b(null));
		assertEquals(72000, PotatogunItem.item.func_77626_a(null));
		ServerPlayerEntity player = holding(PotatogunItem.item, Items.field_151174_bG, 3);
		// Reads as speed 3, damage 4.0, knockback 10, fire 0, silent and critical both true, and
		// pickup ALLOWED.
		assertEquals("3 4.0 10 0 true true ALLOWED", shot(fire(player)));
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).damage);
		assertTrue(world.log.get(0).startsWith("sound minecraft:block.crop.break") && pitch(world.log.get(0)) > 1.41 && pitch(world.log.get(0)) <= 1.75);
		// The salmon shot comes second, so its sound is log entry 1, after the potato's entry 0.
		assertEquals("2 5.0 5 100 true true ALLOWED", shot(fire(holding(SalmonexplodeItem.item, Items.field_196087_aX, 1))));
		assertTrue(world.log.get(1).startsWith("sound minecraft:entity.elder_guardian.ambient_land") && pitch(world.log.get(1)) > 1.16
				&& pitch(world.log.get(1)) <= 1.5);
	}

	@Test
	void ammoComesFromOffHandThenFirstInInventoryAndEmptiedStacksLeave() {
		ServerPlayerEntity player = holding(PotatogunItem.item);
		player.field_71071_by.offHand.set(0, new ItemStack(Items.field_151174_bG, 1));
		player.field_71071_by.field_70462_a.set(2, new ItemStack(Items.field_151174_bG, 1));
		player.field_71071_by.field_70462_a.set(5, new ItemStack(Items.field_151174_bG, 2));
		// Ammo sits in the off hand, slot 2 and slot 5; the three shots empty the off hand, then
		// slot 2, then take one of slot 5's two.
		fire(player);
		// assertSame: a used-up stack is replaced by the shared field_190927_a, not left behind at
		// count 0.
		assertSame(ItemStack.field_190927_a, player.field_71071_by.offHand.get(0));
		fire(player);
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(2));
		fire(player);
		assertEquals(1, player.field_71071_by.field_70462_a.get(5).count);
	}

	@Test
	void withoutAmmoOnlyCreativeFiresAndUsesNone() {
		ServerPlayerEntity player = holding(SalmonexplodeItem.item);
		// No ammo and not creative, so nothing is spawned and fire answers null.
		assertNull(fire(player));
		player = holding(SalmonexplodeItem.item, Items.field_196087_aX, 1);
		// Setting field_75098_d makes this player creative; the shot's pickup becomes
		// CREATIVE_ONLY, the one salmon stays and the launcher takes no wear.
		player.field_71075_bZ.field_75098_d = true;
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, fire(player).field_70251_a);
		assertEquals(1, player.field_71071_by.field_70462_a.get(1).count);
		assertEquals(0, player.func_184586_b(Hand.MAIN_HAND).damage);
	}

	@Test
	void launcherBreaksAtMaxDamage() {
		ServerPlayerEntity player = holding(SalmonexplodeItem.item, Items.field_196087_aX, 1);
		ItemStack launcher = player.func_184586_b(Hand.MAIN_HAND);
		// At damage 99 one more shot breaks the launcher: the break animation is logged, and the
		// stack turns empty with its damage back at 0.
		launcher.damage = 99;
		fire(player);
		assertTrue(world.log.contains("break animation: MAIN_HAND") && launcher.func_190926_b() && launcher.damage == 0);
	}

	@Test
	void projectileHitsALivingEntityInItsPathOrLandsAndGoes() {
		LivingEntity target = target(5);
		ServerPlayerEntity player = holding(SalmonexplodeItem.item, Items.field_196087_aX, 2);
		Entity salmon = fire(player);
		for (int tick = 0; tick < 3; tick++)
			world.tick();
		// Hit on the third tick at speed sqrt(2 * 2 + 0.1 * 0.1): ceil(2.0025 * 5) = 11.
		assertEquals(9, target.health);
		// After the hit the target's func_85035_bI stays 0, the salmon leaves the world and the
		// shooter gets no effect, which only the potato grants.
		assertEquals(0, target.func_85035_bI());
		assertFalse(world.entities.contains(salmon));
		assertTrue(player.effects.isEmpty());
		// Looking straight down, the next shot reaches the ground within one tick; it is logged as
		// landed at x 0 and z 0 and removed.
		player.look = new Vec3d(0, -1, 0);
		salmon = fire(player);
		world.tick();
		assertTrue(world.log.contains("poop_the_mod:entitybulletsalmonexplode landed at 0.0 0 0.0"));
		assertFalse(world.entities.contains(salmon));
	}

	@Test
	void potatoHitGivesTheShooterLifesteal() {
		LivingEntity target = target(2);
		ServerPlayerEntity player = holding(PotatogunItem.item, Items.field_151174_bG, 1);
		fire(player);
		world.tick();
		// The target at z 2 is hit on the first tick: 20 - 8 = 12 damage, that is damage 4.0 times
		// speed 3.
		assertEquals(8, target.health);
		// Regeneration for 60 ticks matches the 3 seconds in the command (3 x 20), and that
		// command is run as the shooter.
		assertEquals("regeneration 60 1", player.effects.get(0).effect + " " + player.effects.get(0).duration + " " + player.effects.get(0).amplifier);
		assertEquals("effect give @p regeneration 3 1 true", server.func_195571_aL().received.get(0).getValue());
		assertSame(player, server.func_195571_aL().received.get(0).getKey().entity);
	}

	@Test
	void potatoGunTooltipAndMainHandModifiers() {
		List<ITextComponent> tooltip = new ArrayList<>();
		PotatogunItem.item.func_77624_a(null, world, tooltip, null);
		assertEquals("[shoot potato with lifesteal]", tooltip.toString());
		var modifiers = PotatogunItem.item.func_111205_h(EquipmentSlotType.MAINHAND);
		assertEquals(-1, modifiers.get("generic.attackDamage").iterator().next().amount);
		assertEquals(-2.4, modifiers.get("generic.attackSpeed").iterator().next().amount);
		assertEquals(2, modifiers.size());
		assertTrue(PotatogunItem.item.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}

	@Test
	void aimedShotsRiseWithDistance() {
		LivingEntity shooter = new LivingEntity(null, world), target = target(20);
		// Aim at 1.53 - 1.1 from 1.43, raised 0.2 x 20: up 3 over 20; spread 12 is averaged out.
		double up = 0, speed = 0;
		// Each shot adds 1/50 of its value, so the sums end as means over fifty shots.
		for (int shot = 0; shot < 50; shot++) {
			AbstractArrowEntity potato = PotatogunItem.shoot(shooter, target);
			speed += potato.motion.length() / 50;
			up += potato.motion.field_72448_b / potato.motion.field_72449_c / 50;
		}
		assertEquals(3 / 20.0, up, 0.06);
		assertEquals(3, speed, 0.2);
		// The shooter was never added to the world, so entity 0 is the target and entity 1 the
		// first potato; substring(2, 10) skips the speed and keeps "4.0 10 0".
		assertEquals("4.0 10 0", shot((AbstractArrowEntity) world.entities.get(1)).substring(2, 10));
		assertEquals("5.0 5 100", shot(SalmonexplodeItem.shoot(shooter, target)).substring(2, 11));
		// The fifty potato sounds fill log entries 0 to 49, so the salmon's sound is entry 50.
		assertTrue(world.log.get(50).startsWith("sound minecraft:entity.elder_guardian.ambient_land"));
	}

	@Test
	void clientBuildsItsCopyFromTheSpawnPacketAndDrawsItsItem() {
		for (AbstractArrowEntity shot : List.of(fire(holding(PotatogunItem.item, Items.field_151174_bG, 1)),
				fire(holding(SalmonexplodeItem.item, Items.field_196087_aX, 1)))) {
			// The spawn packet is Forge's SpawnEntity; spawning it into a client World must give
			// the same class, type and y.
			Entity copy = ((FMLPlayMessages.SpawnEntity) shot.func_213297_N()).spawn(new World(true, null));
			assertTrue(shot.getClass() == copy.getClass() && shot.type == copy.type && shot.func_226278_cu_() == copy.func_226278_cu_());
			// The renderer registered for the copy's type draws the item each launcher uses as
			// ammo.
			assertEquals(shot.type == PotatogunItem.arrow ? Items.field_151174_bG : Items.field_196087_aX,
					RenderingRegistry.rendererFor(copy.type).render(copy).func_77973_b());
		}
	}
}
