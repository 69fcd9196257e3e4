/*
 * Checks the loaded mod end to end. The four items are registered under their names and the two
 * projectile entity types under their entitybullet names. Every item sits in the tab, whose icon
 * is the potato gun, and the eleven elements come back in non-decreasing sortid order.
 */
package net.mcreator.poopthemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.poopthemod.item.*;
import net.mcreator.poopthemod.itemgroup.PTMItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadTest extends LoadedMod {
	@Test
	void loadsItemsEntityTypesHoldersTabAndElementsInOrder() {
		assertEquals(List.of(LightningbladeItem.item, TnthammerItem.item, PotatogunItem.item, SalmonexplodeItem.item),
				List.of(item("lightningblade"), item("tnthammer"), item("potatogun"), item("salmonexplode")));
		assertEquals(List.of(PotatogunItem.arrow, SalmonexplodeItem.arrow),
				List.of(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("poop_the_mod:entitybulletpotatogun")),
						ForgeRegistries.ENTITIES.getValue(new ResourceLocation("poop_the_mod:entitybulletsalmonexplode"))));
		for (String name : List.of("lightningblade", "tnthammer", "potatogun", "salmonexplode"))
			assertSame(PTMItemGroup.tab, item(name).group, name);
		assertSame(PotatogunItem.item, PTMItemGroup.tab.func_78016_d().func_77973_b());
		List<PoopTheModModElements.ModElement> elements = mod.elements.getElements();
		assertEquals(11, elements.size());
		// Only adjacent pairs are compared, with <=, since elements may share a sortid.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
	}
}
