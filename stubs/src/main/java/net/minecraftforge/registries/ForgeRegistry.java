// Stand-in for Forge's registry: entries by their registry name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final Map<ResourceLocation, V> entries = new HashMap<>();

	ForgeRegistry(Class<V> superType) {
		this.superType = superType;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return this.superType;
	}

	@Override
	public void register(V value) {
		// A name that is already present is overwritten silently, where Forge's registry throws
		// unless overrides are allowed.
		this.entries.put(value.getRegistryName(), value);
	}

	@Override
	@Nullable
	public V getValue(ResourceLocation key) {
		return this.entries.get(key);
	}
}
