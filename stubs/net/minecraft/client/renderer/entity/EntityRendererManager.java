// Stand-in of the game.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
