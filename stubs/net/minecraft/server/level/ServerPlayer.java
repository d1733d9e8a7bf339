// Stand-in for Minecraft: a player on the server, keeping messages sent to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final List<Component> messages = new ArrayList<>();
	/** The operator permission level, 0 for an ordinary player. */
	public int permissionLevel;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	@Override
	public ServerLevel level() {
		return (ServerLevel) super.level();
	}

	/**
	 * Only stores the message; Minecraft sends it to the player's client.
	 */
	public void sendSystemMessage(Component message) {
		messages.add(message);
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, level());
	}
}
