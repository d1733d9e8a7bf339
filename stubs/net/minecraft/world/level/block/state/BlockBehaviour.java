// Stand-in for Minecraft: what a block does; drops come from its loot table.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.GsonHelper;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.redstone.Orientation;
import net.minecraft.world.level.storage.loot.LootParams;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {
	}

	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}

	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, Orientation orientation, boolean movedByPiston) {
	}

	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	protected int getLightDampening(BlockState state) {
		return 0;
	}

	/**
	 * One stack of each item that the block's loot table, data/<ns>/loot_table/blocks/<path>.json,
	 * names.
	 */
	protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
		// params is ignored, and each entry adds one stack with no rolls, conditions or functions,
		// unlike Minecraft's loot rolling.
		Identifier id = BuiltInRegistries.BLOCK.getKey((Block) this);
		JsonObject table = GsonHelper.readResource("data/" + id.namespace() + "/loot_table/blocks/" + id.path() + ".json");
		List<ItemStack> drops = new ArrayList<>();
		if (table == null)
			return drops;
		for (JsonElement pool : table.getAsJsonArray("pools")) {
			for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries"))
				drops.add(new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(entry.getAsJsonObject().get("name").getAsString()))));
		}
		return drops;
	}

	/**
	 * The setters store nothing here, so these settings have no effect, unlike Minecraft, which
	 * keeps them.
	 */
	public static class Properties {
		public static Properties of() {
			return new Properties();
		}

		public Properties sound(SoundType sound) {
			return this;
		}

		public Properties strength(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties requiresCorrectToolForDrops() {
			return this;
		}

		public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
			return this;
		}

		public Properties instabreak() {
			return this;
		}
	}
}
