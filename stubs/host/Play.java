// Stand-in of the host's part: loads the mod as the game would, and plays one player using one of its items.
package host;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/** Arguments: [creative] ITEM use|swing [salmon|potato COUNT]... */
public class Play {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		int at = args.length > 0 && args[0].equals("creative") ? 1 : 0;
		Item item = at < args.length ? ForgeRegistries.ITEMS.getValue(new ResourceLocation("poop_the_mod", args[at])) : null;
		Map<String, Item> ammo = Map.of("salmon", Items.field_196087_aX, "potato", Items.field_151174_bG);
		if (item == null || !String.join(" ", args).matches("(creative )?\\w+ (use|swing)( (salmon|potato) \\d+)*")) {
			System.out.println("usage: [creative] ITEM use|swing [salmon|potato COUNT]..., ITEM one of " + ForgeRegistries.ITEMS.getKeys());
			System.exit(2);
		}
		World world = new World(false, new MinecraftServer());
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.field_71075_bZ.field_75098_d = at == 1;
		ItemStack held = new ItemStack(item, 1);
		player.field_71071_by.field_70462_a.set(0, held);
		for (int i = at + 2; i < args.length; i += 2)
			player.field_71071_by.field_70462_a.set(i / 2, new ItemStack(ammo.get(args[i]), Integer.parseInt(args[i + 1])));
		LivingEntity target = new LivingEntity(null, world);
		target.setPosition(0, 0, 5);
		world.func_217376_c(player);
		world.func_217376_c(target);
		List<ITextComponent> tooltip = new ArrayList<>();
		item.func_77624_a(held, world, tooltip, null);
		tooltip.forEach(line -> System.out.println("tooltip: " + line));
		if (args[at + 1].equals("use")) {
			System.out.println("use: " + item.func_77659_a(world, player, Hand.MAIN_HAND).type);
			player.releaseUsingItem();
		} else
			System.out.println("swing: " + item.onEntitySwing(held, player));
		for (Entity entity : world.entities)
			if (entity instanceof AbstractArrowEntity shot) {
				Entity copy = ((FMLPlayMessages.SpawnEntity) shot.func_213297_N()).spawn(new World(true, null));
				System.out.printf("spawned %s: speed %.2f, damage %s, knockback %s, fire %s, pickup %s; the client draws it as %s%n", shot.type,
						shot.motion.length(), shot.damage, shot.knockback, shot.fire, shot.field_70251_a, RenderingRegistry.rendererFor(copy.type).render(copy));
			}
		for (int tick = 0; tick < 100 && world.entities.stream().anyMatch(entity -> entity instanceof AbstractArrowEntity); tick++)
			world.tick();
		world.log.forEach(System.out::println);
		world.func_73046_m().func_195571_aL().received.forEach(command -> System.out.println("command (level " + command.getKey().level + "): " + command.getValue()));
		System.out.println("held " + held + ", damage " + held.damage + "; inventory "
				+ player.field_71071_by.field_70462_a.stream().filter(stack -> !stack.func_190926_b()).toList() + "; cooldowns " + player.func_184811_cZ().cooldowns);
		player.effects.forEach(effect -> System.out.println("effect " + effect.effect + ", " + effect.duration + " ticks, amplifier " + effect.amplifier));
		System.out.println("target health " + target.health);
	}
}
