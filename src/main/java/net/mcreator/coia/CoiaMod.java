/*
 * Registers the mod's content on Fabric startup in a fixed order: mob effects, blocks, items,
 * world features, creative tabs and then commands.
 */
package net.mcreator.coia;

import net.fabricmc.api.ModInitializer;
import net.mcreator.coia.init.CoiaModBlocks;
import net.mcreator.coia.init.CoiaModCommands;
import net.mcreator.coia.init.CoiaModFeatures;
import net.mcreator.coia.init.CoiaModItems;
import net.mcreator.coia.init.CoiaModMobEffects;
import net.mcreator.coia.init.CoiaModTabs;

/**
 * Main entry point. Blocks load before items, since the block items read the block fields.
 */
public class CoiaMod implements ModInitializer {
	@Override
	public void onInitialize() {
		CoiaModMobEffects.load();
		CoiaModBlocks.load();
		CoiaModItems.load();
		CoiaModFeatures.load();
		// Tabs load after items because the tab contents list the registered item entries.
		CoiaModTabs.load();
		CoiaModCommands.load();
	}
}
