// Stand-in for Minecraft: reads enchantments off items.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemInstance;

public class EnchantmentHelper {
	public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemInstance item) {
		Map<Holder<Enchantment>, Integer> enchantments = item.get(DataComponents.ENCHANTMENTS);
		return enchantments == null ? 0 : enchantments.getOrDefault(enchantment, 0);
	}
}
