/*
 * Client-only entry point that, once Fabric starts the client side, runs
 * CoiaModArmorModels.clientLoad and does nothing else.
 */
package net.mcreator.coia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.mcreator.coia.init.CoiaModArmorModels;

@Environment(EnvType.CLIENT)
public class CoiaModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		CoiaModArmorModels.clientLoad();
	}
}
