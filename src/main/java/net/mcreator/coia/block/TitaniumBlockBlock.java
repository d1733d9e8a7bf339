/*
 * Block with metal sounds, hardness 60 and blast resistance 50 that drops only when mined with the
 * correct tool.
 */
package net.mcreator.coia.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TitaniumBlockBlock extends Block {
	public TitaniumBlockBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(60f, 50f).requiresCorrectToolForDrops());
	}
}
