// Stand-in for Fabric Loader: the side, and the entrypoints in fabric.mod.json.
package net.fabricmc.loader.api;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;

import net.fabricmc.api.EnvType;
import net.minecraft.util.GsonHelper;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/**
	 * A game client, which runs its own server too.
	 */
	public EnvType getEnvironmentType() {
		// This always returns CLIENT, while Fabric Loader returns the side the game actually runs
		// on.
		return EnvType.CLIENT;
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (JsonElement name : GsonHelper.readResource("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray(key)) {
			try {
				entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
			} catch (ReflectiveOperationException exception) {
				throw new IllegalStateException("Cannot create entrypoint " + name, exception);
			}
		}
		return entrypoints;
	}
}
