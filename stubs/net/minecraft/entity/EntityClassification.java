// Stand-in of the game.
package net.minecraft.entity;

public enum EntityClassification {
	/**
	 * Only MISC here; the game lists more.
	 */
	MISC
}
