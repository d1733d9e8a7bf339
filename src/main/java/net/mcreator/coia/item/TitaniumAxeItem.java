/*
 * Titanium axe: it cannot get drops from blocks netherite cannot harvest, and it has 6500
 * durability, mining speed 15 and enchantability 13. It repairs from its own tag and adds 11
 * attack damage at -3.1 attack speed, with epic rarity and fire resistance.
 */
package net.mcreator.coia.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;

public class TitaniumAxeItem extends AxeItem {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 6500, 15f, 0f, 13, TagKey.create(Registries.ITEM, Identifier.parse("coia:titanium_axe_repair_items")));

	public TitaniumAxeItem(Item.Properties properties) {
		super(TOOL_MATERIAL, 11f, -3.1F, properties.rarity(Rarity.EPIC).fireResistant());
	}
}
