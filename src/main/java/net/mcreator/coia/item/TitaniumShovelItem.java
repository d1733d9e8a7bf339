/*
 * Titanium shovel extending ShovelItem: netherite-level drops, 6500 durability, speed 15,
 * enchantability 13, repaired from its own tag. It adds 2.5 attack damage at -2.8 attack speed and
 * is epic and fire resistant.
 */
package net.mcreator.coia.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;

public class TitaniumShovelItem extends ShovelItem {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 6500, 15f, 0f, 13, TagKey.create(Registries.ITEM, Identifier.parse("coia:titanium_shovel_repair_items")));

	public TitaniumShovelItem(Item.Properties properties) {
		super(TOOL_MATERIAL, 2.5f, -2.8f, properties.rarity(Rarity.EPIC).fireResistant());
	}
}
