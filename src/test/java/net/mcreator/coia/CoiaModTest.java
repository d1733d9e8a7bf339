/*
 * Integration tests for startup. They check what the entrypoints registered, the creative tab
 * contents, the ore features against their bundled JSON, block drops with and without Fortune, the
 * components and repair tags on the gear, and the client armor renderers. Each test uses the
 * shared player, server and level from TestWorld, reading registries directly and JSON through
 * GsonHelper.readResource.
 */
package net.mcreator.coia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonObject;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.mcreator.coia.init.CoiaModBlocks;
import net.mcreator.coia.init.CoiaModItems;
import net.minecraft.client.renderer.entity.layers.EquipmentLayerRenderer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

class CoiaModTest extends TestWorld {
	/**
	 * Counts only identifiers in the coia namespace, so vanilla entries in the same registry don't
	 * change the totals.
	 */
	private static long countCoia(Set<Identifier> ids) {
		return ids.stream().filter(id -> id.namespace().equals("coia")).count();
	}

	@Test
	void startLoadsEverythingThroughTheEntrypoints() {
		// Expects ten blocks, 28 items and five features. Every block also has an item, so 10 of
		// the 28 items are block items and 18 are standalone.
		assertEquals(10, countCoia(BuiltInRegistries.BLOCK.keySet()));
		assertEquals(28, countCoia(BuiltInRegistries.ITEM.keySet()));
		assertEquals(5, countCoia(BuiltInRegistries.FEATURE.keySet()));
		assertNotNull(BuiltInRegistries.MOB_EFFECT.getValue(Identifier.parse("coia:radiaton")));
		// Each coia block's item must be registered under the block's own id; for example,
		// coia:uranium_ore names both.
		for (Identifier id : BuiltInRegistries.BLOCK.keySet())
			if (id.namespace().equals("coia"))
				assertEquals(id, BuiltInRegistries.ITEM.getKey(BuiltInRegistries.BLOCK.getValue(id).asItem()));
		// Eight renderers means four pieces each for titanium and lead.
		assertEquals(8, ArmorRenderer.RENDERERS.size());
		// With no earlier find, tp only reports that a block must be located first, which also
		// shows the command was registered.
		server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), "/locateblock tp");
		assertEquals("Locate a block first using /locateblock <block>.", player.messages.get(0).getString());
	}

	@Test
	void creativeTabsListTheModEntries() {
		// assertEquals on lists checks both membership and order, so a reordered or extra entry in
		// a tab fails.
		assertEquals(List.of(CoiaModItems.TITANIUM, CoiaModItems.URANIUM, CoiaModItems.TITANIUM_UPGRADE, CoiaModItems.LEAD_INGOT), CreativeModeTabs.buildContents(CreativeModeTabs.INGREDIENTS));
		assertEquals(List.of(CoiaModItems.TITANIUM_ORE, CoiaModItems.URANIUM_ORE, CoiaModItems.DEEPSLATE_TITANIUM_ORE, CoiaModItems.DEEPSLATE_URANIUM_ORE, CoiaModItems.THE_ORE_OF_LEAD,
				CoiaModItems.ORE_OF_DEEPSLATE_LEAD), CreativeModeTabs.buildContents(CreativeModeTabs.NATURAL_BLOCKS));
		// The combat tab places the radiating TNT between the titanium and lead armor sets.
		assertEquals(List.of(CoiaModItems.TITANIUMARMOR_HELMET, CoiaModItems.TITANIUMARMOR_CHESTPLATE, CoiaModItems.TITANIUMARMOR_LEGGINGS, CoiaModItems.TITANIUMARMOR_BOOTS, CoiaModItems.RADIATING_TNT,
				CoiaModItems.LEAD_HELMET, CoiaModItems.LEAD_CHESTPLATE, CoiaModItems.LEAD_LEGGINGS, CoiaModItems.LEAD_BOOTS), CreativeModeTabs.buildContents(CreativeModeTabs.COMBAT));
		assertEquals(List.of(CoiaModItems.TITANIUM_SWORD, CoiaModItems.TITANIUM_PICKAXE, CoiaModItems.TITANIUM_SHOVEL, CoiaModItems.TITANIUM_AXE, CoiaModItems.TITANIUM_HOE,
				CoiaModItems.RADIOACTIVE_PROTECTOR), CreativeModeTabs.buildContents(CreativeModeTabs.TOOLS_AND_UTILITIES));
		assertEquals(List.of(CoiaModItems.URANIUM_BLOCK, CoiaModItems.TITANIUM_BLOCK, CoiaModItems.LEAD_BLOCK), CreativeModeTabs.buildContents(CreativeModeTabs.BUILDING_BLOCKS));
	}

	@Test
	void oreFeaturesReachEveryBiomeThroughTheirData() {
		Set<String> ores = new HashSet<>();
		// Every recorded biome addition must belong to the underground ores step.
		for (BiomeModifications.Addition addition : BiomeModifications.ADDED) {
			String id = addition.feature().identifier().toString();
			assertEquals(GenerationStep.Decoration.UNDERGROUND_ORES, addition.step());
			// An empty selection context must still pass, meaning the selector accepts every
			// biome.
			assertTrue(addition.selector().test(new BiomeSelectionContext() {
			}));
			// The placed feature file at data/coia/worldgen/placed_feature/<path>.json must point
			// back at the same id.
			assertEquals(id, GsonHelper.readResource("data/coia/worldgen/placed_feature/" + addition.feature().identifier().path() + ".json").get("feature").getAsString());
			JsonObject configured = GsonHelper.readResource("data/coia/worldgen/configured_feature/" + addition.feature().identifier().path() + ".json");
			// The configured feature's type must be a registered Feature and also equal to the
			// added id, so each ore uses its own Feature type.
			assertNotNull(BuiltInRegistries.FEATURE.getValue(Identifier.parse(configured.get("type").getAsString())));
			assertEquals(id, configured.get("type").getAsString());
			// Only the first target's block state Name is read, for example coia:titanium_ore, and
			// it must be a registered block.
			String ore = configured.getAsJsonObject("config").getAsJsonArray("targets").get(0).getAsJsonObject().getAsJsonObject("state").get("Name").getAsString();
			assertNotNull(BuiltInRegistries.BLOCK.getValue(Identifier.parse(ore)));
			ores.add(ore);
		}
		// Five ores are generated, and deepslate uranium ore is not among them.
		assertEquals(Set.of("coia:titanium_ore", "coia:uranium_ore", "coia:deepslate_titanium_ore", "coia:the_ore_of_lead", "coia:ore_of_deepslate_lead"), ores);
	}

	@Test
	void eachBlockDropsItsItemAndTitaniumOreGetsFortune() {
		// Walks the whole block registry but asserts only on coia blocks. Each must drop exactly
		// its own item when no tool is given.
		for (Identifier id : BuiltInRegistries.BLOCK.keySet()) {
			Block block = BuiltInRegistries.BLOCK.getValue(id);
			if (id.namespace().equals("coia"))
				assertEquals(List.of(block.asItem()), block.defaultBlockState().getDrops(new LootParams.Builder(level)).stream().map(ItemStack::getItem).toList());
		}
		ItemStack pickaxe = new ItemStack(CoiaModItems.TITANIUM_PICKAXE);
		// Without Fortune, the titanium pickaxe still yields a single drop.
		assertEquals(1, CoiaModBlocks.TITANIUM_ORE.defaultBlockState().getDrops(new LootParams.Builder(level).withParameter(LootContextParams.TOOL, pickaxe)).size());
		pickaxe.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE), 3);
		for (Block ore : List.of(CoiaModBlocks.TITANIUM_ORE, CoiaModBlocks.DEEPSLATE_TITANIUM_ORE)) {
			Set<Integer> counts = new HashSet<>();
			// 200 rolls with Fortune III are enough to observe every count. Each drop must still
			// be the ore item itself.
			for (int roll = 0; roll < 200; roll++) {
				List<ItemStack> drops = ore.defaultBlockState().getDrops(new LootParams.Builder(level).withParameter(LootContextParams.TOOL, pickaxe));
				assertTrue(drops.stream().allMatch(drop -> drop.is(ore.asItem())));
				counts.add(drops.size());
				// The same ore mined with no tool stays at one drop, so the Fortune bonus depends
				// on the tool parameter.
				assertEquals(1, ore.defaultBlockState().getDrops(new LootParams.Builder(level)).size());
			}
			// Fortune III yields exactly the counts 1 to 4: no roll gives zero or more than four.
			assertEquals(Set.of(1, 2, 3, 4), counts);
		}
	}

	@Test
	void titaniumGearHasItsMaterialsAndRarities() {
		// Titanium and the upgrade are RARE, while the lead ingot is EPIC.
		assertEquals(List.of(Rarity.RARE, Rarity.RARE, Rarity.EPIC), List.of(CoiaModItems.TITANIUM, CoiaModItems.TITANIUM_UPGRADE, CoiaModItems.LEAD_INGOT).stream()
				.map(item -> new ItemStack(item).get(DataComponents.RARITY)).toList());
		// Raw titanium carries the DAMAGE_RESISTANT component.
		assertEquals(true, new ItemStack(CoiaModItems.TITANIUM).get(DataComponents.DAMAGE_RESISTANT));
		for (String tool : List.of("sword", "pickaxe", "axe", "shovel", "hoe")) {
			// Tool ids follow coia:titanium_<tool>. Each tool has 6500 durability, EPIC rarity and
			// its own repair tag whose first entry is coia:titanium.
			ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse("coia:titanium_" + tool)));
			assertEquals(6500, stack.get(DataComponents.MAX_DAMAGE));
			assertEquals(Rarity.EPIC, stack.get(DataComponents.RARITY));
			assertEquals(true, stack.get(DataComponents.DAMAGE_RESISTANT));
			assertRepairedWith(stack, "coia:titanium_" + tool + "_repair_items", "coia:titanium");
		}
		List<EquipmentSlot> slots = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
		List<Item> titanium = List.of(CoiaModItems.TITANIUMARMOR_HELMET, CoiaModItems.TITANIUMARMOR_CHESTPLATE, CoiaModItems.TITANIUMARMOR_LEGGINGS, CoiaModItems.TITANIUMARMOR_BOOTS);
		List<Item> lead = List.of(CoiaModItems.LEAD_HELMET, CoiaModItems.LEAD_CHESTPLATE, CoiaModItems.LEAD_LEGGINGS, CoiaModItems.LEAD_BOOTS);
		for (int piece = 0; piece < 4; piece++) {
			ItemStack stack = new ItemStack(titanium.get(piece));
			// Equippable equality covers both the slot and the coia:titaniumarmor asset key,
			// whereas the lead pieces below are checked only for their slot.
			assertEquals(new Equippable(slots.get(piece), ResourceKey.create(net.minecraft.world.item.equipment.EquipmentAssets.ROOT_ID, Identifier.parse("coia:titaniumarmor"))), stack.get(DataComponents.EQUIPPABLE));
			assertEquals(Rarity.EPIC, stack.get(DataComponents.RARITY));
			assertRepairedWith(stack, "coia:titaniumarmor_repair_items", "coia:titanium");
			assertEquals(slots.get(piece), new ItemStack(lead.get(piece)).get(DataComponents.EQUIPPABLE).slot());
			assertRepairedWith(new ItemStack(lead.get(piece)), "coia:lead_repair_items", "coia:lead_ingot");
		}
		// Lead durabilities in slot order are 165, 240, 225 and 195, which are 15 times 11, 16, 15
		// and 13.
		assertEquals(List.of(165, 240, 225, 195), lead.stream().map(item -> new ItemStack(item).get(DataComponents.MAX_DAMAGE)).toList());
	}

	/**
	 * Checks that the REPAIRABLE component names the given tag and that the tag's JSON under
	 * data/coia/tags/item lists the given item first. Later entries in that file are not
	 * inspected.
	 */
	private static void assertRepairedWith(ItemStack stack, String tag, String item) {
		Identifier id = Identifier.parse(tag);
		assertEquals(id, stack.get(DataComponents.REPAIRABLE).location());
		assertEquals(item, GsonHelper.readResource("data/coia/tags/item/" + id.path() + ".json").getAsJsonArray("values").get(0).getAsString());
	}

	@Test
	void clientArmorModelsDrawFromTheirSetsAsset() {
		List<Item> titanium = List.of(CoiaModItems.TITANIUMARMOR_HELMET, CoiaModItems.TITANIUMARMOR_CHESTPLATE, CoiaModItems.TITANIUMARMOR_LEGGINGS, CoiaModItems.TITANIUMARMOR_BOOTS);
		List<Item> lead = List.of(CoiaModItems.LEAD_HELMET, CoiaModItems.LEAD_CHESTPLATE, CoiaModItems.LEAD_LEGGINGS, CoiaModItems.LEAD_BOOTS);
		// Every titanium piece must render coia:titaniumarmor and every lead piece coia:lead, and
		// both asset files must exist under assets/coia/equipment.
		for (Item item : titanium)
			assertEquals("coia:titaniumarmor", drawn(item));
		for (Item item : lead)
			assertEquals("coia:lead", drawn(item));
		assertNotNull(GsonHelper.readResource("assets/coia/equipment/titaniumarmor.json"));
		assertNotNull(GsonHelper.readResource("assets/coia/equipment/lead.json"));
	}

	/**
	 * Calls the item's registered renderer for its own equippable slot on a fresh
	 * EquipmentLayerRenderer and returns the id of the one layer drawn. Drawing none or more than
	 * one fails.
	 */
	private static String drawn(Item item) {
		ItemStack stack = new ItemStack(item);
		EquipmentLayerRenderer renderer = new EquipmentLayerRenderer();
		ArmorRenderer.RENDERERS.get(item).render(renderer, stack, stack.get(DataComponents.EQUIPPABLE).slot());
		assertEquals(1, renderer.drawn.size());
		return renderer.drawn.get(0).identifier().toString();
	}
}
