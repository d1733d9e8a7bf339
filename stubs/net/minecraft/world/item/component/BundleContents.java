// Stand-in for Minecraft: the stacks inside a bundle.
package net.minecraft.world.item.component;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.item.ItemStack;

public record BundleContents(List<ItemStack> items) {
	public static final BundleContents EMPTY = new BundleContents(List.of());

	public Stream<ItemStack> itemCopyStream() {
		return items.stream().map(ItemStack::copy);
	}
}
