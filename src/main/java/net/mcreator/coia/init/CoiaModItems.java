/*
 * Registers the mod's items under the coia namespace and stores each in a public static field.
 * Standalone items such as ingots, tools and armor pieces are built by their own constructors
 * through register. Every ore and storage block instead gets a BlockItem from block, which wraps
 * the matching CoiaModBlocks field and uses the same id. Rarity is set only on those block items,
 * through the Properties passed to block. load() reads CoiaModBlocks fields, so
 * CoiaModBlocks.load() must have run first.
 */
package net.mcreator.coia.init;

import java.util.function.Function;

import net.mcreator.coia.item.LeadIngotItem;
import net.mcreator.coia.item.LeadItem;
import net.mcreator.coia.item.RadioactiveProtectorItem;
import net.mcreator.coia.item.TitaniumAxeItem;
import net.mcreator.coia.item.TitaniumHoeItem;
import net.mcreator.coia.item.TitaniumItem;
import net.mcreator.coia.item.TitaniumPickaxeItem;
import net.mcreator.coia.item.TitaniumShovelItem;
import net.mcreator.coia.item.TitaniumSwordItem;
import net.mcreator.coia.item.TitaniumUpgradeItem;
import net.mcreator.coia.item.TitaniumarmorItem;
import net.mcreator.coia.item.UraniumItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;

public class CoiaModItems {
	/**
	 * Each field is null until load() assigns it.
	 */
	public static Item TITANIUM;
	public static Item TITANIUM_ORE;
	public static Item TITANIUMARMOR_HELMET;
	public static Item TITANIUMARMOR_CHESTPLATE;
	public static Item TITANIUMARMOR_LEGGINGS;
	public static Item TITANIUMARMOR_BOOTS;
	public static Item TITANIUM_SWORD;
	public static Item URANIUM;
	public static Item URANIUM_ORE;
	public static Item RADIATING_TNT;
	public static Item DEEPSLATE_TITANIUM_ORE;
	public static Item TITANIUM_UPGRADE;
	public static Item DEEPSLATE_URANIUM_ORE;
	public static Item LEAD_INGOT;
	public static Item THE_ORE_OF_LEAD;
	public static Item ORE_OF_DEEPSLATE_LEAD;
	public static Item LEAD_HELMET;
	public static Item LEAD_CHESTPLATE;
	public static Item LEAD_LEGGINGS;
	public static Item LEAD_BOOTS;
	public static Item URANIUM_BLOCK;
	public static Item TITANIUM_BLOCK;
	public static Item LEAD_BLOCK;
	public static Item TITANIUM_PICKAXE;
	public static Item TITANIUM_SHOVEL;
	public static Item TITANIUM_AXE;
	public static Item TITANIUM_HOE;
	public static Item RADIOACTIVE_PROTECTOR;

	/**
	 * Items are registered in the order of these lines; if CoiaModBlocks.load() had not run, the
	 * block fields read here would still be null and each BlockItem would wrap null.
	 */
	public static void load() {
		TITANIUM = register("titanium", TitaniumItem::new);
		// Block items share their block's name, so coia:titanium_ore names both the block and this
		// item; the RARE rarity belongs to the item only.
		TITANIUM_ORE = block(CoiaModBlocks.TITANIUM_ORE, "titanium_ore", new Item.Properties().rarity(Rarity.RARE));
		TITANIUMARMOR_HELMET = register("titaniumarmor_helmet", TitaniumarmorItem.Helmet::new);
		TITANIUMARMOR_CHESTPLATE = register("titaniumarmor_chestplate", TitaniumarmorItem.Chestplate::new);
		TITANIUMARMOR_LEGGINGS = register("titaniumarmor_leggings", TitaniumarmorItem.Leggings::new);
		TITANIUMARMOR_BOOTS = register("titaniumarmor_boots", TitaniumarmorItem.Boots::new);
		TITANIUM_SWORD = register("titanium_sword", TitaniumSwordItem::new);
		URANIUM = register("uranium", UraniumItem::new);
		URANIUM_ORE = block(CoiaModBlocks.URANIUM_ORE, "uranium_ore", new Item.Properties().rarity(Rarity.EPIC));
		RADIATING_TNT = block(CoiaModBlocks.RADIATING_TNT, "radiating_tnt", new Item.Properties().rarity(Rarity.RARE));
		DEEPSLATE_TITANIUM_ORE = block(CoiaModBlocks.DEEPSLATE_TITANIUM_ORE, "deepslate_titanium_ore", new Item.Properties().rarity(Rarity.RARE));
		TITANIUM_UPGRADE = register("titanium_upgrade", TitaniumUpgradeItem::new);
		DEEPSLATE_URANIUM_ORE = block(CoiaModBlocks.DEEPSLATE_URANIUM_ORE, "deepslate_uranium_ore", new Item.Properties().rarity(Rarity.EPIC));
		LEAD_INGOT = register("lead_ingot", LeadIngotItem::new);
		// The two-argument block overload gives the lead ores plain Properties, so they keep the
		// default rarity.
		THE_ORE_OF_LEAD = block(CoiaModBlocks.THE_ORE_OF_LEAD, "the_ore_of_lead");
		ORE_OF_DEEPSLATE_LEAD = block(CoiaModBlocks.ORE_OF_DEEPSLATE_LEAD, "ore_of_deepslate_lead");
		LEAD_HELMET = register("lead_helmet", LeadItem.Helmet::new);
		LEAD_CHESTPLATE = register("lead_chestplate", LeadItem.Chestplate::new);
		LEAD_LEGGINGS = register("lead_leggings", LeadItem.Leggings::new);
		LEAD_BOOTS = register("lead_boots", LeadItem.Boots::new);
		URANIUM_BLOCK = block(CoiaModBlocks.URANIUM_BLOCK, "uranium_block", new Item.Properties().rarity(Rarity.EPIC));
		TITANIUM_BLOCK = block(CoiaModBlocks.TITANIUM_BLOCK, "titanium_block", new Item.Properties().rarity(Rarity.EPIC));
		LEAD_BLOCK = block(CoiaModBlocks.LEAD_BLOCK, "lead_block", new Item.Properties().rarity(Rarity.RARE));
		TITANIUM_PICKAXE = register("titanium_pickaxe", TitaniumPickaxeItem::new);
		TITANIUM_SHOVEL = register("titanium_shovel", TitaniumShovelItem::new);
		TITANIUM_AXE = register("titanium_axe", TitaniumAxeItem::new);
		TITANIUM_HOE = register("titanium_hoe", TitaniumHoeItem::new);
		RADIOACTIVE_PROTECTOR = register("radioactive_protector", RadioactiveProtectorItem::new);
	}

	/**
	 * Items.registerItem builds the item's Properties and passes them to the supplier; the
	 * unchecked cast returns the item as the caller's subtype, e.g. TitaniumSwordItem for
	 * "titanium_sword".
	 */
	private static <I extends Item> I register(String name, Function<Item.Properties, ? extends I> supplier) {
		return (I) Items.registerItem(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("coia", name)), supplier);
	}

	/**
	 * Shortcut for a block item with default Properties, used by the two lead ores.
	 */
	private static Item block(Block block, String name) {
		return block(block, name, new Item.Properties());
	}

	/**
	 * The lambda receives the properties given here once registerItem has prepared them, and wraps
	 * the block in a BlockItem; the item id is coia:<name>.
	 */
	private static Item block(Block block, String name, Item.Properties properties) {
		return Items.registerItem(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("coia", name)), prop -> new BlockItem(block, prop), properties);
	}
}
