/*
 * Defines the titanium armor material and one item subclass per armor slot. Each subclass passes
 * its properties through EPIC rarity and humanoidArmor for its own slot before they reach Item, so
 * the material is the single source of defense, toughness, repair tag and equipment asset.
 */
package net.mcreator.coia.item;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * The material below looks up its equip sound by identifier when this class first initializes. Its
 * asset key coia:titaniumarmor is the asset that the client renderer and the Equippable component
 * both point at.
 */
public abstract class TitaniumarmorItem extends Item {
	/**
	 * Durability multiplier 40, defense per piece, enchantability 16, toughness 3 and knockback
	 * resistance 0.1; repaired from the coia:titaniumarmor_repair_items tag.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(40, Map.of(ArmorType.BOOTS, 4, ArmorType.LEGGINGS, 7, ArmorType.CHESTPLATE, 9, ArmorType.HELMET, 4, ArmorType.BODY, 9), 16,
			BuiltInRegistries.SOUND_EVENT.wrapAsHolder(BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("item.armor.equip_diamond"))), 3f, 0.1f,
			TagKey.create(Registries.ITEM, Identifier.parse("coia:titaniumarmor_repair_items")), ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.parse("coia:titaniumarmor")));

	/**
	 * The constructor is private, so only the nested slot classes below can extend this type.
	 */
	private TitaniumarmorItem(Item.Properties properties) {
		super(properties);
	}

	public static class Helmet extends TitaniumarmorItem {
		public Helmet(Item.Properties properties) {
			// humanoidArmor applies the material's helmet defense of 4 and makes the item
			// equippable on the head.
			super(properties.rarity(Rarity.EPIC).humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}
	}

	public static class Chestplate extends TitaniumarmorItem {
		public Chestplate(Item.Properties properties) {
			// The chestplate takes 9 defense from the material map.
			super(properties.rarity(Rarity.EPIC).humanoidArmor(ARMOR_MATERIAL, ArmorType.CHESTPLATE));
		}
	}

	public static class Leggings extends TitaniumarmorItem {
		public Leggings(Item.Properties properties) {
			// The leggings take 7 defense, so a full set gives 4 + 9 + 7 + 4 = 24.
			super(properties.rarity(Rarity.EPIC).humanoidArmor(ARMOR_MATERIAL, ArmorType.LEGGINGS));
		}
	}

	public static class Boots extends TitaniumarmorItem {
		public Boots(Item.Properties properties) {
			// The boots take 4 defense, the same as the helmet.
			super(properties.rarity(Rarity.EPIC).humanoidArmor(ARMOR_MATERIAL, ArmorType.BOOTS));
		}
	}
}
