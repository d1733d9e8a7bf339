// Stand-in for Minecraft: the textures worn equipment is drawn from.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
