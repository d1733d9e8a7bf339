/*
 * Registers the mod's ten blocks under the coia namespace and keeps each one in a public static
 * field for the rest of the mod to read. load() fills the fields in a fixed order by passing each
 * id and constructor reference to register, which hands both to the game's block registry. The
 * fields stay null until load() runs, so item and tab setup that reads them has to come after it.
 */
package net.mcreator.coia.init;

import java.util.function.Function;

import net.mcreator.coia.block.DeepslateTitaniumOreBlock;
import net.mcreator.coia.block.DeepslateUraniumOreBlock;
import net.mcreator.coia.block.LeadBlockBlock;
import net.mcreator.coia.block.OreOfDeepslateLeadBlock;
import net.mcreator.coia.block.RadiatingTntBlock;
import net.mcreator.coia.block.TheOreOfLeadBlock;
import net.mcreator.coia.block.TitaniumBlockBlock;
import net.mcreator.coia.block.TitaniumOreBlock;
import net.mcreator.coia.block.UraniumBlockBlock;
import net.mcreator.coia.block.UraniumOreBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CoiaModBlocks {
	public static Block TITANIUM_ORE;
	public static Block URANIUM_ORE;
	public static Block RADIATING_TNT;
	public static Block DEEPSLATE_TITANIUM_ORE;
	public static Block DEEPSLATE_URANIUM_ORE;
	public static Block THE_ORE_OF_LEAD;
	public static Block ORE_OF_DEEPSLATE_LEAD;
	public static Block URANIUM_BLOCK;
	public static Block TITANIUM_BLOCK;
	public static Block LEAD_BLOCK;

	public static void load() {
		TITANIUM_ORE = register("titanium_ore", TitaniumOreBlock::new);
		URANIUM_ORE = register("uranium_ore", UraniumOreBlock::new);
		RADIATING_TNT = register("radiating_tnt", RadiatingTntBlock::new);
		DEEPSLATE_TITANIUM_ORE = register("deepslate_titanium_ore", DeepslateTitaniumOreBlock::new);
		DEEPSLATE_URANIUM_ORE = register("deepslate_uranium_ore", DeepslateUraniumOreBlock::new);
		THE_ORE_OF_LEAD = register("the_ore_of_lead", TheOreOfLeadBlock::new);
		ORE_OF_DEEPSLATE_LEAD = register("ore_of_deepslate_lead", OreOfDeepslateLeadBlock::new);
		URANIUM_BLOCK = register("uranium_block", UraniumBlockBlock::new);
		TITANIUM_BLOCK = register("titanium_block", TitaniumBlockBlock::new);
		LEAD_BLOCK = register("lead_block", LeadBlockBlock::new);
	}

	/**
	 * The supplier gets a fresh BlockBehaviour.Properties.of() with default settings, and the
	 * result comes back cast to the caller's type; for example register("lead_block",
	 * LeadBlockBlock::new) yields that block with id coia:lead_block.
	 */
	private static <B extends Block> B register(String name, Function<BlockBehaviour.Properties, B> supplier) {
		return (B) Blocks.register(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("coia", name)), supplier, BlockBehaviour.Properties.of());
	}
}
