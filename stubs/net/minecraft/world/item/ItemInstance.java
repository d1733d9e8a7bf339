// Stand-in for Minecraft: what can be read off an item stack.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;

public interface ItemInstance {
	<T> T get(DataComponentType<? extends T> type);
}
