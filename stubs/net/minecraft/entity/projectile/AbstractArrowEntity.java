// Stand-in of the game: a projectile that flies, falls, hits living entities and lands.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	public boolean critical;
	public double damage = 2;
	public int knockback;
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		setPosition(x, y, z);
	}

	/** Starts at the shooter's eyes less 0.1; a player's shot can be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z), spread = 0.0075 * inaccuracy;
		motion = new Vec3d((x / length + rand.nextGaussian() * spread) * velocity, (y / length + rand.nextGaussian() * spread) * velocity,
				(z / length + rand.nextGaussian() * spread) * velocity);
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public Entity func_212360_k() {
		return shooter;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	/** Moves by its motion and falls 0.05; hits the first living entity its path crosses, or lands at y 0. */
	@Override
	public void func_70071_h_() {
		if (field_70254_i)
			return;
		double[] from = {func_226277_ct_(), func_226278_cu_(), func_226281_cx_()};
		double[] step = {motion.field_72450_a, motion.field_72448_b, motion.field_72449_c};
		for (Entity entity : field_70170_p.entities)
			if (entity instanceof LivingEntity && entity != shooter && !entity.removed && crosses(entity, from, step)) {
				LivingEntity living = (LivingEntity) entity;
				// Critical and knockback are ignored here; the game adds a random bonus to a
				// critical arrow's damage and pushes the target by the knockback.
				float amount = (float) Math.ceil(motion.length() * damage);
				living.health -= amount;
				living.func_85034_r(living.func_85035_bI() + 1);
				field_70170_p.log.add(type + " hit a living entity for " + amount);
				func_184548_a(living);
				func_70106_y();
				return;
			}
		setPosition(from[0] + step[0], Math.max(0, from[1] + step[1]), from[2] + step[2]);
		if (func_226278_cu_() == 0) {
			field_70254_i = true;
			motion = new Vec3d(0, 0, 0);
			field_70170_p.log.add(String.format("%s landed at %.1f 0 %.1f", type, func_226277_ct_(), func_226281_cx_()));
		} else
			motion = new Vec3d(step[0], step[1] - 0.05, step[2]);
	}

	private boolean crosses(Entity entity, double[] from, double[] step) {
		double r = width / 2, w = entity.width / 2 + r, near = 0, far = 1;
		double[] low = {entity.func_226277_ct_() - w, entity.func_226278_cu_() - r, entity.func_226281_cx_() - w};
		double[] high = {entity.func_226277_ct_() + w, entity.func_226278_cu_() + entity.height + r, entity.func_226281_cx_() + w};
		for (int i = 0; i < 3; i++) {
			if (step[i] == 0) {
				if (from[i] < low[i] || from[i] > high[i])
					return false;
				continue;
			}
			double a = (low[i] - from[i]) / step[i], b = (high[i] - from[i]) / step[i];
			near = Math.max(near, Math.min(a, b));
			far = Math.min(far, Math.max(a, b));
		}
		return near <= far;
	}
}
