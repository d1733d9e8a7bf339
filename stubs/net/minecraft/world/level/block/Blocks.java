// Stand-in for Minecraft: block registration and the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block FIRE = register("fire");
	public static final Block SOUL_FIRE = register("soul_fire");
	public static final Block ENDER_CHEST = register("ender_chest");
	/** A signal source: hasNeighborSignal is true beside it. */
	public static final Block REDSTONE_BLOCK = register("redstone_block");

	/**
	 * Minecraft sets the key as the properties' id before calling the factory, but here the
	 * properties pass through unchanged.
	 */
	public static Block register(ResourceKey<Block> key, Function<BlockBehaviour.Properties, ? extends Block> factory, BlockBehaviour.Properties properties) {
		return Registry.register(BuiltInRegistries.BLOCK, key.identifier(), factory.apply(properties));
	}

	private static Block register(String name) {
		return register(ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name)), Block::new, BlockBehaviour.Properties.of());
	}
}
