// Stand-in for Minecraft: the key of a loot parameter.
package net.minecraft.util.context;

public final class ContextKey<T> {
}
