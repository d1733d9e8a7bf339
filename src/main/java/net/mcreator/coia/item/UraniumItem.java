/*
 * Gives living entities the Radiation effect based on nearby and carried uranium. The first
 * construction registers an end-of-server-tick handler, and every tenth tick that handler
 * processes each level in three passes. It collects sources from dropped items, entity containers
 * and storage in loaded chunks near living entities. It then sums each entity's exposure, capped
 * at 64, maps the total to a level from 1 to 10, and adds or refreshes the effect.
 */
package net.mcreator.coia.item;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.mcreator.coia.init.CoiaModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.BundleContents;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;

/**
 * Uranium mod item. Every few ticks, inflicts Radiation on living entities
 * based on uranium they carry and uranium dropped or stored within radius,
 * scanning storage in the 3x3 chunks around each entity.
 */
public class UraniumItem extends Item {
	/**
	 * A scan runs on ticks 10, 20, 30 and so on.
	 */
	private static final int CHECK_INTERVAL = 10;
	private static final int EFFECT_DURATION = 60; // 3 seconds
	/**
	 * Scans are 10 ticks apart, so a 60-tick same-level effect is renewed on the first scan after
	 * it falls to 20 or less and does not lapse during continued exposure.
	 */
	private static final int REFRESH_THRESHOLD = 20;
	/**
	 * Every count in this class saturates here; reaching it stops scanning early and gives the top
	 * radiation level.
	 */
	private static final int MAX_URANIUM_COUNT = 64;
	private static final double RADIATION_RADIUS = 15.0;
	/**
	 * Distances are compared squared, against 225, so no square root is needed.
	 */
	private static final double RADIATION_RADIUS_SQUARED = RADIATION_RADIUS * RADIATION_RADIUS;

	private static int tickCounter = 0;
	private static boolean tickRegistered = false;
	/**
	 * The tick handler uses this latest instance rather than the one whose method was registered,
	 * so stack.is(this) tests against it.
	 */
	private static UraniumItem uraniumItem;

	public UraniumItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC));
		uraniumItem = this;
		// Later constructions only replace uraniumItem and never register a second handler.
		if (!tickRegistered) {
			tickRegistered = true;
			ServerTickEvents.END_SERVER_TICK.register(this::onEndTick);
		}
	}

	private void onEndTick(MinecraftServer server) {
		tickCounter++;
		if (tickCounter % CHECK_INTERVAL != 0) return;

		UraniumItem self = uraniumItem;
		if (self == null) return;

		for (ServerLevel level : server.getAllLevels()) {
			self.processLevel(level);
		}
	}

	/**
	 * Sources are gathered once per level, so each entity's check is a loop over a list rather
	 * than a new world scan.
	 */
	private void processLevel(ServerLevel level) {
		// Collect living entities once for this level.
		List<LivingEntity> livingEntities = new ArrayList<>();
		// Snapshot every source once so chunk and player checks avoid repeated scans.
		List<RadiationSource> radiationSources = new ArrayList<>();

		for (Entity entity : level.getAllEntities()) {
			if (entity instanceof LivingEntity livingEntity && livingEntity.isAlive()) {
				livingEntities.add(livingEntity);
			}
			if (entity instanceof ItemEntity itemEntity) {
				int uraniumCount = countRadiatingUranium(itemEntity.getItem());
				if (uraniumCount > 0) {
					radiationSources.add(new RadiationSource(itemEntity.getX(), itemEntity.getY(), itemEntity.getZ(), uraniumCount));
				}
				// A dropped stack counts at its own position, including uranium nested inside it,
				// and skips the container check.
				continue;
			}
			// Players are excluded here because their inventory counts later, toward their own
			// exposure only.
			if (entity instanceof Container container && !(entity instanceof Player)) {
				int uraniumCount = countRadiatingUranium(container);
				if (uraniumCount > 0) {
					radiationSources.add(new RadiationSource(entity.getX(), entity.getY(), entity.getZ(), uraniumCount));
				}
			}
		}

		// With no living entity, block storage is not scanned at all.
		if (livingEntities.isEmpty()) return;

		// A chunk shared by several entities' neighborhoods is scanned once, so its storage is not
		// added twice.
		Set<Long> scannedChunks = new HashSet<>();

		// Scan 3x3 neighborhoods around all living entities once.
		for (LivingEntity entity : livingEntities) {
			BlockPos entityPos = entity.blockPosition();
			// Shifting right by 4 divides by 16 rounding down, so block x -1 is in chunk -1 and
			// block x 31 is in chunk 1.
			int centerChunkX = entityPos.getX() >> 4;
			int centerChunkZ = entityPos.getZ() >> 4;

			for (int cx = centerChunkX - 1; cx <= centerChunkX + 1; cx++) {
				for (int cz = centerChunkZ - 1; cz <= centerChunkZ + 1; cz++) {
					// Puts cx in the high 32 bits and cz, masked against sign extension, in the
					// low bits; cx=-1, cz=2 gives 0xFFFFFFFF00000002.
					long chunkKey = ((long) cx << 32) ^ (cz & 0xFFFFFFFFL);
					if (!scannedChunks.add(chunkKey)) {
						continue;
					}

					// Only already-loaded chunks are returned, so the scan never loads chunks.
					LevelChunk chunk = level.getChunkSource().getChunkNow(cx, cz);
					if (chunk == null) continue;

					for (BlockEntity blockEntity : chunk.getBlockEntities().values()) {
						BlockPos storagePos = blockEntity.getBlockPos();
						if (level.getBlockState(storagePos).is(Blocks.ENDER_CHEST)) continue;

						if (!(blockEntity instanceof Container container)) continue;

						int uraniumCount = countRadiatingUranium(container);
						if (uraniumCount <= 0) continue;

						// Block sources sit at the block's center.
						radiationSources.add(new RadiationSource(storagePos.getX() + 0.5, storagePos.getY() + 0.5, storagePos.getZ() + 0.5, uraniumCount));
					}
				}
			}
		}

		// Apply the radiation each living entity is actually exposed to.
		for (LivingEntity entity : livingEntities) {
			// A full lead set wipes Radiation and skips all exposure, including uranium the player
			// carries.
			if (entity instanceof Player player && LeadItem.isWearingFullLeadArmor(player)) {
				player.removeEffect(CoiaModMobEffects.RADIATON);
				continue;
			}

			int effectiveUraniumCount = 0;

			// Only players count their own inventory; other entities are exposed only to sources
			// in range.
			if (entity instanceof Player player) {
				Inventory inventory = player.getInventory();
				for (int i = 0; i < inventory.getContainerSize(); i++) {
					// Each step saturates, so slots holding 40 and 30 give 64 rather than 70, and
					// the loop stops.
					effectiveUraniumCount = Math.min(MAX_URANIUM_COUNT, effectiveUraniumCount + countRadiatingUranium(inventory.getItem(i)));
					if (effectiveUraniumCount >= MAX_URANIUM_COUNT) {
						break;
					}
				}
			}

			for (RadiationSource source : radiationSources) {
				double dx = entity.getX() - source.x;
				double dy = entity.getY() - source.y;
				double dz = entity.getZ() - source.z;
				// With a radius of 15, a source 10 blocks away in x and 11 in z is at 221 and
				// counts; at 11 and 11 it is at 242 and is skipped.
				if (dx * dx + dy * dy + dz * dz > RADIATION_RADIUS_SQUARED) {
					continue;
				}

				effectiveUraniumCount = Math.min(MAX_URANIUM_COUNT, effectiveUraniumCount + source.uranium);
				if (effectiveUraniumCount >= MAX_URANIUM_COUNT) {
					break;
				}
			}

			// At zero exposure nothing is added, and an existing effect simply runs out.
			if (effectiveUraniumCount > 0) {
				applyRadiation(entity, getRadiationLevel(effectiveUraniumCount));
			}
		}
	}

	/**
	 * Sums each slot and returns as soon as the cap of 64 is reached.
	 */
	private int countRadiatingUranium(Container container) {
		int count = 0;
		for (int i = 0; i < container.getContainerSize(); i++) {
			count = Math.min(MAX_URANIUM_COUNT, count + countRadiatingUranium(container.getItem(i)));
			if (count >= MAX_URANIUM_COUNT) {
				return MAX_URANIUM_COUNT;
			}
		}
		return count;
	}

	/**
	 * A protector counts 0 whatever it holds, and a uranium stack counts its size. Any other stack
	 * is searched recursively through its bundle and container contents, so uranium in a bundle
	 * inside a shulker box still counts. Missing components add 0.
	 */
	private int countRadiatingUranium(ItemStack stack) {
		if (stack.isEmpty()) return 0;
		if (stack.getItem() instanceof RadioactiveProtectorItem) return 0;
		if (stack.is(this)) {
			return Math.min(MAX_URANIUM_COUNT, stack.getCount());
		}

		int count = 0;
		BundleContents bundleContents = stack.getOrDefault(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY);
		for (ItemStack bundled : bundleContents.itemCopyStream().toList()) {
			count = Math.min(MAX_URANIUM_COUNT, count + countRadiatingUranium(bundled));
			if (count >= MAX_URANIUM_COUNT) {
				return MAX_URANIUM_COUNT;
			}
		}

		ItemContainerContents containerContents = stack.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY);
		for (ItemStack inner : containerContents.nonEmptyItemCopyStream().toList()) {
			count = Math.min(MAX_URANIUM_COUNT, count + countRadiatingUranium(inner));
			if (count >= MAX_URANIUM_COUNT) {
				return MAX_URANIUM_COUNT;
			}
		}

		return count;
	}

	/**
	 * Levels step unevenly: 1–19 gives 1, 20 gives 2, 30 gives 3, 36 gives 4, 40 gives 5, 50 gives
	 * 6, 60–61 gives 7, 62 gives 8, 63 gives 9 and 64 gives 10.
	 */
	private static int getRadiationLevel(int uraniumCount) {
		if (uraniumCount >= MAX_URANIUM_COUNT) return 10;
		if (uraniumCount >= 63) return 9;
		if (uraniumCount >= 62) return 8;
		if (uraniumCount >= 60) return 7;
		if (uraniumCount >= 50) return 6;
		if (uraniumCount >= 40) return 5;
		if (uraniumCount >= 36) return 4;
		if (uraniumCount >= 30) return 3;
		if (uraniumCount >= 20) return 2;
		return 1;
	}

	private static void applyRadiation(LivingEntity entity, int radiationLevel) {
		// Clamps to 1–10 and shifts to a zero-based amplifier, so level 10 becomes amplifier 9.
		int amplifier = Math.max(1, Math.min(10, radiationLevel)) - 1;
		MobEffectInstance existing = entity.getEffect(CoiaModMobEffects.RADIATON);
		if (existing != null) {
			// A stronger existing effect is kept, while a weaker one is replaced at once.
			if (existing.getAmplifier() > amplifier) {
				return;
			}
			// Refresh only when the same-level effect is close to running out
			if (existing.getAmplifier() == amplifier && existing.getDuration() > REFRESH_THRESHOLD) {
				return;
			}
		}
		// Lasts 60 ticks, is not ambient, shows no particles and shows its icon.
		entity.addEffect(new MobEffectInstance(CoiaModMobEffects.RADIATON, EFFECT_DURATION, amplifier, false, false, true));
	}

	/**
	 * Position and capped count of one source, kept only for the current scan.
	 */
	private static final class RadiationSource {
		private final double x;
		private final double y;
		private final double z;
		private final int uranium;

		private RadiationSource(double x, double y, double z, int uranium) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.uranium = uranium;
		}
	}

}
