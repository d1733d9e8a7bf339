/*
 * Tests the radiation effect and its sources. These include uranium blocks with a radius per block
 * type, and uranium that is carried, dropped or held in nearby storage or nested inside bundles
 * and container items. The tests also cover the protector item whose contents don't count,
 * periodic damage, the green screen tint and full lead armor shielding. Chest and Cart are minimal
 * read-only containers used as nearby storage.
 */
package net.mcreator.coia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.mcreator.coia.init.CoiaModBlocks;
import net.mcreator.coia.init.CoiaModItems;
import net.mcreator.coia.init.CoiaModMobEffects;
import net.mcreator.coia.item.RadioactiveProtectorItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.Container;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.BundleContents;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;

class RadiationTest extends TestWorld {
	/** A storage block entity holding one stack. */
	static class Chest extends BlockEntity implements Container {
		/**
		 * The stack sits in slot 0 of a player Inventory, and setItem ignores writes, so the
		 * contents never change.
		 */
		final Inventory items = new Inventory();

		Chest(BlockPos pos, ItemStack stack) {
			super(pos);
			items.setItem(0, stack);
		}

		public int getContainerSize() {
			return items.getContainerSize();
		}

		public ItemStack getItem(int slot) {
			return items.getItem(slot);
		}

		/**
		 * Writes are dropped because the test only reads from the container.
		 */
		public void setItem(int slot, ItemStack stack) {
		}
	}

	/** A container entity, such as a chest minecart, holding one stack. */
	static class Cart extends Entity implements Container {
		final ItemStack stack;

		Cart(Level level, ItemStack stack) {
			super(level);
			this.stack = stack;
		}

		public int getContainerSize() {
			return 1;
		}

		public ItemStack getItem(int slot) {
			return stack;
		}

		public void setItem(int slot, ItemStack stack) {
		}
	}

	private static ItemStack uranium(int count) {
		return new ItemStack(CoiaModItems.URANIUM, count);
	}

	@Test
	void uraniumBlocksRadiateWithinTheirRadiusWhileTheEntityStays() {
		place(CoiaModBlocks.URANIUM_ORE, 0, 0, 0);
		place(CoiaModBlocks.DEEPSLATE_URANIUM_ORE, 100, 0, 0);
		place(CoiaModBlocks.URANIUM_BLOCK, 0, 0, 100);
		// Distances from the block centres: the ore mob is 5 and the past-ore mob 5.6 from (0.5,
		// 0.5, 0.5); the deepslate mob is 5 above its ore; the block mob is 10 and the past-block
		// mob about 10.2 from (0.5, 0.5, 100.5).
		LivingEntity nearOre = mob(5.5, 0.5, 0.5);
		LivingEntity pastOre = mob(-5.1, 0.5, 0.5);
		LivingEntity nearDeepslate = mob(100.5, 5.5, 0.5);
		LivingEntity nearBlock = mob(10.5, 0.5, 100.5);
		LivingEntity pastBlock = mob(0.5, 0.5, 110.7);
		tick(200);
		// Ore gives level 2 within 5 blocks. Deepslate ore and the uranium block both give 3, and
		// the block reaches out to 10. Just beyond each radius gives nothing.
		assertEquals(List.of(2, 0, 3, 3, 0), List.of(radiation(nearOre), radiation(pastOre), radiation(nearDeepslate), radiation(nearBlock), radiation(pastBlock)));
	}

	@Test
	void aStrongerEffectIsKept() {
		place(CoiaModBlocks.URANIUM_ORE, 0, 0, 0);
		LivingEntity mob = mob(2, 0, 0);
		// An amplifier 4 effect reads 5 and still reads 5 after 30 ticks, even beside ore that
		// alone gives 2.
		mob.addEffect(new MobEffectInstance(CoiaModMobEffects.RADIATON, 15, 4, false, false, true));
		tick(30);
		assertEquals(5, radiation(mob));
	}

	@Test
	void carriedUraniumRadiatesAndHurtsEveryFortyTicks() {
		player.getInventory().setItem(7, uranium(45));
		tick(10);
		// 45 uranium gives level 5.
		assertEquals(5, radiation(player));
		tick(70);
		// Damage lands every 40 ticks, equal to the level: two hits of 5 by tick 80 take health
		// from 20 to 10.
		assertEquals(10, player.getHealth());
	}

	@Test
	void theUraniumCountMapsToALevelCappedAt64() {
		// Each pair is a uranium count and its expected level. The level rises slowly at first,
		// steeply near a full stack, and reaches 10 at 64.
		int[][] countToLevel = {{1, 1}, {19, 1}, {20, 2}, {30, 3}, {36, 4}, {40, 5}, {50, 6}, {60, 7}, {62, 8}, {63, 9}, {64, 10}};
		for (int[] pair : countToLevel) {
			// The effect is cleared each round so that a higher earlier level can't mask the new
			// one.
			player.removeEffect(CoiaModMobEffects.RADIATON);
			player.getInventory().setItem(3, uranium(pair[0]));
			tick(10);
			assertEquals(pair[1], radiation(player), pair[0] + " uranium");
		}
		// Two stacks of 40 total 80, which is capped at level 10.
		player.getInventory().setItem(3, uranium(40));
		player.getInventory().setItem(4, uranium(40));
		player.removeEffect(CoiaModMobEffects.RADIATON);
		tick(10);
		assertEquals(10, radiation(player));
	}

	@Test
	void uraniumNearbyRadiatesWithinFifteenBlocks() {
		// A dropped stack of 20 reaches 15 blocks but not 15.1, and gives level 2.
		level.addFreshEntity(new ItemEntity(level, 0, 0, 0, uranium(20)));
		LivingEntity nearDrop = mob(15, 0, 0);
		LivingEntity pastDrop = mob(-15.1, 0, 0);
		Cart cart = new Cart(level, uranium(30));
		cart.setPos(60, 0, 0);
		level.addFreshEntity(cart);
		LivingEntity nearCart = mob(60, 0, 10);
		// The chest centre (0.5, 0.5, 60.5) is 13.5 blocks from the mob, and 40 uranium gives
		// level 5.
		level.setBlockEntity(new Chest(new BlockPos(0, 0, 60), uranium(40)));
		LivingEntity nearChest = mob(0.5, 0.5, 74);
		place(Blocks.ENDER_CHEST, 60, 0, 60);
		// A block entity at an ender chest block isn't counted, so the 64 uranium there gives
		// nothing.
		level.setBlockEntity(new Chest(new BlockPos(60, 0, 60), uranium(64)));
		LivingEntity nearEnderChest = mob(60, 0, 62);
		tick(10);
		assertEquals(List.of(2, 0, 3, 5, 0), List.of(radiation(nearDrop), radiation(pastDrop), radiation(nearCart), radiation(nearChest), radiation(nearEnderChest)));
	}

	@Test
	void uraniumCountsInsideBundlesAndContainerItemsButNotInAProtector() {
		ItemStack bundle = new ItemStack(CoiaModItems.TITANIUM);
		// The titanium stack only carries bundle contents, and it is nested in turn inside the
		// lead ingot's container component. 30 uranium two levels deep still gives level 3.
		bundle.set(DataComponents.BUNDLE_CONTENTS, new BundleContents(List.of(uranium(30))));
		ItemStack box = new ItemStack(CoiaModItems.LEAD_INGOT);
		box.set(DataComponents.CONTAINER, new ItemContainerContents(List.of(bundle)));
		player.getInventory().setItem(1, box);
		tick(10);
		assertEquals(3, radiation(player));

		player.removeEffect(CoiaModMobEffects.RADIATON);
		// Uranium inside the protector counts for nothing, whether the protector is carried or
		// lying 3 blocks away.
		ItemStack protector = new ItemStack(CoiaModItems.RADIOACTIVE_PROTECTOR);
		protector.set(DataComponents.BUNDLE_CONTENTS, new BundleContents(List.of(uranium(64))));
		player.getInventory().setItem(1, protector);
		level.addFreshEntity(new ItemEntity(level, 3, 0, 0, protector.copy()));
		tick(20);
		assertEquals(0, radiation(player));
	}

	@Test
	void theProtectorTakesInOnlyUraniumAndLetsItOut() {
		ItemStack protector = new ItemStack(CoiaModItems.RADIOACTIVE_PROTECTOR);
		RadioactiveProtectorItem item = (RadioactiveProtectorItem) protector.getItem();
		Inventory inventory = player.getInventory();
		ItemStack titanium = new ItemStack(CoiaModItems.TITANIUM, 3);
		// Titanium is refused both when clicked onto the protector and when the protector is
		// clicked onto it, and the titanium stack stays at 3.
		assertFalse(item.overrideOtherStackedOnMe(protector, titanium, new Slot(inventory, 0, 0, 0), ClickAction.SECONDARY, player, null));
		inventory.setItem(1, titanium);
		assertFalse(item.overrideStackedOnOther(protector, new Slot(inventory, 1, 0, 0), ClickAction.SECONDARY, player));
		assertEquals(3, inventory.getItem(1).getCount());
		assertFalse(RadioactiveProtectorItem.containsUranium(protector));

		ItemStack carried = uranium(5);
		// A carried stack of 5 goes in whole, and the slot's 7 is then pulled in whole.
		assertTrue(item.overrideOtherStackedOnMe(protector, carried, new Slot(inventory, 0, 0, 0), ClickAction.SECONDARY, player, null));
		assertTrue(carried.isEmpty());
		inventory.setItem(2, uranium(7));
		assertTrue(item.overrideStackedOnOther(protector, new Slot(inventory, 2, 0, 0), ClickAction.SECONDARY, player));
		assertTrue(inventory.getItem(2).isEmpty());
		assertTrue(RadioactiveProtectorItem.containsUranium(protector));
		assertFalse(RadioactiveProtectorItem.containsUranium(titanium));

		// A secondary click on the now empty slot hands back 7 uranium, the stack that went in
		// last.
		assertTrue(item.overrideStackedOnOther(protector, new Slot(inventory, 2, 0, 0), ClickAction.SECONDARY, player));
		assertEquals(7, inventory.getItem(2).getCount());
		assertTrue(inventory.getItem(2).is(CoiaModItems.URANIUM));
	}

	@Test
	void radiationHurtsByItsLevelAndTintsTheScreen() {
		LivingEntity mob = mob(0, 0, 0);
		mob.addEffect(new MobEffectInstance(CoiaModMobEffects.RADIATON, 80, 2, false, false, true));
		tick(80);
		// Amplifier 2 reads as level 3 and hits twice in 80 ticks, so health is 20 − 6 = 14, and
		// the effect has ended by then.
		assertEquals(14, mob.getHealth());
		assertEquals(0, radiation(mob));

		Minecraft.getInstance().player = player;
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(320, 240);
		// With no radiation on the client player, the HUD draws nothing.
		HudElementRegistry.render(graphics, null);
		assertTrue(graphics.fills.isEmpty());
		player.addEffect(new MobEffectInstance(CoiaModMobEffects.RADIATON, 80, 2, false, false, true));
		HudElementRegistry.render(graphics, null);
		player.addEffect(new MobEffectInstance(CoiaModMobEffects.RADIATON, 80, 30, false, false, true));
		HudElementRegistry.render(graphics, null);
		// Each render with radiation adds one green fill whose alpha grows with the amplifier:
		// 0x33 at amplifier 2 and 142 at amplifier 30.
		assertEquals(List.of(0x3300FF00, (142 << 24) | 0x00FF00), graphics.fills.stream().map(fill -> fill[4]).toList());
		// The first fill spans the whole 320 by 240 screen.
		assertEquals(List.of(0, 0, 320, 240), List.of(graphics.fills.get(0)[0], graphics.fills.get(0)[1], graphics.fills.get(0)[2], graphics.fills.get(0)[3]));
	}

	@Test
	void aFullLeadSetShieldsAndThreePiecesDoNot() {
		place(CoiaModBlocks.URANIUM_BLOCK, 0, 0, 0);
		player.getInventory().setItem(5, uranium(64));
		List<Item> lead = List.of(CoiaModItems.LEAD_HELMET, CoiaModItems.LEAD_CHESTPLATE, CoiaModItems.LEAD_LEGGINGS, CoiaModItems.LEAD_BOOTS);
		List<EquipmentSlot> slots = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
		for (int piece = 0; piece < 4; piece++)
			player.setItemSlot(slots.get(piece), new ItemStack(lead.get(piece)));
		// Even beside a uranium block and carrying 64 uranium, the full set clears an applied
		// effect within one tick and takes no damage over 40 more ticks.
		player.addEffect(new MobEffectInstance(CoiaModMobEffects.RADIATON, 100, 0, false, false, true));
		tick(1);
		assertEquals(0, radiation(player));
		tick(40);
		assertEquals(0, radiation(player));
		assertEquals(20, player.getHealth());
		// An effect loaded from a save holds the registry's own holder.
		Holder<MobEffect> loaded = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(CoiaModMobEffects.RADIATON.value());
		player.addEffect(new MobEffectInstance(loaded, 100, 0, false, false, true));
		tick(1);
		// An effect built on the registry's holder is removed too, so the check doesn't depend on
		// which holder instance the effect carries.
		assertNull(player.getEffect(loaded));

		player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		tick(10);
		// Without the helmet, the block plus 64 carried uranium give level 10.
		assertEquals(10, radiation(player));
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(CoiaModItems.TITANIUMARMOR_HELMET));
		tick(10);
		// A titanium helmet doesn't complete the set; the shield needs all four lead pieces.
		assertEquals(10, radiation(player));
	}
}
