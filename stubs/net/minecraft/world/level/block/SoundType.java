// Stand-in for Minecraft: the sounds a block makes.
package net.minecraft.world.level.block;

public class SoundType {
	/**
	 * These constants carry no sounds, volume or pitch here, unlike Minecraft's.
	 */
	public static final SoundType IRON = new SoundType();
	public static final SoundType METAL = new SoundType();
	public static final SoundType GRAVEL = new SoundType();
}
