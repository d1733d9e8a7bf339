// Stand-in for Minecraft: loot parameter keys.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.util.context.ContextKey;
import net.minecraft.world.item.ItemInstance;

public class LootContextParams {
	public static final ContextKey<ItemInstance> TOOL = new ContextKey<>();
}
