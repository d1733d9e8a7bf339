// Stand-in for Minecraft: the sounds the mod plays or names.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class SoundEvents {
	public static final SoundEvent TNT_PRIMED = register("entity.tnt.primed");
	/**
	 * This stub holds a plain SoundEvent, while Minecraft declares this field as a
	 * Holder<SoundEvent>.
	 */
	public static final SoundEvent ARMOR_EQUIP_DIAMOND = register("item.armor.equip_diamond");

	private static SoundEvent register(String name) {
		Identifier id = Identifier.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.SOUND_EVENT, id, new SoundEvent(id));
	}
}
