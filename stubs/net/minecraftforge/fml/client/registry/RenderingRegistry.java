// Stand-in of Forge: keeps the renderer factory of each entity type.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, Function<EntityRendererManager, SpriteRenderer>> factories = new HashMap<>();

	public static void registerEntityRenderingHandler(EntityType<?> type, Function<EntityRendererManager, SpriteRenderer> factory) {
		factories.put(type, factory);
	}

	/** The renderer the client makes for this type. */
	public static SpriteRenderer rendererFor(EntityType<?> type) {
		return factories.get(type).apply(new EntityRendererManager());
	}
}
