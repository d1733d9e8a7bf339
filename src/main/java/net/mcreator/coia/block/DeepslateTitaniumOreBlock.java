/*
 * Defines an ore block with iron sounds that needs the correct tool to drop anything and adds
 * extra copies of its first drop when mined with a Fortune tool. getDrops starts from the normal
 * loot result, so the loot table decides the base drop, and only then appends the bonus copies.
 * GENERATE_BIOMES is a selector that matches every biome.
 */
package net.mcreator.coia.block;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class DeepslateTitaniumOreBlock extends Block {
	public DeepslateTitaniumOreBlock(BlockBehaviour.Properties properties) {
		// Hardness 5.5 and blast resistance 13.
		super(properties.sound(SoundType.IRON).strength(5.5f, 13f).requiresCorrectToolForDrops());
	}

	@Override
	public List<ItemStack> getDrops(BlockState blockstate, LootParams.Builder params) {
		// Copied into a new ArrayList so bonus stacks can be appended even if the list returned by
		// super cannot be changed.
		List<ItemStack> drops = new ArrayList<>(super.getDrops(blockstate, params));
		if (drops.isEmpty())
			return drops;
		ItemInstance tool = params.getOptionalParameter(LootContextParams.TOOL);
		if (tool == null) {
			return drops;
		}
		// Fortune is looked up through the level's enchantment registry; getOrThrow throws if that
		// entry is absent.
		Holder<Enchantment> enchantment = params.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE);
		int fortune = EnchantmentHelper.getItemEnchantmentLevel(enchantment, tool);
		if (fortune > 0) {
			// Fortune adds between 0 and the enchantment level extra copies of the first drop
			int extraDrops = params.getLevel().getRandom().nextInt(fortune + 1);
			// Only the first stack is duplicated; with Fortune III, nextInt(4) yields 0 to 3, so a
			// first drop of one item gains up to three more stacks of the same count.
			ItemStack stack = drops.get(0).copy();
			for (int index = 0; index < extraDrops; index++) {
				drops.add(stack.copy());
			}
		}
		return drops;
	}

	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
}
