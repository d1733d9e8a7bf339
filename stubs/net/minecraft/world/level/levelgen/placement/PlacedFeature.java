// Stand-in for Minecraft: a placed feature, which ships as data.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
