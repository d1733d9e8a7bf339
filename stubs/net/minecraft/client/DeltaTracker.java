// Stand-in for Minecraft: the client's frame timing.
package net.minecraft.client;

public interface DeltaTracker {
}
