/*
 * Plain item whose only setup is forcing epic rarity onto the properties it is given.
 */
package net.mcreator.coia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LeadIngotItem extends Item {
	public LeadIngotItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC));
	}
}
