// Stand-in of Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Function<ResourceLocation, V> missing;

	/** missing gives the entries the game itself has, on first use, or null. */
	public ForgeRegistry(Function<ResourceLocation, V> missing) {
		this.missing = missing;
	}

	/**
	 * A duplicate name replaces the entry here; Forge refuses duplicates and unnamed entries.
	 */
	public void register(V value) {
		entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value);
	}

	public V getValue(ResourceLocation name) {
		return entries.computeIfAbsent(name, missing);
	}

	public Set<ResourceLocation> getKeys() {
		return entries.keySet();
	}
}
