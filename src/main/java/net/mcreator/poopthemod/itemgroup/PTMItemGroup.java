/*
 * Holds the mod's creative tab in a static field that stays null until this element's initElements
 * runs during element setup; ModLoadTest checks that every item ends up in it.
 */
package net.mcreator.poopthemod.itemgroup;

import net.mcreator.poopthemod.PoopTheModModElements;
import net.mcreator.poopthemod.item.PotatogunItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The mod's creative tab, created before any item is built, under element sort order 3.
 */
@PoopTheModModElements.ModElement.Tag
public class PTMItemGroup extends PoopTheModModElements.ModElement {
	public static ItemGroup tab;

	public PTMItemGroup(PoopTheModModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabptm") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// PotatogunItem.item is read each time the game asks for the icon, not when the
				// tab is built.
				return new ItemStack(PotatogunItem.item, 1);
			}
		};
	}
}
