/*
 * Builds a fresh game for each test: it boots the mod, starts a server, and adds an operator
 * player to the overworld. Helpers then advance ticks, set blocks, spawn bare mobs and read a
 * mob's Radiation level.
 */
package net.mcreator.coia;

import net.mcreator.coia.init.CoiaModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * The mod booted through the entrypoints in fabric.mod.json, a started server, and an operator
 * player at 0, 0, 0 in its overworld; each test gets a new server.
 */
abstract class TestWorld {
	final MinecraftServer server;
	final ServerLevel level;
	final ServerPlayer player;

	TestWorld() {
		Main.boot();
		server = new MinecraftServer();
		level = server.getLevel(Level.OVERWORLD);
		player = new ServerPlayer(level);
		player.permissionLevel = 4;
		level.addFreshEntity(player);
	}

	/**
	 * Zero or a negative count runs no tick.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	BlockPos place(Block block, int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		level.setBlock(pos, block.defaultBlockState(), 3);
		return pos;
	}

	LivingEntity mob(double x, double y, double z) {
		// The empty anonymous subclass allows a plain LivingEntity to be created.
		LivingEntity mob = new LivingEntity(level) {
		};
		mob.setPos(x, y, z);
		level.addFreshEntity(mob);
		return mob;
	}

	/**
	 * The entity's Radiation level, 0 without the effect.
	 */
	static int radiation(LivingEntity entity) {
		MobEffectInstance effect = entity.getEffect(CoiaModMobEffects.RADIATON);
		// The amplifier counts from 0. An effect with amplifier 0 reads as level 1, and amplifier
		// 2 reads as level 3.
		return effect == null ? 0 : effect.getAmplifier() + 1;
	}
}
