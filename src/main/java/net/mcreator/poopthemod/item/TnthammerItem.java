/*
 * Registers the "tnthammer" sword item with an inline tier of constants and two hooks, each of
 * which runs a procedure. func_77659_a passes the player and the stack from super's result to
 * TnthammerRightClickedInAirProcedure. Every onEntitySwing call passes the swinging entity to
 * TnthammerEntitySwingsItemProcedure. The item is built lazily from the supplier added to
 * elements.items and is later reachable through the injected item field.
 */
package net.mcreator.poopthemod.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.poopthemod.PoopTheModModElements;
import net.mcreator.poopthemod.itemgroup.PTMItemGroup;
import net.mcreator.poopthemod.procedures.TnthammerEntitySwingsItemProcedure;
import net.mcreator.poopthemod.procedures.TnthammerRightClickedInAirProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@PoopTheModModElements.ModElement.Tag
public class TnthammerItem extends PoopTheModModElements.ModElement {
	@ObjectHolder("poop_the_mod:tnthammer")
	public static final Item item = null;

	public TnthammerItem(PoopTheModModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The tier differs from the lightning blade's only in the 100, 2f and 2 values, and its
		// repair ingredient is again Ingredient.field_193370_a.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(PTMItemGroup.tab)) {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				// The stack is taken from retval through func_188398_b, so the procedure works on
				// the same stack object that is returned to the caller.
				ItemStack itemstack = retval.func_188398_b();
				// The entity and the stack are passed to the procedure, which needs both.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				TnthammerRightClickedInAirProcedure.executeProcedure($_dependencies);
				return retval;
			}

			@Override
			public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
				// The procedure runs on every call, and super's boolean is returned unchanged, so
				// the procedure cannot change what this method reports.
				boolean retval = super.onEntitySwing(itemstack, entity);
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				TnthammerEntitySwingsItemProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("tnthammer"));
	}
}
