/*
 * Defines a lead armor set: one shared armor material and four piece subclasses, each setting up
 * epic humanoid armor for its own slot. The first piece constructed registers a level-start tick
 * handler once. That handler strips Radiation from every player in the level who wears all four
 * pieces. UraniumItem reuses the same full-set check to give those players no exposure at all.
 */
package net.mcreator.coia.item;

import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.mcreator.coia.init.CoiaModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

public abstract class LeadItem extends Item {
	/**
	 * Shared by all pieces: base durability 15, defense 3/6/6/3 from boots to helmet (6 for body
	 * armor), enchantability 14, toughness 0.1 and no knockback resistance. It is repaired with
	 * items tagged coia:lead_repair_items and drawn with the coia:lead equipment asset.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(15, Map.of(ArmorType.BOOTS, 3, ArmorType.LEGGINGS, 6, ArmorType.CHESTPLATE, 6, ArmorType.HELMET, 3, ArmorType.BODY, 6), 14,
			BuiltInRegistries.SOUND_EVENT.wrapAsHolder(BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("item.armor.equip_diamond"))), 0.1f, 0f, TagKey.create(Registries.ITEM, Identifier.parse("coia:lead_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.parse("coia:lead")));
	/**
	 * Static, so it is shared by all four subclasses, and only the first piece built registers the
	 * handler.
	 */
	private static boolean radiationImmunityRegistered = false;

	/**
	 * Private, so only the nested piece classes can extend it; each passes properties already set
	 * up for its slot.
	 */
	private LeadItem(Item.Properties properties) {
		super(properties);
		// Register lead radiation immunity handler
		if (!radiationImmunityRegistered) {
			radiationImmunityRegistered = true;
			ServerTickEvents.START_LEVEL_TICK.register(level -> {
				for (Player player : level.players()) {
					if (isWearingFullLeadArmor(player)) {
						player.removeEffect(CoiaModMobEffects.RADIATON);
					}
				}
			});
		}
	}

	/**
	 * True only when each of the four worn slots holds the matching subclass, so an empty or
	 * different item in any slot makes it false.
	 */
	public static boolean isWearingFullLeadArmor(Player player) {
		return player.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof Helmet && player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof Chestplate
				&& player.getItemBySlot(EquipmentSlot.LEGS).getItem() instanceof Leggings && player.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof Boots;
	}

	/**
	 * Each piece adds epic rarity and armor for its slot; the slot type selects its defense from
	 * the material's map, for example 3 for the helmet.
	 */
	public static class Helmet extends LeadItem {
		public Helmet(Item.Properties properties) {
			super(properties.rarity(Rarity.EPIC).humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}
	}

	public static class Chestplate extends LeadItem {
		public Chestplate(Item.Properties properties) {
			super(properties.rarity(Rarity.EPIC).humanoidArmor(ARMOR_MATERIAL, ArmorType.CHESTPLATE));
		}
	}

	public static class Leggings extends LeadItem {
		public Leggings(Item.Properties properties) {
			super(properties.rarity(Rarity.EPIC).humanoidArmor(ARMOR_MATERIAL, ArmorType.LEGGINGS));
		}
	}

	public static class Boots extends LeadItem {
		public Boots(Item.Properties properties) {
			super(properties.rarity(Rarity.EPIC).humanoidArmor(ARMOR_MATERIAL, ArmorType.BOOTS));
		}
	}
}
