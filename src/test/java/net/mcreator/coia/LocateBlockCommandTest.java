/*
 * Tests the /locateblock command. It searches for a block id, reports the nearest match with a
 * clickable teleport, and offers a tp subcommand that reuses the last find. The tests also cover
 * the failure paths: no earlier find, a changed dimension, an unknown id, a source without a
 * player, and a player lacking permission.
 */
package net.mcreator.coia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import org.junit.jupiter.api.Test;

import net.mcreator.coia.init.CoiaModBlocks;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

class LocateBlockCommandTest extends TestWorld {
	/**
	 * Clears the player's messages first and returns only the first reply, so earlier output can't
	 * leak into the comparison.
	 */
	private String run(String line) {
		return run(player.createCommandSourceStack(), line);
	}

	private String run(CommandSourceStack source, String line) {
		player.messages.clear();
		server.getCommands().performPrefixedCommand(source, line);
		return player.messages.get(0).getString();
	}

	@Test
	void findsABlockAndTeleportsAboveIt() {
		place(CoiaModBlocks.URANIUM_ORE, 5, 10, 7);
		assertEquals("Found Uranium Ore at X: 5, Y: 10, Z: 7. Teleport there? [TELEPORT]", run("/locateblock coia:uranium_ore"));
		List<?> parts = ((MutableComponent) player.messages.get(0)).getSiblings();
		// The last sibling of the reply holds the [TELEPORT] link, which runs /locateblock tp when
		// clicked.
		assertEquals(new ClickEvent.RunCommand("/locateblock tp"), ((MutableComponent) parts.get(parts.size() - 1)).getStyle().clickEvent());
		// tp is accepted with or without the leading slash.
		assertEquals("Teleported near the block at X: 5, Y: 10, Z: 7.", run("locateblock tp"));
		// The player lands at the block's centre one block up, so (5, 10, 7) becomes (5.5, 11.0,
		// 7.5).
		assertEquals(List.of(5.5, 11.0, 7.5), List.of(player.getX(), player.getY(), player.getZ()));
	}

	@Test
	void findsTheNearestWithinTheLoadedRange() {
		place(CoiaModBlocks.LEAD_BLOCK, 20, 0, 0);
		place(CoiaModBlocks.LEAD_BLOCK, 0, 0, -6);
		place(CoiaModBlocks.LEAD_BLOCK, 0, 1, 9);
		// From the origin the three blocks lie at distances 20, 6 and about 9.1, so the block at z
		// -6 is reported.
		assertEquals("Found Block of Lead at X: 0, Y: 0, Z: -6. Teleport there? [TELEPORT]", run("locateblock coia:lead_block"));
		place(CoiaModBlocks.TITANIUM_BLOCK, 0, 65, 0);
		place(CoiaModBlocks.TITANIUM_BLOCK, 200, 0, 0);
		// Neither (0, 65, 0) nor (200, 0, 0) lies in the searched range, so nothing is found.
		assertEquals("No matching block found in the searched loaded chunks.", run("locateblock coia:titanium_block"));
		place(CoiaModBlocks.TITANIUM_BLOCK, 0, -64, 0);
		// A block at y -64 is found, so the vertical search reaches down that far.
		assertEquals("Found Block of Titanium at X: 0, Y: -64, Z: 0. Teleport there? [TELEPORT]", run("locateblock coia:titanium_block"));
	}

	@Test
	void teleportsToTheFirstFreeSpaceAbove() {
		place(CoiaModBlocks.TITANIUM_ORE, 2, 0, 2);
		place(Blocks.FIRE, 2, 1, 2);
		place(Blocks.FIRE, 2, 3, 2);
		run("locateblock coia:titanium_ore");
		run("locateblock tp");
		// Fire counts as occupied: y 1 holds fire, and y 2 is passed over while fire sits at y 3,
		// which leaves y 4.
		assertEquals(4.0, player.getY());
	}

	@Test
	void failsWithoutAFindInAnotherDimensionForAnUnknownBlockAndWithoutAPlayer() {
		assertEquals("Locate a block first using /locateblock <block>.", run("locateblock tp"));
		place(CoiaModBlocks.LEAD_BLOCK, 1, 0, 1);
		run("locateblock coia:lead_block");
		// The find was made in the overworld. A tp from a Nether source is refused, and the player
		// stays at y 0.
		assertEquals("You changed dimensions. Locate the block again.", run(new CommandSourceStack(player, server.getLevel(Level.NETHER)), "locateblock tp"));
		assertEquals(0.0, player.getY());
		assertEquals("Unknown block type 'nothing:here'", run("locateblock nothing:here"));
		// A source with no entity makes the command throw CommandSyntaxException when run through
		// the dispatcher directly.
		assertThrows(CommandSyntaxException.class, () -> server.getCommands().getDispatcher().execute("locateblock coia:lead_block", new CommandSourceStack(null, level)));
	}

	@Test
	void isRefusedToAnOrdinaryPlayer() {
		place(CoiaModBlocks.LEAD_BLOCK, 1, 0, 1);
		// At permission level 0 the command isn't available, so both forms read as an unknown
		// command.
		player.permissionLevel = 0;
		assertEquals("Unknown or incomplete command: locateblock", run("locateblock coia:lead_block"));
		assertEquals("Unknown or incomplete command: locateblock", run("locateblock tp"));
	}
}
