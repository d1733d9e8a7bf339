// Stand-in for Fabric API: the server's tick events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

public final class ServerTickEvents {
	public static final Event<StartLevelTick> START_LEVEL_TICK = new Event<>(listeners -> level -> listeners.forEach(listener -> listener.onStartTick(level)));
	public static final Event<EndLevelTick> END_LEVEL_TICK = new Event<>(listeners -> level -> listeners.forEach(listener -> listener.onEndTick(level)));
	public static final Event<EndTick> END_SERVER_TICK = new Event<>(listeners -> server -> listeners.forEach(listener -> listener.onEndTick(server)));

	public interface StartLevelTick {
		void onStartTick(ServerLevel level);
	}

	public interface EndLevelTick {
		void onEndTick(ServerLevel level);
	}

	public interface EndTick {
		void onEndTick(MinecraftServer server);
	}
}
