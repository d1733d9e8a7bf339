// Stand-in for Minecraft: item registration and the vanilla items the mod names.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Items {
	public static final Item FLINT_AND_STEEL = registerItem(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace("flint_and_steel")), Item::new, new Item.Properties().durability(64));
	public static final Item FIRE_CHARGE = registerItem(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace("fire_charge")), Item::new);

	public static Item registerItem(ResourceKey<Item> key, Function<Item.Properties, ? extends Item> factory) {
		return registerItem(key, factory, new Item.Properties());
	}

	/**
	 * Minecraft sets the key as the properties' id before the factory runs, but this stub passes
	 * the properties on unchanged.
	 */
	public static Item registerItem(ResourceKey<Item> key, Function<Item.Properties, ? extends Item> factory, Item.Properties properties) {
		return Registry.register(BuiltInRegistries.ITEM, key.identifier(), factory.apply(properties));
	}
}
