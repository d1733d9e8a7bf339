/*
 * Defines an ore block with iron sounds, hardness 4.5, blast resistance 10 and a tool requirement,
 * whose loot is extended by the Fortune level of the breaking tool; it also exposes a predicate
 * that accepts every biome.
 */
package net.mcreator.coia.block;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class TitaniumOreBlock extends Block {
	public TitaniumOreBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.IRON).strength(4.5f, 10f).requiresCorrectToolForDrops());
	}

	@Override
	public java.util.List<net.minecraft.world.item.ItemStack> getDrops(BlockState state, LootParams.Builder params) {
		// Copies the loot-table result into a mutable list so extra stacks can be appended; with
		// no tool or an empty result the list is returned as the loot table built it.
		java.util.List<net.minecraft.world.item.ItemStack> drops = new java.util.ArrayList<>(super.getDrops(state, params));
		net.minecraft.world.item.ItemInstance tool = params.getOptionalParameter(net.minecraft.world.level.storage.loot.parameters.LootContextParams.TOOL);
		if (tool != null && !drops.isEmpty()) {
			net.minecraft.core.Holder<net.minecraft.world.item.enchantment.Enchantment> fortune = params.getLevel().registryAccess()
					.lookupOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
					.getOrThrow(net.minecraft.world.item.enchantment.Enchantments.FORTUNE);
			int fortuneLevel = net.minecraft.world.item.enchantment.EnchantmentHelper.getItemEnchantmentLevel(fortune, tool);
			// Fortune adds 0..level extra copies of the first drop
			if (fortuneLevel > 0) {
				// nextInt(fortuneLevel + 1) yields 0 to fortuneLevel inclusive, so Fortune III
				// adds 0 to 3 copies and a single drop can become up to 4 stacks.
				int extraDrops = params.getLevel().getRandom().nextInt(fortuneLevel + 1);
				net.minecraft.world.item.ItemStack originalDrop = drops.get(0).copy();
				for (int i = 0; i < extraDrops; i++)
					drops.add(originalDrop.copy());
			}
			return drops;
		}
		return drops;
	}

	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
}
