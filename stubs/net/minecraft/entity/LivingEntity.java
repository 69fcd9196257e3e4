// Stand-in of the game.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public float health = 20;
	public final List<EffectInstance> effects = new ArrayList<>();
	private int arrows;
	private Hand activeHand;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public boolean func_195064_c(EffectInstance effect) {
		// Always appends; the game merges a repeat of an effect that is already active.
		return effects.add(effect);
	}

	public void func_85034_r(int count) {
		arrows = count;
	}

	public int func_85035_bI() {
		return arrows;
	}

	public ItemStack func_184586_b(Hand hand) {
		// Always empty here; the game answers the stack held in that hand.
		return ItemStack.field_190927_a;
	}

	public void func_184598_c(Hand hand) {
		if (!func_184586_b(hand).func_190926_b())
			activeHand = hand;
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	/** Lets go of the item in use at once, as a player releasing the button right after pressing it. */
	public void releaseUsingItem() {
		if (activeHand != null) {
			ItemStack stack = func_184586_b(activeHand);
			stack.func_77973_b().func_77615_a(stack, field_70170_p, this, stack.func_77973_b().func_77626_a(stack));
			activeHand = null;
		}
	}

	public void func_213334_d(Hand hand) {
		field_70170_p.log.add("break animation: " + hand);
	}
}
