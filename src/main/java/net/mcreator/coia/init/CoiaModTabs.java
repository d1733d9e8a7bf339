/*
 * Adds the mod's items to five vanilla creative tabs through Fabric's modify-output events. Each
 * listener appends its entries after the tab's existing contents, in the order written, whenever
 * that tab's contents are built. Blocks are added through asItem(), which gives the BlockItem that
 * CoiaModItems.block registered for them.
 */
package net.mcreator.coia.init;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.world.item.CreativeModeTabs;

public class CoiaModTabs {
	public static void load() {
		// The lambdas read the static fields only when they run, not when load() registers them,
		// so the fields must be set by the time the tabs are built.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(tabData -> {
			tabData.accept(CoiaModItems.TITANIUM);
			tabData.accept(CoiaModItems.URANIUM);
			tabData.accept(CoiaModItems.TITANIUM_UPGRADE);
			tabData.accept(CoiaModItems.LEAD_INGOT);
		});
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.NATURAL_BLOCKS).register(tabData -> {
			tabData.accept(CoiaModBlocks.TITANIUM_ORE.asItem());
			tabData.accept(CoiaModBlocks.URANIUM_ORE.asItem());
			tabData.accept(CoiaModBlocks.DEEPSLATE_TITANIUM_ORE.asItem());
			tabData.accept(CoiaModBlocks.DEEPSLATE_URANIUM_ORE.asItem());
			tabData.accept(CoiaModBlocks.THE_ORE_OF_LEAD.asItem());
			tabData.accept(CoiaModBlocks.ORE_OF_DEEPSLATE_LEAD.asItem());
		});
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(tabData -> {
			tabData.accept(CoiaModItems.TITANIUMARMOR_HELMET);
			tabData.accept(CoiaModItems.TITANIUMARMOR_CHESTPLATE);
			tabData.accept(CoiaModItems.TITANIUMARMOR_LEGGINGS);
			tabData.accept(CoiaModItems.TITANIUMARMOR_BOOTS);
			// The radiating TNT block goes into the combat tab rather than with the other blocks.
			tabData.accept(CoiaModBlocks.RADIATING_TNT.asItem());
			tabData.accept(CoiaModItems.LEAD_HELMET);
			tabData.accept(CoiaModItems.LEAD_CHESTPLATE);
			tabData.accept(CoiaModItems.LEAD_LEGGINGS);
			tabData.accept(CoiaModItems.LEAD_BOOTS);
		});
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(tabData -> {
			tabData.accept(CoiaModItems.TITANIUM_SWORD);
			tabData.accept(CoiaModItems.TITANIUM_PICKAXE);
			tabData.accept(CoiaModItems.TITANIUM_SHOVEL);
			tabData.accept(CoiaModItems.TITANIUM_AXE);
			tabData.accept(CoiaModItems.TITANIUM_HOE);
			tabData.accept(CoiaModItems.RADIOACTIVE_PROTECTOR);
		});
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).register(tabData -> {
			tabData.accept(CoiaModBlocks.URANIUM_BLOCK.asItem());
			tabData.accept(CoiaModBlocks.TITANIUM_BLOCK.asItem());
			tabData.accept(CoiaModBlocks.LEAD_BLOCK.asItem());
		});
	}
}
