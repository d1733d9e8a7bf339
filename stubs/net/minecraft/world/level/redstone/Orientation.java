// Stand-in for Minecraft: the direction of a neighbour update; the stand-in sends none.
package net.minecraft.world.level.redstone;

public class Orientation {
}
