// Stand-in of the game.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
