/*
 * Registers the locateblock command for game masters, which finds the closest block of a given
 * type around the calling player and offers a clickable teleport. The search scans loaded chunks
 * in a circle of chunks and a vertical window around the player, keeping the nearest hit by
 * squared distance. A successful search stores the target per player, with a standing height from
 * findTeleportY. The tp subcommand, run by the click, reads that stored target and moves the
 * player there.
 */
package net.mcreator.coia.command;

import com.mojang.brigadier.CommandDispatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class LocateBlockCommand {
	private static final int SEARCH_CHUNK_RADIUS = 40;
	private static final int SEARCH_Y_RADIUS = 64;
	/**
	 * Keyed by player UUID; each successful search overwrites that player's entry, and tp reads
	 * it.
	 */
	private static final Map<UUID, SavedTarget> LAST_FOUND = new HashMap<>();

	private record SavedTarget(ResourceKey<Level> dimension, BlockPos blockPos, int teleportY) {
	}

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext commandBuildContext, Commands.CommandSelection environment) {
		dispatcher.register(Commands.literal("locateblock").requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS)).then(Commands.argument("block", BlockStateArgument.block(commandBuildContext)).executes(context -> {
			CommandSourceStack source = context.getSource();
			ServerPlayer player = source.getPlayerOrException();
			ServerLevel level = source.getLevel();

			Block targetBlock = BlockStateArgument.getBlock(context, "block").getState().getBlock();
			BlockPos origin = player.blockPosition();
			// Shifting by 4 floor-divides by 16, so block x -1 lands in chunk -1 and x 31 in chunk
			// 1.
			int centerChunkX = origin.getX() >> 4;
			int centerChunkZ = origin.getZ() >> 4;
			// Window of 64 blocks up and down, clipped to the level; at y 70 in a level starting
			// at -64, it spans 6 to 134.
			int minY = Math.max(level.getMinY(), origin.getY() - SEARCH_Y_RADIUS);
			int maxY = Math.min(level.getMaxY() - 1, origin.getY() + SEARCH_Y_RADIUS);

			BlockPos nearest = null;
			long nearestDistance = Long.MAX_VALUE;
			BlockPos.MutableBlockPos checkPos = new BlockPos.MutableBlockPos();

			// Search loaded chunks within a circular chunk radius for the closest matching block
			for (int offsetX = -SEARCH_CHUNK_RADIUS; offsetX <= SEARCH_CHUNK_RADIUS; offsetX++) {
				for (int offsetZ = -SEARCH_CHUNK_RADIUS; offsetZ <= SEARCH_CHUNK_RADIUS; offsetZ++) {
					// Keeps chunk offsets within a circle of 40 chunks; long arithmetic keeps the
					// squares from overflowing.
					if ((long) offsetX * offsetX + (long) offsetZ * offsetZ > SEARCH_CHUNK_RADIUS * SEARCH_CHUNK_RADIUS)
						continue;
					int chunkX = centerChunkX + offsetX;
					int chunkZ = centerChunkZ + offsetZ;
					int startX = chunkX << 4;
					int startZ = chunkZ << 4;
					checkPos.set(startX, origin.getY(), startZ);
					// Only the chunk corner at the player's height is tested, deciding whether the
					// whole chunk is scanned.
					if (!level.hasChunkAt(checkPos))
						continue;

					for (int x = startX; x < startX + 16; x++) {
						long dx = (long) x - origin.getX();
						long dxSquared = dx * dx;
						for (int z = startZ; z < startZ + 16; z++) {
							long dz = (long) z - origin.getZ();
							long horizontalDistance = dxSquared + dz * dz;
							for (int y = minY; y <= maxY; y++) {
								long dy = (long) y - origin.getY();
								long distance = horizontalDistance + dy * dy;
								// Positions not strictly closer are skipped before reading the
								// block, so equal distances keep the first hit and far positions
								// cost no lookup.
								if (distance >= nearestDistance)
									continue;
								checkPos.set(x, y, z);
								if (level.getBlockState(checkPos).is(targetBlock)) {
									// The mutable position is reused for later checks, so a fixed
									// copy is stored.
									nearest = checkPos.immutable();
									nearestDistance = distance;
								}
							}
						}
					}
				}
			}

			if (nearest == null) {
				source.sendFailure(Component.literal("No matching block found in the searched loaded chunks."));
				return 0;
			}

			int teleportY = findTeleportY(level, nearest);
			LAST_FOUND.put(player.getUUID(), new SavedTarget(level.dimension(), nearest, teleportY));

			// The click runs the tp subcommand, which reads the entry stored just above.
			Component teleportButton = Component.literal("[TELEPORT]").withStyle(style -> style.withColor(ChatFormatting.GREEN).withBold(true).withUnderlined(true)
					.withClickEvent(new ClickEvent.RunCommand("/locateblock tp")).withHoverEvent(new HoverEvent.ShowText(Component.literal("Click to teleport near this block"))));
			source.sendSystemMessage(Component.literal("Found ").append(targetBlock.getName()).append(Component.literal(" at X: " + nearest.getX() + ", Y: " + nearest.getY() + ", Z: "
					+ nearest.getZ() + ". Teleport there? ")).append(teleportButton));
			return 1;
		})).then(Commands.literal("tp").executes(context -> {
			CommandSourceStack source = context.getSource();
			ServerPlayer player = source.getPlayerOrException();
			SavedTarget saved = LAST_FOUND.get(player.getUUID());
			if (saved == null) {
				source.sendFailure(Component.literal("Locate a block first using /locateblock <block>."));
				return 0;
			}
			// Stored coordinates only make sense in the dimension where they were found.
			if (!saved.dimension().equals(source.getLevel().dimension())) {
				source.sendFailure(Component.literal("You changed dimensions. Locate the block again."));
				return 0;
			}

			BlockPos blockPos = saved.blockPos();
			// Adds 0.5 to land in the middle of the block's column.
			player.teleportTo(blockPos.getX() + 0.5, saved.teleportY(), blockPos.getZ() + 0.5);
			source.sendSystemMessage(Component.literal("Teleported near the block at X: " + blockPos.getX() + ", Y: " + blockPos.getY() + ", Z: " + blockPos.getZ() + "."));
			return 1;
		})));
	}

	// First height above the block with air at both feet and head level
	private static int findTeleportY(ServerLevel level, BlockPos blockPos) {
		// Stops below getMaxY() - 1 so the head position y + 1 stays inside the level; a block at
		// y 12 with solid blocks at 13 and 14 and air at 15 and 16 gives 15.
		for (int y = blockPos.getY() + 1; y < level.getMaxY() - 1; y++) {
			BlockPos feet = new BlockPos(blockPos.getX(), y, blockPos.getZ());
			BlockPos head = new BlockPos(blockPos.getX(), y + 1, blockPos.getZ());
			if (level.getBlockState(feet).isAir() && level.getBlockState(head).isAir())
				return y;
		}
		// When no two-high air gap is found, the player is sent just above the block anyway.
		return blockPos.getY() + 1;
	}
}
