// Stand-in for Minecraft: a level's data-driven registries; the enchantments alone.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public class RegistryAccess {
	private final Registry<Enchantment> enchantments = new Registry<>();

	public RegistryAccess() {
		// Fortune is the only enchantment registered here, while Minecraft loads every enchantment
		// from data.
		Registry.register(enchantments, Enchantments.FORTUNE.identifier(), new Enchantment());
	}

	@SuppressWarnings("unchecked")
	public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		if (!key.equals(Registries.ENCHANTMENT))
			throw new IllegalStateException("Missing registry " + key.identifier());
		return (Registry<T>) enchantments;
	}
}
