/*
 * Binds every titanium and lead armor item to a client renderer that draws the layers of its set's
 * equipment asset, with the asset id taken from that set's ArmorMaterial.
 */
package net.mcreator.coia.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.mcreator.coia.item.LeadItem;
import net.mcreator.coia.item.TitaniumarmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;

/**
 * Client-only armor models; the items must be registered before clientLoad() runs.
 */
@Environment(EnvType.CLIENT)
public class CoiaModArmorModels {
	public static void clientLoad() {
		// This registers eight renderers in all, four pieces for each of the two sets.
		register(TitaniumarmorItem.ARMOR_MATERIAL, CoiaModItems.TITANIUMARMOR_HELMET, CoiaModItems.TITANIUMARMOR_CHESTPLATE, CoiaModItems.TITANIUMARMOR_LEGGINGS, CoiaModItems.TITANIUMARMOR_BOOTS);
		register(LeadItem.ARMOR_MATERIAL, CoiaModItems.LEAD_HELMET, CoiaModItems.LEAD_CHESTPLATE, CoiaModItems.LEAD_LEGGINGS, CoiaModItems.LEAD_BOOTS);
	}

	/**
	 * Each worn piece of a set is drawn from that set's equipment asset.
	 */
	private static void register(ArmorMaterial material, Item... items) {
		// The lambda ignores the slot, so every piece of a set renders the same asset id. Only the
		// stack varies between calls.
		ArmorRenderer.register((renderer, stack, slot) -> renderer.renderLayers(material.assetId(), stack), items);
	}
}
