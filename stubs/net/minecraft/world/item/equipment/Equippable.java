// Stand-in for Minecraft: where an item is worn, and its asset.
package net.minecraft.world.item.equipment;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;

/**
 * Minecraft's Equippable also carries the equip sound and other wearing options, but this stub
 * keeps only the slot and asset.
 */
public record Equippable(EquipmentSlot slot, ResourceKey<EquipmentAsset> assetId) {
}
