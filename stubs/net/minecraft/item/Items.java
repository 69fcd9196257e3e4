// Stand-in of the game.
package net.minecraft.item;

public class Items {
	public static final Item field_196087_aX = new Item(new Item.Properties()).setRegistryName("minecraft:salmon");
	public static final Item field_151174_bG = new Item(new Item.Properties()).setRegistryName("minecraft:potato");
}
