/*
 * Titanium pickaxe built on plain Item through properties.pickaxe: netherite-level drops, 6500
 * durability, speed 15, enchantability 16. It adds 2.5 attack damage at -2.8 attack speed and is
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

public class TitaniumPickaxeItem extends Item {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 6500, 15f, 0f, 16, TagKey.create(Registries.ITEM, Identifier.parse("coia:titanium_pickaxe_repair_items")));

	public TitaniumPickaxeItem(Item.Properties properties) {
		super(properties.pickaxe(TOOL_MATERIAL, 2.5f, -2.8f).rarity(Rarity.EPIC).fireResistant());
	}
}
