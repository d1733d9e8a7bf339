/*
 * Plain block with hardness 7 and blast resistance 10 that drops only when mined with the correct
 * tool.
 */
package net.mcreator.coia.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LeadBlockBlock extends Block {
	public LeadBlockBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(7f, 10f).requiresCorrectToolForDrops());
	}
}
