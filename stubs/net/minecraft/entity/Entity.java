// Stand-in of the game.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.command.CommandSource;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {
	public final EntityType<?> type;
	public final float width, height;
	public World field_70170_p;
	public Vec3d motion = new Vec3d(0, 0, 0), look = new Vec3d(0, 0, 1);
	public boolean removed, silent;
	public int fire;
	protected final Random rand = new Random();
	private double x, y, z;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		width = type == null ? 0.6f : type.width;
		height = type == null ? 1.8f : type.height;
		field_70170_p = world;
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, 0, true);
	}

	public Vec3d func_70040_Z() {
		return look;
	}

	public float func_70047_e() {
		return height * 0.85f;
	}

	public void func_70106_y() {
		removed = true;
	}

	/**
	 * Empty here; the game's tick updates the entity every tick.
	 */
	public void func_70071_h_() {
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public void func_70015_d(int seconds) {
		// Stores the seconds as given; the game keeps fire as ticks, 20 per second.
		fire = seconds;
	}

	/** The game's own spawn packets are not rebuilt; entities with a custom client factory give Forge's. */
	public IPacket<?> func_213297_N() {
		return null;
	}
}
