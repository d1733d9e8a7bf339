// Stand-in for Minecraft: who runs a command, and where.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
	private final ServerPlayer player;
	private final ServerLevel level;
	final int permissionLevel;

	/**
	 * The player may be null, for a source that is no player: the server itself, with every
	 * permission.
	 */
	public CommandSourceStack(ServerPlayer player, ServerLevel level) {
		this.player = player;
		this.level = level;
		this.permissionLevel = player == null ? 4 : player.permissionLevel;
	}

	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (player == null)
			throw new CommandSyntaxException("A player is required to run this command here");
		return player;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public void sendSystemMessage(Component message) {
		if (player != null)
			player.sendSystemMessage(message);
	}

	public void sendFailure(Component message) {
		// The message is sent as it is, while Minecraft styles a failure red before sending it.
		sendSystemMessage(message);
	}
}
