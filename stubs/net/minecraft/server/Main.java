// Stand-in for Minecraft and Fabric Loader: the example host; boots the mod, runs a player's commands from stdin.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class Main {
	private static boolean booted;

	/**
	 * Registers the game's own entries, then calls the main and then the client entrypoints that
	 * fabric.mod.json names. Runs once.
	 */
	public static synchronized void boot() {
		if (booted)
			return;
		booted = true;
		// Only the classes of these three fields load and register here; Minecraft's bootstrap
		// registers every vanilla entry before any mod initializes.
		List.of(SoundEvents.TNT_PRIMED, Blocks.AIR, Items.FIRE_CHARGE);
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	/**
	 * One level, one player; each line is that player's command, followed by a second (20 ticks)
	 * of game time and what the player was sent.
	 */
	public static void main(String[] args) throws IOException {
		boot();
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.getLevel(Level.OVERWORLD);
		ServerPlayer player = new ServerPlayer(level);
		// The owner of a world with commands allowed is an operator.
		player.permissionLevel = 4;
		level.addFreshEntity(player);
		Minecraft.getInstance().player = player;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.isBlank())
				continue;
			server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line.strip());
			for (int tick = 0; tick < 20; tick++)
				server.tickServer();
			player.messages.forEach(message -> System.out.println(message.getString()));
			player.messages.clear();
		}
	}
}
