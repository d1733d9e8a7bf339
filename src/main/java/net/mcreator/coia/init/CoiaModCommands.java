/*
 * Hooks the mod's block-locating command into Fabric's command registration, so
 * LocateBlockCommand.register runs each time that event fires.
 */
package net.mcreator.coia.init;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.mcreator.coia.command.LocateBlockCommand;

public class CoiaModCommands {
	public static void load() {
		CommandRegistrationCallback.EVENT.register((dispatcher, commandBuildContext, environment) -> LocateBlockCommand.register(dispatcher, commandBuildContext, environment));
	}
}
