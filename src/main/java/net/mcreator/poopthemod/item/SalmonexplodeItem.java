/*
 * Defines a bow-style ranged item and its projectile entity, registering both through the mod
 * element hooks and a sprite renderer on the client. Holding use draws the item like a bow. On
 * release, the server looks for one ammo item, first in the hands and then in the main inventory,
 * and fires only if one is found or the player is in creative. Both shoot overloads build the
 * projectile, spawn it and play a sound: the first is used by the player release path and the
 * second aims at a given target. The projectile is removed once it lands in a block.
 */
package net.mcreator.poopthemod.item;

import java.util.Random;

import net.mcreator.poopthemod.PoopTheModModElements;
import net.mcreator.poopthemod.itemgroup.PTMItemGroup;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@PoopTheModModElements.ModElement.Tag
public class SalmonexplodeItem extends PoopTheModModElements.ModElement {
	/**
	 * The registry fills this in once the item is registered, so it is null until then and must
	 * only be read after registration.
	 */
	@ObjectHolder("poop_the_mod:salmonexplode")
	public static final Item item = null;
	/**
	 * The registry fills in this entity type, which is used by every projectile constructor and by
	 * the renderer registration; it is null before registration.
	 */
	@ObjectHolder("poop_the_mod:entitybulletsalmonexplode")
	public static final EntityType arrow = null;
	public SalmonexplodeItem(PoopTheModModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction until the registry events run; the entity name given here
		// must match the holder path above, or the arrow field is never filled.
		elements.items.add(() -> new ItemRanged());
		// Per-tick velocity updates and a 64-block tracking range keep the fast projectile in sync
		// on clients, and the custom client factory builds it from the spawn packet.
		elements.entities.add(() -> EntityType.Builder
				.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletsalmonexplode").setRegistryName("entitybulletsalmonexplode"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Draws the projectile as a flat sprite of the stack it returns as its render item, using
		// the game's item renderer.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager,
				Minecraft.func_71410_x().func_175599_af()));
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// The item has 100 points of durability and each shot costs one point, so a fresh item
			// breaks after 100 shots.
			super(new Item.Properties().func_200916_a(PTMItemGroup.tab).func_200918_c(100));
			setRegistryName("salmonexplode");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// This only starts the use action; the shot happens when use is released.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is one hour of game time, so in practice the use lasts until the player
			// lets go.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only the server spawns projectiles and changes inventories; the client returns at
			// once.
			if (world.field_72995_K)
				return;
			if (entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Looks in the hands first; getting back the shared empty stack means no matching
				// ammo was held.
				ItemStack stack = ShootableItem
						.func_220005_a(entity, i -> i.func_77973_b() == new ItemStack(Items.field_196087_aX, 1).func_77973_b());
				// fall back to searching the main inventory for ammo
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && (teststack.func_77973_b() == new ItemStack(Items.field_196087_aX, 1).func_77973_b())) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative players fire even when no ammo was found. timeLeft is not read, so
				// power stays 1 however long the item was drawn.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// With power 1 the shoot method launches at speed 2, with damage 5 and
					// knockback 5.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 5, 5);
					// Wears one point off this item; when it breaks, the break animation plays for
					// the hand currently in use.
					itemstack.func_222118_a(1, entity, i -> i.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// In creative no ammo is taken, and only creative players may pick the
						// projectile up.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the ammo type has durability, a unit is removed only when one more
						// point of wear uses it up, and the damage is then reset for the rest of
						// the stack; otherwise one unit is removed per shot.
						if (new ItemStack(Items.field_196087_aX, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									// An emptied stack is removed from the inventory so the slot
									// does not keep a zero-count stack.
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client factory used when the spawn packet arrives; it takes the type from the registered
		 * field rather than from the packet.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		/**
		 * Sends the Forge spawn packet, so the client builds this entity through the custom client
		 * factory.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_196087_aX, 1);
		}

		/**
		 * The stack the base class hands back when this projectile is picked up.
		 */
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_196087_aX, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// Lowers the hit entity's stuck-arrow count by one after the base handling, offsetting
			// the count raised by the base hit logic, so this projectile is not drawn stuck in the
			// target.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once it has landed in a block the projectile is removed, so it never stays on the
			// ground.
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}

	/**
	 * Fires along the shooter's look vector with no spread at speed power times 2, marked critical
	 * and set burning for 100 seconds. Pitch is 1/(r*0.5+1)+power/2 with r in [0,1), so with power
	 * 1 it ranges from just over 1.17 up to 1.5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
				entity.func_70040_Z().field_72449_c, power * 2, 0);
		// Silenced so the projectile makes no sounds of its own; the launch sound is played
		// separately below.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		entityarrow.func_70015_d(100);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A null player means every nearby player hears the sound, the shooter included.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("entity.elder_guardian.ambient_land")),
				SoundCategory.PLAYERS, 1, (1F / (random.nextFloat() * 0.5F + 1) + (power / 2)));
		return entityarrow;
	}

	/**
	 * Aims from the shooter toward the target with spread 12 and speed 2, using fixed damage 5 and
	 * knockback 5.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// Aims 1.1 below the target's eye level. The next step subtracts the projectile's own
		// height and adds 0.2 of the horizontal distance to allow for drop, so for a target 10
		// blocks away the aim is raised by 2.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_()
						+ MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F,
				dz, 2F, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(true);
		entityarrow.func_70015_d(100);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Same sound as the player shot but without the power term, so the pitch ranges from just
		// above 0.67 up to 1.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("entity.elder_guardian.ambient_land")),
				SoundCategory.PLAYERS, 1, (1F / (new Random().nextFloat() * 0.5F + 1)));
		return entityarrow;
	}
}
