// Stand-in for Minecraft: values kept by id.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> byValue = new IdentityHashMap<>();

	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		// A repeated id overwrites the old entry in this stub, while Minecraft rejects a duplicate
		// key.
		registry.byId.put(id, value);
		registry.byValue.put(value, id);
		return value;
	}

	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, Identifier id, T value) {
		return new Holder.Reference<>(register(registry, id, value));
	}

	public Identifier getKey(T value) {
		return byValue.get(value);
	}

	public T getValue(Identifier id) {
		return byId.get(id);
	}

	public Set<Identifier> keySet() {
		return byId.keySet();
	}

	public Holder<T> wrapAsHolder(T value) {
		return byValue.containsKey(value) ? new Holder.Reference<>(value) : Holder.direct(value);
	}

	public Holder<T> getOrThrow(ResourceKey<T> key) {
		T value = getValue(key.identifier());
		if (value == null)
			throw new IllegalStateException("Missing registry entry " + key.identifier());
		return new Holder.Reference<>(value);
	}
}
