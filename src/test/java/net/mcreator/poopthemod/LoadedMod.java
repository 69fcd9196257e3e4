/*
 * Base of the tests: ModLoader.load() runs once per test class in @BeforeAll, while JUnit builds a
 * new test instance for each test. Each test therefore gets its own MinecraftServer and a
 * server-side World on it, and their entities, logs and commands are not shared between tests.
 */
package net.mcreator.poopthemod;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod as the loader loads it, and a server world with a player in it. */
abstract class LoadedMod {
	static PoopTheModMod mod;
	final MinecraftServer server = new MinecraftServer();
	final World world = new World(false, server);

	@BeforeAll
	static void load() throws Exception {
		mod = (PoopTheModMod) ModLoader.load();
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("poop_the_mod", name));
	}

	/** A player in the world, holding one of the item in the main hand. */
	ServerPlayerEntity holding(Item item) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// The launcher tests rely on slot 0 holding the item; the player joins the world only
		// after it is equipped.
		player.field_71071_by.field_70462_a.set(0, new ItemStack(item, 1));
		world.func_217376_c(player);
		return player;
	}
}
