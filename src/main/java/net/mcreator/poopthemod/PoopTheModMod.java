/*
 * Builds all elements in its constructor, before it subscribes to the mod event bus, so the item
 * and entity supplier lists are complete by the time the registry events arrive. Common setup is
 * then handed to every element in their sorted order.
 */
package net.mcreator.poopthemod;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: it creates the elements and, on the mod event bus, registers their items and
 * entity types and runs their setup.
 */
@Mod("poop_the_mod")
public class PoopTheModMod {
	public final PoopTheModModElements elements;

	public PoopTheModMod() {
		elements = new PoopTheModModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called only here, inside the registry event, and whatever it returns is
		// what gets registered.
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}
}
