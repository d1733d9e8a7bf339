// Stand-in for Fabric API: the armor rendering registry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.layers.EquipmentLayerRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public interface ArmorRenderer {
	Map<Item, ArmorRenderer> RENDERERS = new HashMap<>();

	void render(EquipmentLayerRenderer renderer, ItemStack stack, EquipmentSlot slot);

	static void register(ArmorRenderer renderer, ItemLike... items) {
		// A second renderer for the same item replaces the first here, while Fabric API throws.
		for (ItemLike item : items)
			RENDERERS.put(item.asItem(), renderer);
	}
}
