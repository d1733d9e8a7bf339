/*
 * Declares an ore block with hardness 3 and blast resistance 6 that drops only when mined with the
 * correct tool, plus GENERATE_BIOMES, a selector matching every biome.
 */
package net.mcreator.coia.block;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TheOreOfLeadBlock extends Block {
	public TheOreOfLeadBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(3f, 6f).requiresCorrectToolForDrops());
	}

	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
}
