package net.mcreator.coia.init;

import java.util.function.Supplier;

import net.mcreator.coia.potion.RadiatonMobEffect;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;

public class CoiaModMobEffects {
	public static Holder<MobEffect> RADIATON;

	public static void load() {
		RADIATON = register("radiaton", RadiatonMobEffect::new);
	}

	/**
	 * Calls the supplier once, registers the result as coia:<registryname> and returns the
	 * registry's own holder for it.
	 */
	private static Holder<MobEffect> register(String registryname, Supplier<MobEffect> element) {
		return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("coia", registryname), element.get());
	}
}
