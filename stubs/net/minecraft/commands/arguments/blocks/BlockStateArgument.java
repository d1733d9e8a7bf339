// Stand-in for Minecraft: a block argument, "ns:path" or "path".
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockStateArgument implements ArgumentType<BlockInput> {
	public static BlockStateArgument block(CommandBuildContext context) {
		return new BlockStateArgument();
	}

	public static BlockInput getBlock(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, BlockInput.class);
	}

	@Override
	public BlockInput parse(String word) throws CommandSyntaxException {
		// This takes only a block id and gives its default state, while Minecraft also parses
		// block properties and NBT.
		Block block = BuiltInRegistries.BLOCK.getValue(Identifier.parse(word));
		if (block == null)
			throw new CommandSyntaxException("Unknown block type '" + word + "'");
		return new BlockInput(block.defaultBlockState());
	}
}
