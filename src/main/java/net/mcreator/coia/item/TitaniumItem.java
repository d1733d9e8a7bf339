/*
 * Crafting material set to rare rarity and fire resistant, so dropped stacks survive fire and
 * lava.
 */
package net.mcreator.coia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TitaniumItem extends Item {
	public TitaniumItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE).fireResistant());
	}
}
