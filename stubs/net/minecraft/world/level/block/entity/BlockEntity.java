// Stand-in for Minecraft: data at a block's position; may be a Container.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class BlockEntity {
	private final BlockPos pos;

	public BlockEntity(BlockPos pos) {
		this.pos = pos.immutable();
	}

	public BlockPos getBlockPos() {
		return pos;
	}
}
