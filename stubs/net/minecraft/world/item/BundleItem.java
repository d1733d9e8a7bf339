// Stand-in for Minecraft: a bundle, moving stacks in and out on clicks.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.component.BundleContents;

public class BundleItem extends Item {
	public BundleItem(Item.Properties properties) {
		super(properties);
	}

	/**
	 * The bundle clicked onto a slot takes the slot's stack in, or puts its last stack out into an
	 * empty slot.
	 */
	public boolean overrideStackedOnOther(ItemStack self, Slot slot, ClickAction action, Player player) {
		// No capacity or click-action check here, unlike Minecraft's bundle, which holds one
		// stack's worth at most.
		List<ItemStack> items = new ArrayList<>(self.getOrDefault(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY).items());
		if (slot.getItem().isEmpty()) {
			if (items.isEmpty())
				return false;
			slot.set(items.remove(items.size() - 1));
		} else {
			items.add(slot.getItem());
			slot.set(ItemStack.EMPTY);
		}
		self.set(DataComponents.BUNDLE_CONTENTS, new BundleContents(items));
		return true;
	}

	/**
	 * A stack clicked onto the bundle goes in, leaving the cursor empty.
	 */
	public boolean overrideOtherStackedOnMe(ItemStack self, ItemStack carried, Slot slot, ClickAction action, Player player, SlotAccess access) {
		if (carried.isEmpty())
			return false;
		List<ItemStack> items = new ArrayList<>(self.getOrDefault(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY).items());
		// Takes the whole stack; Minecraft takes only what fits.
		items.add(carried.copy());
		carried.setCount(0);
		self.set(DataComponents.BUNDLE_CONTENTS, new BundleContents(items));
		return true;
	}
}
