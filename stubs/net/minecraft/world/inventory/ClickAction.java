// Stand-in for Minecraft: which mouse button clicked.
package net.minecraft.world.inventory;

public enum ClickAction {
	PRIMARY, SECONDARY
}
