// Stand-in for Minecraft: hands out the chunks that are loaded.
package net.minecraft.server.level;

import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.world.level.chunk.LevelChunk;

public class ServerChunkCache {
	private final ServerLevel level;

	ServerChunkCache(ServerLevel level) {
		this.level = level;
	}

	/**
	 * The chunk if it is loaded, else null; it never loads one.
	 */
	public LevelChunk getChunkNow(int chunkX, int chunkZ) {
		if (!level.isLoaded(chunkX, chunkZ))
			return null;
		// Each call builds a new chunk; Minecraft hands back the loaded one.
		return new LevelChunk(level.blockEntities.entrySet().stream().filter(entry -> entry.getKey().getX() >> 4 == chunkX && entry.getKey().getZ() >> 4 == chunkZ)
				.collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)));
	}
}
