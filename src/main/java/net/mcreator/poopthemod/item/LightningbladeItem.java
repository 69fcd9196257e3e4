/*
 * Registers one sword item, "lightningblade", in the mod's item group. It is a SwordItem built
 * from an inline tier of constant values, with a one-line tooltip and a func_77659_a override that
 * runs LightningbladeRightClickedInAirProcedure. The static item field is filled by Forge's
 * @ObjectHolder injection once the registry entry exists.
 */
package net.mcreator.poopthemod.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.poopthemod.PoopTheModModElements;
import net.mcreator.poopthemod.itemgroup.PTMItemGroup;
import net.mcreator.poopthemod.procedures.LightningbladeRightClickedInAirProcedure;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@PoopTheModModElements.ModElement.Tag
public class LightningbladeItem extends PoopTheModModElements.ModElement {
	@ObjectHolder("poop_the_mod:lightningblade")
	public static final Item item = null;

	public LightningbladeItem(PoopTheModModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// Only the supplier is stored in elements.items, so the SwordItem is built later, when
		// that list is consumed, not during initElements.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			// Every tier method returns a fixed constant, and the repair ingredient is
			// Ingredient.field_193370_a rather than any particular item.
			public int func_200926_a() {
				return 1300;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 1;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(PTMItemGroup.tab)) {
			// The 3 and -3f passed before the properties are SwordItem's attack-damage and
			// attack-speed constructor arguments.
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Super's lines are added first, so the fixed hint always ends up as the last
				// line.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("right click to summon lightning"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The super result is taken before the procedure runs and is returned as it is, so
				// the procedure cannot replace the result of the call.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				// The procedure gets only the "entity" key.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				LightningbladeRightClickedInAirProcedure.executeProcedure($_dependencies);
				return retval;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean func_77636_d(ItemStack itemstack) {
				// Returns true for every stack, whatever it holds, and exists only on the client.
				return true;
			}
		}.setRegistryName("lightningblade"));
	}
}
