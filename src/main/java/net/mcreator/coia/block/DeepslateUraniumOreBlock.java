/*
 * Defines a glowing ore block that gives the radiation effect to living entities near it. The
 * first constructed instance registers one end-of-level-tick listener, and every later
 * construction only replaces the static reference that listener reads, so the scan looks for the
 * most recently built instance. Every 10 game ticks the listener walks all entities, strips
 * radiation from players in full lead armor, and for the rest searches a sphere of radius 5 for
 * this ore before applying or renewing the effect.
 */
package net.mcreator.coia.block;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.mcreator.coia.init.CoiaModMobEffects;
import net.mcreator.coia.item.LeadItem;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DeepslateUraniumOreBlock extends Block {
	private static final int RADIATION_LEVEL = 3;
	private static final int RADIUS = 5;
	private static final int SCAN_INTERVAL = 10;
	private static final int EFFECT_DURATION = 60;
	private static final int REFRESH_THRESHOLD = 20;
	/**
	 * Set by each constructor; the tick listener returns early while it is null.
	 */
	private static DeepslateUraniumOreBlock uraniumOreBlock;
	private static boolean tickRegistered = false;

	public DeepslateUraniumOreBlock(BlockBehaviour.Properties properties) {
		// Hardness 3, blast resistance 10 and light level 13 in every state.
		super(properties.strength(3f, 10f).requiresCorrectToolForDrops().lightLevel(s -> 13));
		uraniumOreBlock = this;
		if (!tickRegistered) {
			tickRegistered = true;
			ServerTickEvents.END_LEVEL_TICK.register(world -> {
				if (world.getGameTime() % SCAN_INTERVAL != 0)
					return;
				DeepslateUraniumOreBlock block = uraniumOreBlock;
				if (block == null)
					return;
				// RADIATION_LEVEL is clamped to 1..10 and made zero-based, so level 3 gives
				// amplifier 2.
				int amplifier = Math.max(1, Math.min(10, RADIATION_LEVEL)) - 1;
				for (Entity entity : world.getAllEntities()) {
					if (!(entity instanceof LivingEntity living))
						continue;
					// Full lead armor shields the player and clears any radiation
					if (living instanceof Player player && LeadItem.isWearingFullLeadArmor(player)) {
						player.removeEffect(CoiaModMobEffects.RADIATON);
						continue;
					}
					if (!isUraniumNearby(world, living, block))
						continue;
					MobEffectInstance current = living.getEffect(CoiaModMobEffects.RADIATON);
					// Skipped while the entity already has at least this strength with more than
					// 20 ticks left, so the 60-tick effect is renewed only once it runs low; with
					// scans 10 ticks apart it does not lapse while the entity stays near the ore.
					if (current != null && current.getDuration() > REFRESH_THRESHOLD && current.getAmplifier() >= amplifier)
						continue;
					// A stronger existing amplifier is kept rather than lowered.
					int effectAmplifier = current != null ? Math.max(amplifier, current.getAmplifier()) : amplifier;
					living.addEffect(new MobEffectInstance(CoiaModMobEffects.RADIATON, EFFECT_DURATION, effectAmplifier, false, false, true));
				}
			});
		}
	}

	private static boolean isUraniumNearby(ServerLevel level, LivingEntity entity, DeepslateUraniumOreBlock block) {
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Squared distances from the entity to each block center are compared with 25, avoiding
		// square roots.
		double radiusSq = RADIUS * RADIUS;
		BlockPos center = BlockPos.containing(x, y, z);
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
		for (int blockX = center.getX() - RADIUS; blockX <= center.getX() + RADIUS; blockX++) {
			double ox = blockX + 0.5 - x;
			double distX = ox * ox;
			// Per-axis pruning: once the partial sum exceeds the radius squared, the inner loops
			// for that coordinate are skipped.
			if (distX > radiusSq)
				continue;
			for (int blockY = center.getY() - RADIUS; blockY <= center.getY() + RADIUS; blockY++) {
				double oy = blockY + 0.5 - y;
				double distXY = distX + oy * oy;
				if (distXY > radiusSq)
					continue;
				for (int blockZ = center.getZ() - RADIUS; blockZ <= center.getZ() + RADIUS; blockZ++) {
					double oz = blockZ + 0.5 - z;
					if (distXY + oz * oz > radiusSq)
						continue;
					pos.set(blockX, blockY, blockZ);
					// Only positions in loaded chunks are inspected; the first match ends the
					// scan.
					if (level.hasChunkAt(pos) && level.getBlockState(pos).is(block)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public int getLightDampening(BlockState state) {
		return 13;
	}

	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
}
