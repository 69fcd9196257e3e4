// Stand-in of the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.item.ItemStack;

public class SpriteRenderer {
	public SpriteRenderer(EntityRendererManager manager, ItemRenderer itemRenderer) {
	}

	/** The stack drawn for the entity: the one it gives for rendering. */
	public ItemStack render(Entity entity) {
		// Returns the stack; the game's renderer draws it.
		return ((IRendersAsItem) entity).func_184543_l();
	}
}
