// Stand-in for Minecraft: a dimension's blocks, entities and block entities, and its tick.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	/** A chunk is loaded while it lies within this many chunks of a player. */
	private static final int VIEW_DISTANCE = 8;
	private static final RegistryAccess REGISTRY_ACCESS = new RegistryAccess();
	private static final DamageSources DAMAGE_SOURCES = new DamageSources();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final ResourceKey<Level> dimension;
	private final List<Entity> entities = new ArrayList<>();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private final RandomSource random = RandomSource.create();
	private final ServerChunkCache chunkSource = new ServerChunkCache(this);
	private long gameTime;

	public ServerLevel(ResourceKey<Level> dimension) {
		this.dimension = dimension;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public long getGameTime() {
		return gameTime;
	}

	/**
	 * Fixed for every dimension in this stub; Minecraft's nether spans 0 to 255.
	 */
	public int getMinY() {
		return -64;
	}

	public int getMaxY() {
		return 319;
	}

	/** Places the state; a change calls its onPlace, then tells each neighbour. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored: neighbours are always told of a change, while Minecraft tells them
		// only when the flags ask for it.
		if (pos.getY() < getMinY() || pos.getY() > getMaxY())
			return false;
		BlockState old = getBlockState(pos);
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos.immutable(), state);
		if (old != state) {
			state.onPlace(this, pos.immutable(), old, false);
			for (Direction direction : Direction.values())
				getBlockState(pos.relative(direction)).handleNeighborChanged(this, pos.relative(direction), state.getBlock(), null, false);
		}
		return true;
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public Iterable<Entity> getAllEntities() {
		return List.copyOf(entities);
	}

	public List<ServerPlayer> players() {
		return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	public boolean hasChunkAt(BlockPos pos) {
		return isLoaded(pos.getX() >> 4, pos.getZ() >> 4);
	}

	boolean isLoaded(int chunkX, int chunkZ) {
		for (ServerPlayer player : players()) {
			BlockPos at = player.blockPosition();
			if (Math.abs((at.getX() >> 4) - chunkX) <= VIEW_DISTANCE && Math.abs((at.getZ() >> 4) - chunkZ) <= VIEW_DISTANCE)
				return true;
		}
		return false;
	}

	public ServerChunkCache getChunkSource() {
		return chunkSource;
	}

	/** True next to a redstone block. */
	public boolean hasNeighborSignal(BlockPos pos) {
		// Minecraft also counts levers, torches, powered wire and other signal sources.
		for (Direction direction : Direction.values()) {
			if (getBlockState(pos.relative(direction)).is(Blocks.REDSTONE_BLOCK))
				return true;
		}
		return false;
	}

	public void scheduleTick(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new ScheduledTick(pos.immutable(), block, gameTime + delay));
	}

	/**
	 * Only records the sound, ignoring player, position, volume and pitch; Minecraft plays it to
	 * players nearby.
	 */
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	/**
	 * Only records the blast; unlike Minecraft, no block breaks and no entity is hurt.
	 */
	public void explode(Entity source, double x, double y, double z, float power, Level.ExplosionInteraction interaction) {
		explosions.add(new Explosion(x, y, z, power));
	}

	public DamageSources damageSources() {
		return DAMAGE_SOURCES;
	}

	public RegistryAccess registryAccess() {
		return REGISTRY_ACCESS;
	}

	public RandomSource getRandom() {
		return random;
	}

	/**
	 * One game tick: the time moves on, the scheduled block ticks that are due run, then each
	 * living entity's effects.
	 */
	public void tick() {
		gameTime++;
		List<ScheduledTick> due = scheduledTicks.stream().filter(tick -> tick.time() <= gameTime).toList();
		scheduledTicks.removeAll(due);
		for (ScheduledTick tick : due) {
			BlockState state = getBlockState(tick.pos());
			if (state.is(tick.block()))
				state.tick(this, tick.pos(), random);
		}
		for (Entity entity : getAllEntities()) {
			if (entity instanceof LivingEntity living)
				living.tickEffects(this);
		}
	}

	public record Explosion(double x, double y, double z, float power) {
	}

	private record ScheduledTick(BlockPos pos, Block block, long time) {
	}
}
