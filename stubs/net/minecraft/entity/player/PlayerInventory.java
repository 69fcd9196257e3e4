// Stand-in of the game: the main inventory (slot 0 in the main hand) and the off hand.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> offHand = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));

	public void func_184437_d(ItemStack stack) {
		field_70462_a.replaceAll(s -> s == stack ? ItemStack.field_190927_a : s);
		offHand.replaceAll(s -> s == stack ? ItemStack.field_190927_a : s);
	}
}
