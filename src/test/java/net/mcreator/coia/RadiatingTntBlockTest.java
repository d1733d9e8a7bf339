/*
 * Tests the radiating TNT block: lighting it by hand, by redstone or by fire; the fuse and its
 * hiss; the explosion; and the radiation zone that lingers afterwards. It also checks that full
 * lead armor shields the wearer and that a closed level becomes collectable.
 */
package net.mcreator.coia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.mcreator.coia.init.CoiaModBlocks;
import net.mcreator.coia.init.CoiaModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

class RadiatingTntBlockTest extends TestWorld {
	/**
	 * Puts the stack in the main hand and calls the UseBlockCallback invoker directly, so the
	 * return value is the handler's own result.
	 */
	private InteractionResult use(ItemStack held, BlockPos pos) {
		player.setItemSlot(EquipmentSlot.MAINHAND, held);
		return UseBlockCallback.EVENT.invoker().interact(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
	}

	/**
	 * Counts the TNT_PRIMED sounds the level has recorded so far.
	 */
	private int primedSounds() {
		return Collections.frequency(level.sounds, SoundEvents.TNT_PRIMED);
	}

	@Test
	void litTntHissesExplodesAndLeavesARadiationZone() {
		BlockPos tnt = place(CoiaModBlocks.RADIATING_TNT, 20, 0, 0);
		// Distances from the TNT centre (20.5, 0.5, 0.5) are 4 for near, 6 for edge and about 6.2
		// for outside.
		LivingEntity near = mob(24.5, 0.5, 0.5);
		LivingEntity edge = mob(26.5, 0.5, 0.5);
		LivingEntity outside = mob(20.5, 0.5, 6.7);
		ItemStack flint = new ItemStack(Items.FLINT_AND_STEEL);
		assertEquals(InteractionResult.SUCCESS, use(flint, tnt));
		assertEquals(1, flint.getDamageValue());
		// After 79 ticks the fuse is still burning: there have been eight hisses, the block is
		// present, nothing has exploded, and only the near mob has been irradiated, at level 1.
		tick(79);
		assertEquals(8, primedSounds());
		assertTrue(level.getBlockState(tnt).is(CoiaModBlocks.RADIATING_TNT));
		assertTrue(level.explosions.isEmpty());
		assertEquals(List.of(1, 0), List.of(radiation(near), radiation(edge)));
		// Tick 80 removes the block and produces one explosion of power 4.5 at its centre.
		tick(1);
		assertTrue(level.getBlockState(tnt).isAir());
		assertEquals(List.of(new ServerLevel.Explosion(20.5, 0.5, 0.5, 4.5f)), level.explosions);
		tick(1);
		// One tick later the zone reaches the mob 6 blocks out at level 5, but not the one about
		// 6.2 out.
		assertEquals(List.of(5, 0), List.of(radiation(edge), radiation(outside)));

		// With the ticks around it, this spawns one mob on the zone's last active tick, roughly
		// 6000 ticks after the blast, and another one tick later. Only the first is irradiated.
		tick(5997);
		LivingEntity beforeExpiry = mob(20.5, 0.5, 0.5);
		tick(1);
		LivingEntity afterExpiry = mob(20.5, 0.5, 0.5);
		tick(1);
		assertEquals(List.of(5, 0), List.of(radiation(beforeExpiry), radiation(afterExpiry)));
	}

	@Test
	void lightingCostsOneUseOrChargeButNotWhenFreeOrAlreadyLit() {
		ItemStack flint = new ItemStack(Items.FLINT_AND_STEEL);
		BlockPos first = place(CoiaModBlocks.RADIATING_TNT, 0, 0, 3);
		use(flint, first);
		// Using it again on an already lit TNT still succeeds, but it neither wears the flint
		// further nor hisses again.
		assertEquals(InteractionResult.SUCCESS, use(flint, first));
		assertEquals(1, flint.getDamageValue());
		assertEquals(1, primedSounds());

		ItemStack charges = new ItemStack(Items.FIRE_CHARGE, 3);
		assertEquals(InteractionResult.SUCCESS, use(charges, place(CoiaModBlocks.RADIATING_TNT, 0, 0, 5)));
		// A fire charge is consumed, so the stack goes from 3 to 2.
		assertEquals(2, charges.getCount());

		player.getAbilities().instabuild = true;
		// With instabuild set, the charge count stays at 2.
		assertEquals(InteractionResult.SUCCESS, use(charges, place(CoiaModBlocks.RADIATING_TNT, 0, 0, 7)));
		assertEquals(2, charges.getCount());
		assertEquals(3, primedSounds());

		// A non-igniting item on the TNT, or flint on another block, returns PASS without lighting
		// anything.
		assertEquals(InteractionResult.PASS, use(new ItemStack(CoiaModItems.TITANIUM), place(CoiaModBlocks.RADIATING_TNT, 0, 0, 9)));
		assertEquals(InteractionResult.PASS, use(flint, place(CoiaModBlocks.URANIUM_BLOCK, 0, 0, 11)));
		assertEquals(3, primedSounds());
	}

	@Test
	void redstoneOrFireBesideItLightsIt() {
		place(CoiaModBlocks.RADIATING_TNT, 0, 0, 3);
		place(Blocks.REDSTONE_BLOCK, 1, 0, 3);
		place(CoiaModBlocks.RADIATING_TNT, 0, 0, -30);
		place(Blocks.FIRE, 0, 1, -30);
		// This third TNT has neither redstone nor fire beside it and stays unlit.
		place(CoiaModBlocks.RADIATING_TNT, 0, 0, 30);
		tick(5);
		assertEquals(2, primedSounds());
		// After the 80-tick fuse, only the two lit ones have exploded.
		tick(80);
		assertEquals(2, level.explosions.size());
	}

	@Test
	void leadArmorShieldsFromTheTntAndItsZone() {
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(CoiaModItems.LEAD_HELMET));
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(CoiaModItems.LEAD_CHESTPLATE));
		player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(CoiaModItems.LEAD_LEGGINGS));
		player.setItemSlot(EquipmentSlot.FEET, new ItemStack(CoiaModItems.LEAD_BOOTS));
		use(new ItemStack(Items.FLINT_AND_STEEL), place(CoiaModBlocks.RADIATING_TNT, 0, 0, 2));
		// At distance 2 the wearer stays at zero radiation both during the fuse and after the
		// blast.
		tick(70);
		assertEquals(0, radiation(player));
		tick(20);
		assertEquals(1, level.explosions.size());
		assertEquals(0, radiation(player));
	}

	@Test
	void aClosedLevelIsLetGo() {
		// Only this local variable references the server. Once it is dropped the level must become
		// collectable, so no static state may keep it reachable.
		MinecraftServer closed = new MinecraftServer();
		closed.tickServer();
		WeakReference<ServerLevel> level = new WeakReference<>(closed.getLevel(Level.OVERWORLD));
		closed = null;
		// System.gc is only a request, so it is repeated up to 20 times until the weak reference
		// clears.
		for (int i = 0; i < 20 && level.get() != null; i++)
			System.gc();
		assertNull(level.get());
	}
}
