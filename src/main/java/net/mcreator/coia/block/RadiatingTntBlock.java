/*
 * Implements a TNT-like block whose fuse is tracked as a stored game time rather than as a primed
 * entity. Ignition, from the use callback or from the redstone and fire poll, goes through
 * startFuse, which records an end time and schedules a block tick; tick replays the fuse sound
 * until that time passes, then detonate removes the block, explodes and records a zone. tickLevel
 * runs after each level tick: it prunes expired zones and stale fuses, polls known positions for
 * ignition, and applies radiation to entities. Only the first constructed instance registers the
 * callbacks, and they act on the last instance stored.
 */
package net.mcreator.coia.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.mcreator.coia.init.CoiaModMobEffects;
import net.mcreator.coia.item.LeadItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.redstone.Orientation;

/**
 * Lit by flint and steel, a fire charge, a redstone signal or adjacent fire. After an 80-tick fuse
 * it explodes and leaves a radiation zone for 6000 ticks. All state lives in static per-level
 * maps, which let a level go once nothing else holds it.
 */
public class RadiatingTntBlock extends Block {
	private static final int FUSE_TICKS = 80;
	private static final int TICK_SOUND_INTERVAL = 10;
	private static final float EXPLOSION_POWER = 4.5F;
	private static final int PROXIMITY_RADIUS = 5;
	private static final int PROXIMITY_EFFECT_DURATION = 10;
	private static final int PROXIMITY_REFRESH_THRESHOLD = 2;
	private static final int RADIATION_ZONE_DURATION = 6000;
	private static final double RADIATION_ZONE_RADIUS = 6.0;
	private static final int ZONE_RADIATION_LEVEL = 5;
	private static final int ZONE_EFFECT_DURATION = 3000;
	private static final int ZONE_REFRESH_THRESHOLD = 2;
	private static final int MAX_RADIATION_LEVEL = 10;

	/**
	 * Set by each constructor; every callback and helper reads this and returns early or does
	 * nothing while it is null.
	 */
	private static RadiatingTntBlock blockInstance;
	/**
	 * Keeps the use callback and the tick listener from being registered more than once.
	 */
	private static boolean eventsRegistered = false;
	/**
	 * Per level, the game time at which each lit block explodes; a position being present here is
	 * what marks it as lit.
	 */
	private static final Map<ServerLevel, Map<BlockPos, Long>> FUSE_END_TIMES = new WeakHashMap<>();
	/**
	 * Positions recorded by onPlace, or by neighborChanged for blocks loaded with their chunk,
	 * polled for redstone and fire ignition.
	 */
	private static final Map<ServerLevel, Set<BlockPos>> KNOWN_BLOCKS = new WeakHashMap<>();
	/**
	 * Explosion zones per level, dropped by tickLevel once their end time is reached.
	 */
	private static final Map<ServerLevel, List<RadiationZone>> ACTIVE_ZONES = new WeakHashMap<>();

	public RadiatingTntBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.GRAVEL).instabreak());
		blockInstance = this;

		if (!eventsRegistered) {
			eventsRegistered = true;
			UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
				RadiatingTntBlock block = blockInstance;
				// PASS leaves the click to other handlers and normal block use.
				if (block == null || player.isSpectator()) {
					return InteractionResult.PASS;
				}

				BlockPos clickedPos = hitResult.getBlockPos();
				BlockState clickedState = world.getBlockState(clickedPos);
				if (!clickedState.is(block)) {
					return InteractionResult.PASS;
				}

				ItemStack stack = player.getItemInHand(hand);
				boolean flintAndSteel = stack.is(Items.FLINT_AND_STEEL);
				boolean fireCharge = stack.is(Items.FIRE_CHARGE);
				if (!flintAndSteel && !fireCharge) {
					return InteractionResult.PASS;
				}

				// Only the server lights the fuse; on the client the click is still reported as
				// SUCCESS without changing anything.
				if (world instanceof ServerLevel serverLevel) {
					boolean ignited = startFuse(serverLevel, clickedPos);
					// Items are used up only when a new fuse actually started, so clicking a block
					// that is already lit costs nothing, and never in creative mode.
					if (ignited && !player.getAbilities().instabuild) {
						if (flintAndSteel) {
							EquipmentSlot slot = hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
							// Flint and steel loses one durability in the hand it was used from,
							// while a fire charge is consumed.
							stack.hurtAndBreak(1, player, slot);
						} else {
							stack.shrink(1);
						}
					}
				}
				return InteractionResult.SUCCESS;
			});

			ServerTickEvents.END_LEVEL_TICK.register(RadiatingTntBlock::tickLevel);
		}
	}

	@Override
	protected void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, world, pos, oldState, movedByPiston);
		if (world instanceof ServerLevel serverLevel) {
			// Stored as an immutable key so a mutable position passed in cannot later change the
			// set entry.
			KNOWN_BLOCKS.computeIfAbsent(serverLevel, unused -> new HashSet<>()).add(pos.immutable());
		}
	}

	@Override
	protected void neighborChanged(BlockState state, Level world, BlockPos pos, Block neighborBlock, Orientation orientation, boolean movedByPiston) {
		super.neighborChanged(state, world, pos, neighborBlock, orientation, movedByPiston);
		// A block loaded with its chunk never ran onPlace; a redstone or fire change beside it
		// records it.
		if (world instanceof ServerLevel serverLevel) {
			KNOWN_BLOCKS.computeIfAbsent(serverLevel, unused -> new HashSet<>()).add(pos.immutable());
		}
	}

	private static boolean startFuse(ServerLevel level, BlockPos pos) {
		RadiatingTntBlock block = blockInstance;
		if (block == null || !level.getBlockState(pos).is(block)) {
			return false;
		}

		Map<BlockPos, Long> fuses = FUSE_END_TIMES.computeIfAbsent(level, unused -> new HashMap<>());
		BlockPos key = pos.immutable();
		// A block that is already lit keeps its original end time; returning false tells the
		// caller not to consume the item.
		if (fuses.containsKey(key)) {
			return false;
		}

		// Lit at game time 1000, the block explodes on the first scheduled tick at or after 1080.
		fuses.put(key, level.getGameTime() + FUSE_TICKS);
		// The first scheduled tick comes after 10 ticks; from then on tick reschedules itself.
		level.scheduleTick(key, block, TICK_SOUND_INTERVAL);
		level.playSound(null, key, SoundEvents.TNT_PRIMED, SoundSource.BLOCKS, 1.0F, 1.0F);
		return true;
	}

	@Override
	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// A scheduled tick can arrive after the block was replaced by something else.
		if (!state.is(this)) {
			return;
		}

		Map<BlockPos, Long> fuses = FUSE_END_TIMES.computeIfAbsent(level, unused -> new HashMap<>());
		BlockPos key = pos.immutable();
		Long expiresAt = fuses.get(key);
		// If no end time is stored for this position, a new 80-tick fuse starts from this tick.
		if (expiresAt == null) {
			expiresAt = level.getGameTime() + FUSE_TICKS;
			fuses.put(key, expiresAt);
		}

		long remainingTicks = expiresAt - level.getGameTime();
		if (remainingTicks > 0) {
			level.playSound(null, pos, SoundEvents.TNT_PRIMED, SoundSource.BLOCKS, 0.45F, 0.9F + random.nextFloat() * 0.2F);
			// Rescheduled after at most 10 ticks, or sooner so the explosion lands on the end
			// time: with 4 ticks left, the next tick is in 4.
			level.scheduleTick(pos, this, (int) Math.min(TICK_SOUND_INTERVAL, remainingTicks));
			return;
		}

		detonate(level, key);
	}

	private static void detonate(ServerLevel level, BlockPos pos) {
		RadiatingTntBlock block = blockInstance;
		// The block is gone, so its bookkeeping is dropped without an explosion.
		if (block == null || !level.getBlockState(pos).is(block)) {
			FUSE_END_TIMES.computeIfAbsent(level, unused -> new HashMap<>()).remove(pos);
			KNOWN_BLOCKS.computeIfAbsent(level, unused -> new HashSet<>()).remove(pos);
			return;
		}

		double x = pos.getX() + 0.5;
		double y = pos.getY() + 0.5;
		double z = pos.getZ() + 0.5;

		FUSE_END_TIMES.computeIfAbsent(level, unused -> new HashMap<>()).remove(pos);
		KNOWN_BLOCKS.computeIfAbsent(level, unused -> new HashSet<>()).remove(pos);
		// Flag 3 notifies neighbors and sends the change to clients; the block is already air when
		// the explosion runs.
		level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		level.explode(null, x, y, z, EXPLOSION_POWER, Level.ExplosionInteraction.TNT);

		// The explosion leaves a lingering radiation zone at its center
		ACTIVE_ZONES.computeIfAbsent(level, unused -> new ArrayList<>()).add(new RadiationZone(x, y, z, level.getGameTime() + RADIATION_ZONE_DURATION));
	}

	private static void tickLevel(ServerLevel level) {
		RadiatingTntBlock block = blockInstance;
		if (block == null) {
			return;
		}

		long gameTime = level.getGameTime();
		Map<BlockPos, Long> fuses = FUSE_END_TIMES.computeIfAbsent(level, unused -> new HashMap<>());
		Set<BlockPos> knownBlocks = KNOWN_BLOCKS.computeIfAbsent(level, unused -> new HashSet<>());
		List<RadiationZone> zones = ACTIVE_ZONES.computeIfAbsent(level, unused -> new ArrayList<>());
		// Expired zones are removed before entities are checked, so a zone stops applying on the
		// exact tick it expires.
		zones.removeIf(zone -> gameTime >= zone.expiresAt);

		Iterator<Map.Entry<BlockPos, Long>> fuseIterator = fuses.entrySet().iterator();
		while (fuseIterator.hasNext()) {
			Map.Entry<BlockPos, Long> entry = fuseIterator.next();
			BlockPos pos = entry.getKey();
			// Fuses in unloaded chunks are paused by pushing their end time forward
			if (!level.hasChunkAt(pos)) {
				// An end time of 1080 becomes 1081 for each tick the chunk stays unloaded, so
				// remaining fuse time is kept.
				entry.setValue(entry.getValue() + 1);
				continue;
			}
			// A lit block that was mined or replaced loses both its fuse and its known position.
			if (!level.getBlockState(pos).is(block)) {
				knownBlocks.remove(pos);
				fuseIterator.remove();
			}
		}

		// Ignition is polled only every 5 game ticks.
		if (gameTime % 5L == 0L) {
			Iterator<BlockPos> blockIterator = knownBlocks.iterator();
			while (blockIterator.hasNext()) {
				BlockPos pos = blockIterator.next();
				// Positions in unloaded chunks stay in the set and are checked again once their
				// chunk is loaded.
				if (!level.hasChunkAt(pos)) {
					continue;
				}
				if (!level.getBlockState(pos).is(block)) {
					fuses.remove(pos);
					blockIterator.remove();
					continue;
				}
				if (fuses.containsKey(pos)) {
					continue;
				}
				// A redstone signal into the block, or fire or soul fire on any of its six faces,
				// lights it.
				if (level.hasNeighborSignal(pos) || hasNearbyFire(level, pos)) {
					startFuse(level, pos);
				}
			}
		}

		for (Entity entity : level.getAllEntities()) {
			if (!(entity instanceof LivingEntity living)) {
				continue;
			}

			// Full lead armor clears radiation and skips both the proximity and the zone checks
			// for this player.
			if (living instanceof Player player && LeadItem.isWearingFullLeadArmor(player)) {
				player.removeEffect(CoiaModMobEffects.RADIATON);
				continue;
			}

			// Checked every 10 ticks: level 1 gives amplifier 0 for 10 ticks, renewed once 8 or
			// fewer ticks remain.
			if (gameTime % TICK_SOUND_INTERVAL == 0L && isNearUnexplodedTnt(level, living, block)) {
				applyRadiation(living, 1, PROXIMITY_EFFECT_DURATION, PROXIMITY_REFRESH_THRESHOLD);
			}
			// Checked every tick: level 5 gives amplifier 4 for 3000 ticks, reapplied once the
			// remaining time drops to 2998 or less, so it stays near full while the entity is
			// inside.
			if (isInsideRadiationZone(living, zones)) {
				applyRadiation(living, ZONE_RADIATION_LEVEL, ZONE_EFFECT_DURATION, ZONE_REFRESH_THRESHOLD);
			}
		}
	}

	private static boolean hasNearbyFire(ServerLevel level, BlockPos pos) {
		// All six faces are checked; neighbors in unloaded chunks are skipped.
		for (Direction direction : Direction.values()) {
			BlockPos neighbor = pos.relative(direction);
			if (!level.hasChunkAt(neighbor)) {
				continue;
			}
			BlockState state = level.getBlockState(neighbor);
			if (state.is(Blocks.FIRE) || state.is(Blocks.SOUL_FIRE)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isNearUnexplodedTnt(ServerLevel level, LivingEntity entity, RadiatingTntBlock block) {
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Squared distance from the entity to each block center is compared with 25, and each axis
		// is pruned once its partial sum exceeds it.
		double radiusSq = PROXIMITY_RADIUS * PROXIMITY_RADIUS;
		BlockPos center = BlockPos.containing(x, y, z);
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

		for (int blockX = center.getX() - PROXIMITY_RADIUS; blockX <= center.getX() + PROXIMITY_RADIUS; blockX++) {
			double ox = blockX + 0.5 - x;
			double distX = ox * ox;
			if (distX > radiusSq) {
				continue;
			}
			for (int blockY = center.getY() - PROXIMITY_RADIUS; blockY <= center.getY() + PROXIMITY_RADIUS; blockY++) {
				double oy = blockY + 0.5 - y;
				double distXY = distX + oy * oy;
				if (distXY > radiusSq) {
					continue;
				}
				for (int blockZ = center.getZ() - PROXIMITY_RADIUS; blockZ <= center.getZ() + PROXIMITY_RADIUS; blockZ++) {
					double oz = blockZ + 0.5 - z;
					if (distXY + oz * oz > radiusSq) {
						continue;
					}
					pos.set(blockX, blockY, blockZ);
					// Only the block type is tested, so lit and unlit blocks both count.
					if (level.hasChunkAt(pos) && level.getBlockState(pos).is(block)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	private static boolean isInsideRadiationZone(LivingEntity entity, List<RadiationZone> zones) {
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Zones are spheres of radius 6 around the explosion center, tested against a squared
		// distance of 36.
		double radiusSq = RADIATION_ZONE_RADIUS * RADIATION_ZONE_RADIUS;

		for (RadiationZone zone : zones) {
			double dx = x - zone.x;
			double dy = y - zone.y;
			double dz = z - zone.z;
			if (dx * dx + dy * dy + dz * dz <= radiusSq) {
				return true;
			}
		}
		return false;
	}

	private static void applyRadiation(LivingEntity entity, int radiationLevel, int duration, int refreshThreshold) {
		// The level is clamped to 1..10 and made zero-based, so level 5 becomes amplifier 4.
		int amplifier = Math.max(1, Math.min(MAX_RADIATION_LEVEL, radiationLevel)) - 1;
		MobEffectInstance current = entity.getEffect(CoiaModMobEffects.RADIATON);
		if (current != null) {
			// Never downgrade a stronger effect; only refresh an equal one when it is nearly used up
			if (current.getAmplifier() > amplifier) {
				return;
			}
			// A weaker current effect falls through and is replaced, so a proximity amplifier 0 is
			// overwritten by zone amplifier 4, but never the reverse.
			if (current.getAmplifier() == amplifier && current.getDuration() > duration - refreshThreshold) {
				return;
			}
		}
		// Not ambient, with particles and icon shown.
		entity.addEffect(new MobEffectInstance(CoiaModMobEffects.RADIATON, duration, amplifier, false, true, true));
	}

	/**
	 * Fixed explosion center plus the game time from which the zone stops applying.
	 */
	private static final class RadiationZone {
		private final double x;
		private final double y;
		private final double z;
		private final long expiresAt;

		private RadiationZone(double x, double y, double z, long expiresAt) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.expiresAt = expiresAt;
		}
	}
}
