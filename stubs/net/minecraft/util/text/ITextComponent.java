// Stand-in of the game.
package net.minecraft.util.text;

public interface ITextComponent {
}
