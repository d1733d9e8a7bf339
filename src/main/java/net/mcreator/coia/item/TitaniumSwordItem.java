/*
 * Titanium sword built through properties.sword on a material with wooden-level drops, speed 2,
 * 6500 durability and enchantability 16. It adds 8.5 attack damage at -2.2 attack speed and is
 * epic and fire resistant.
 */
package net.mcreator.coia.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;

public class TitaniumSwordItem extends Item {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 6500, 2f, 0f, 16, TagKey.create(Registries.ITEM, Identifier.parse("coia:titanium_sword_repair_items")));

	public TitaniumSwordItem(Item.Properties properties) {
		super(properties.sword(TOOL_MATERIAL, 8.5f, -2.2f).rarity(Rarity.EPIC).fireResistant());
	}
}
