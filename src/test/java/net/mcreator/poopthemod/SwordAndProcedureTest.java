/*
 * Tests the lightning blade, the TNT hammer and the procedures they call by reading what the stub
 * server received, not any change in the world. commands() first checks that every received
 * command ran as the given entity at level 4 with feedback off, then returns just the texts in
 * order, so each test compares a plain list of strings.
 */
package net.mcreator.poopthemod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.poopthemod.item.LightningbladeItem;
import net.mcreator.poopthemod.item.TnthammerItem;
import net.mcreator.poopthemod.procedures.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

class SwordAndProcedureTest extends LoadedMod {
	/** The commands the server received, each run as the entity at level 4 without feedback. */
	List<String> commands(ServerPlayerEntity entity) {
		// allMatch on an empty list is true, so when nothing ran this check passes and the method
		// returns an empty list.
		assertTrue(server.func_195571_aL().received.stream().allMatch(c -> c.getKey().entity == entity && c.getKey().level == 4 && !c.getKey().feedback));
		return server.func_195571_aL().received.stream().map(Map.Entry::getValue).toList();
	}

	@Test
	void lightningBladeSummonsLightningOnTheServerOnly() {
		SwordItem blade = (SwordItem) LightningbladeItem.item;
		// Reads as max damage 1300, attack damage 7.0, attack speed -3.0 and func_77636_d true.
		assertEquals("1300 7.0 -3.0 true", blade.maxDamage + " " + blade.attackDamage + " " + blade.attackSpeed + " " + blade.func_77636_d(null));
		List<ITextComponent> tooltip = new ArrayList<>();
		blade.func_77624_a(null, world, tooltip, null);
		assertEquals("[right click to summon lightning]", tooltip.toString());
		ServerPlayerEntity player = holding(blade);
		ActionResult<?> result = blade.func_77659_a(world, player, Hand.MAIN_HAND);
		// Right-click answers PASS with the very stack held, while the command goes out as a side
		// effect.
		assertTrue(result.type == ActionResultType.PASS && result.func_188398_b() == player.func_184586_b(Hand.MAIN_HAND));
		assertEquals(List.of("execute at @p run summon minecraft:lightning_bolt ^ ^ ^5"), commands(player));
		// This client world shares the same server, yet neither the blade nor Lifesteal sends a
		// command from it; Lifesteal still adds its effect to the entity.
		ServerPlayerEntity onClient = new ServerPlayerEntity(new World(true, server));
		blade.func_77659_a(onClient.field_70170_p, onClient, Hand.MAIN_HAND);
		LifestealProcedure.executeProcedure(Map.of("entity", onClient));
		assertEquals(1, commands(player).size());
		assertEquals(1, onClient.effects.size());
	}

	@Test
	void tntHammerRightClickSummonsTntFillsWaterAndCoolsDown() {
		ServerPlayerEntity player = holding(TnthammerItem.item);
		assertEquals(ActionResultType.PASS, TnthammerItem.item.func_77659_a(world, player, Hand.MAIN_HAND).type);
		// Right-click sends two commands in this order: a cloud carrying five TNT passengers at
		// the player, then water filled at the same spot.
		assertEquals(List.of("execute at @p run summon minecraft:area_effect_cloud ^ ^ ^ {Passengers:[{id:tnt},{id:tnt},{id:tnt},{id:tnt},{id:tnt}]}",
				"execute at @p run fill ^ ^ ^ ^ ^ ^ minecraft:water[level=10]"), commands(player));
		// The hammer puts itself on a 60-tick cooldown, keyed by the item.
		assertEquals(Map.of(TnthammerItem.item, 60), player.func_184811_cZ().cooldowns);
	}

	@Test
	void tntHammerSwingSummonsOneTnt() {
		ServerPlayerEntity player = holding(TnthammerItem.item);
		assertFalse(TnthammerItem.item.onEntitySwing(player.func_184586_b(Hand.MAIN_HAND), player));
		assertEquals(List.of("execute at @p run summon minecraft:tnt ^ ^ ^3"), commands(player));
	}

	@Test
	void lifestealAndMagicstwandRunAsTheEntity() {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		LifestealProcedure.executeProcedure(Map.of("entity", player));
		MagicstwandRightClickedInAirProcedure.executeProcedure(Map.of("entity", player));
		// Called with an empty map, the magicstwand swing adds no command, so only the lifesteal
		// and magicstwand right-click commands appear, in call order.
		MagicstwandEntitySwingsItemProcedure.executeProcedure(Map.of());
		assertEquals("regeneration 60 1", player.effects.get(0).effect + " " + player.effects.get(0).duration + " " + player.effects.get(0).amplifier);
		// Lifesteal both adds the effect directly (60 ticks, amplifier 1) and sends the effect
		// command for 3 seconds.
		assertEquals(List.of("effect give @p regeneration 3 1 true", "execute at @p run tp @p ^ ^7.5 ^7.5"), commands(player));
	}

	@Test
	void missingDependenciesAreReportedAndNothingRuns() {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.err goes to a buffer and is restored in finally, so a failing call cannot leave
		// the stream redirected for later tests.
		System.setErr(new PrintStream(printed, true));
		ServerPlayerEntity player = holding(TnthammerItem.item);
		try {
			LifestealProcedure.executeProcedure(Map.of());
			MagicstwandRightClickedInAirProcedure.executeProcedure(Map.of());
			LightningbladeRightClickedInAirProcedure.executeProcedure(Map.of());
			TnthammerEntitySwingsItemProcedure.executeProcedure(Map.of());
			// This call gets an entity but no itemstack, so it reports the itemstack and stops
			// before any command or cooldown.
			TnthammerRightClickedInAirProcedure.executeProcedure(Map.of("entity", player));
		} finally {
			System.setErr(err);
		}
		// The regex turns each "Failed to load dependency X for procedure Y!" line into "X Y ",
		// giving the missing name and procedure of each call in order.
		assertEquals("entity Lifesteal entity MagicstwandRightClickedInAir entity LightningbladeRightClickedInAir entity TnthammerEntitySwingsItem "
				+ "itemstack TnthammerRightClickedInAir ", printed.toString().replaceAll("Failed to load dependency (\\w+) for procedure (\\w+)!\\R", "$1 $2 "));
		assertTrue(commands(player).isEmpty() && player.func_184811_cZ().cooldowns.isEmpty());
	}
}
