/*
 * Defines a light-emitting ore that gives nearby living entities a weaker radiation effect over a
 * smaller range. Its constructor keeps the latest instance in a static field and registers a
 * single server level tick handler. That handler runs every tenth tick, strips the effect from
 * players wearing full lead armor, and for other entities within five blocks of the ore grants or
 * renews the effect.
 */
package net.mcreator.coia.block;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.mcreator.coia.init.CoiaModMobEffects;
import net.mcreator.coia.item.LeadItem;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class UraniumOreBlock extends Block {
	private static final int RADIATION_LEVEL = 2;
	private static final int RADIUS = 5;

	private static final int SCAN_INTERVAL = 10;
	private static final int EFFECT_DURATION = 60;
	private static final int REFRESH_THRESHOLD = 20;

	/**
	 * Replaced by each new instance; the handler reads it at every scan, so only the most recently
	 * built ore is matched.
	 */
	private static UraniumOreBlock uraniumOreBlock;
	private static boolean tickRegistered = false;

	public UraniumOreBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(3f, 10f).requiresCorrectToolForDrops().lightLevel(state -> 13));
		uraniumOreBlock = this;
		// One shared level tick handler applies radiation to living entities near this ore
		if (!tickRegistered) {
			// Flipped before registering so further instances reuse the one handler.
			tickRegistered = true;
			ServerTickEvents.END_LEVEL_TICK.register(level -> {
				if (level.getGameTime() % SCAN_INTERVAL != 0) {
					return;
				}
				UraniumOreBlock oreBlock = uraniumOreBlock;
				if (oreBlock == null)
					return;
				// RADIATION_LEVEL 2 is clamped to 1..10 and made zero-based, giving amplifier 1.
				int targetAmplifier = Math.max(1, Math.min(10, RADIATION_LEVEL)) - 1;
				for (net.minecraft.world.entity.Entity entity : level.getAllEntities()) {
					if (entity instanceof LivingEntity living) {
						if (living instanceof Player player && LeadItem.isWearingFullLeadArmor(player)) {
							player.removeEffect(CoiaModMobEffects.RADIATON);
							continue;
						}
						if (!isUraniumNearby(level, living, oreBlock))
							continue;
						MobEffectInstance current = living.getEffect(CoiaModMobEffects.RADIATON);
						// An effect with more than 20 ticks left at amplifier 1 or higher is left
						// running; otherwise a fresh 60-tick effect is added, hidden as ambient
						// particles but with its icon shown.
						if (current != null && current.getDuration() > REFRESH_THRESHOLD && current.getAmplifier() >= targetAmplifier)
							continue;
						// A higher amplifier from the stronger block or another source is kept
						// rather than lowered to 1.
						int amplifier = current != null ? Math.max(targetAmplifier, current.getAmplifier()) : targetAmplifier;
						living.addEffect(new MobEffectInstance(CoiaModMobEffects.RADIATON, EFFECT_DURATION, amplifier, false, false, true));
					}
				}
			});
		}
	}

	@Override
	public int getLightDampening(BlockState state) {
		return 13;
	}

	private static boolean isUraniumNearby(net.minecraft.server.level.ServerLevel level, LivingEntity living, UraniumOreBlock oreBlock) {
		double px = living.getX();
		double py = living.getY();
		double pz = living.getZ();
		// The limit is 25, measured to block centres: an entity at y 64.0 can reach y 68 (4.5² is
		// 20.25) but not y 69 (5.5² is 30.25).
		double radiusSquared = RADIUS * RADIUS;
		BlockPos origin = BlockPos.containing(px, py, pz);
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
		for (int x = origin.getX() - RADIUS; x <= origin.getX() + RADIUS; x++) {
			double dx = x + 0.5 - px;
			double dxSquared = dx * dx;
			// Whole x slices, then y rows, are dropped once their partial distance exceeds the
			// limit, so the 11-block cube is scanned as a sphere.
			if (dxSquared > radiusSquared)
				continue;
			for (int y = origin.getY() - RADIUS; y <= origin.getY() + RADIUS; y++) {
				double dy = y + 0.5 - py;
				double distanceXY = dxSquared + dy * dy;
				if (distanceXY > radiusSquared)
					continue;
				for (int z = origin.getZ() - RADIUS; z <= origin.getZ() + RADIUS; z++) {
					double dz = z + 0.5 - pz;
					if (distanceXY + dz * dz > radiusSquared)
						continue;
					pos.set(x, y, z);
					// Unloaded positions are skipped, and the scan stops at the first ore found.
					if (level.hasChunkAt(pos) && level.getBlockState(pos).is(oreBlock)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
}
