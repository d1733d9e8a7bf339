// Stand-in for Minecraft: access to the stack on the cursor.
package net.minecraft.world.entity;

public interface SlotAccess {
}
