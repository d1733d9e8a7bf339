/*
 * Adds five ore generation features to world generation. Each call registers a new OreFeature,
 * built on OreConfiguration.CODEC, in the feature registry under coia:<name>. It then asks Fabric
 * to insert the placed feature with the same id into every biome that the block class's
 * GENERATE_BIOMES predicate accepts, during the underground-ores step.
 */
package net.mcreator.coia.init;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.mcreator.coia.block.DeepslateTitaniumOreBlock;
import net.mcreator.coia.block.OreOfDeepslateLeadBlock;
import net.mcreator.coia.block.TheOreOfLeadBlock;
import net.mcreator.coia.block.TitaniumOreBlock;
import net.mcreator.coia.block.UraniumOreBlock;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class CoiaModFeatures {
	public static void load() {
		// Each ore gets its own OreFeature instance, so the feature registry holds five separate
		// entries.
		register("titanium_ore", new OreFeature(OreConfiguration.CODEC), TitaniumOreBlock.GENERATE_BIOMES, GenerationStep.Decoration.UNDERGROUND_ORES);
		register("uranium_ore", new OreFeature(OreConfiguration.CODEC), UraniumOreBlock.GENERATE_BIOMES, GenerationStep.Decoration.UNDERGROUND_ORES);
		register("deepslate_titanium_ore", new OreFeature(OreConfiguration.CODEC), DeepslateTitaniumOreBlock.GENERATE_BIOMES, GenerationStep.Decoration.UNDERGROUND_ORES);
		register("the_ore_of_lead", new OreFeature(OreConfiguration.CODEC), TheOreOfLeadBlock.GENERATE_BIOMES, GenerationStep.Decoration.UNDERGROUND_ORES);
		register("ore_of_deepslate_lead", new OreFeature(OreConfiguration.CODEC), OreOfDeepslateLeadBlock.GENERATE_BIOMES, GenerationStep.Decoration.UNDERGROUND_ORES);
	}

	/**
	 * The feature and the placed feature share one name, so "uranium_ore" registers feature
	 * coia:uranium_ore and adds placed feature coia:uranium_ore; only the placed feature's key is
	 * built here, and this code does not create the placed feature itself.
	 */
	private static void register(String registryname, Feature feature, Predicate<BiomeSelectionContext> biomes, GenerationStep.Decoration stage) {
		register(registryname, feature);
		BiomeModifications.addFeature(biomes, stage, ResourceKey.create(Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath("coia", registryname)));
	}

	private static void register(String registryname, Feature feature) {
		Registry.register(BuiltInRegistries.FEATURE, Identifier.fromNamespaceAndPath("coia", registryname), feature);
	}
}
