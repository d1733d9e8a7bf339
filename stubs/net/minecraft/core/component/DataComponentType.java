// Stand-in for Minecraft: the type of an item stack component.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
