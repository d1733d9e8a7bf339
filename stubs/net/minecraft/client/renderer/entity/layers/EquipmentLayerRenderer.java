// Stand-in for Minecraft: draws worn equipment; records the assets it draws.
package net.minecraft.client.renderer.entity.layers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.EquipmentAsset;

public class EquipmentLayerRenderer {
	public final List<ResourceKey<EquipmentAsset>> drawn = new ArrayList<>();

	public void renderLayers(ResourceKey<EquipmentAsset> asset, ItemStack stack) {
		drawn.add(asset);
	}
}
