// Stand-in for Minecraft: a server with an overworld and a nether, and its tick.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Commands commands = new Commands();

	/**
	 * Starts the server; its commands are registered now, once.
	 */
	public MinecraftServer() {
		// Only these two levels exist, unlike Minecraft, which also has the end.
		levels.put(Level.OVERWORLD, new ServerLevel(Level.OVERWORLD));
		levels.put(Level.NETHER, new ServerLevel(Level.NETHER));
		CommandRegistrationCallback.EVENT.invoker().register(commands.getDispatcher(), new CommandBuildContext(), Commands.CommandSelection.INTEGRATED);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public Commands getCommands() {
		return commands;
	}

	/**
	 * Fires no start-of-server-tick event, unlike Fabric, which fires one before the levels tick.
	 */
	public void tickServer() {
		for (ServerLevel level : levels.values()) {
			ServerTickEvents.START_LEVEL_TICK.invoker().onStartTick(level);
			level.tick();
			ServerTickEvents.END_LEVEL_TICK.invoker().onEndTick(level);
		}
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
