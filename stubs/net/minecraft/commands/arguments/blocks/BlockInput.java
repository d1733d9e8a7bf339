// Stand-in for Minecraft: a parsed block argument.
package net.minecraft.commands.arguments.blocks;

import net.minecraft.world.level.block.state.BlockState;

public record BlockInput(BlockState state) {
	public BlockState getState() {
		return state;
	}
}
