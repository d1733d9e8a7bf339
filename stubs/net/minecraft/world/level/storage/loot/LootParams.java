// Stand-in for Minecraft: what a loot table is rolled with.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.context.ContextKey;

public class LootParams {
	public static class Builder {
		private final ServerLevel level;
		private final Map<ContextKey<?>, Object> parameters = new HashMap<>();

		public Builder(ServerLevel level) {
			this.level = level;
		}

		public <T> Builder withParameter(ContextKey<T> key, T value) {
			parameters.put(key, value);
			return this;
		}

		@SuppressWarnings("unchecked")
		public <T> T getOptionalParameter(ContextKey<T> key) {
			return (T) parameters.get(key);
		}

		public ServerLevel getLevel() {
			return level;
		}
	}
}
