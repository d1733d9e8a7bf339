/*
 * Item with no behavior of its own beyond rare rarity.
 */
package net.mcreator.coia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TitaniumUpgradeItem extends Item {
	public TitaniumUpgradeItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}
}
