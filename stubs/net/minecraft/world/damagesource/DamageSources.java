// Stand-in for Minecraft: the damage sources a level hands out.
package net.minecraft.world.damagesource;

public class DamageSources {
	private static final DamageSource MAGIC = new DamageSource("magic");

	public DamageSource magic() {
		return MAGIC;
	}
}
