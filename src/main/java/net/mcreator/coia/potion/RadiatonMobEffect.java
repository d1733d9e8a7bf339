/*
 * A harmful status effect that deals magic damage every 40 ticks, scaled by its amplifier, and
 * tints the client screen green while the local player has it. The static initializer registers
 * the overlay only on the client. Each frame, the overlay reads the player's effect and sets the
 * tint's opacity from the same clamped level used for damage.
 */
package net.mcreator.coia.potion;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.mcreator.coia.init.CoiaModMobEffects;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RadiatonMobEffect extends MobEffect {
	private static final int DAMAGE_INTERVAL_TICKS = 40;
	private static final int MAX_RADIATION_LEVEL = 10;

	// Registers the client overlay by reflection so the client-only class is never loaded on a server
	static {
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
			try {
				Class.forName("net.mcreator.coia.potion.RadiatonMobEffect$ClientOverlay").getMethod("register").invoke(null);
			} catch (ReflectiveOperationException exception) {
				// A reflection failure aborts class initialization, so the effect class fails to
				// load instead of running without its overlay.
				throw new ExceptionInInitializerError(exception);
			}
		}
	}

	public RadiatonMobEffect() {
		super(MobEffectCategory.HARMFUL, -10027213);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// True only when the remaining duration is a multiple of 40, e.g. at 120, 80 and 40 ticks.
		return duration % DAMAGE_INTERVAL_TICKS == 0;
	}

	@Override
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		// Amplifier 0 gives 1 damage and amplifier 9 or higher gives 10. A negative amplifier is
		// clamped up to 1.
		var radiationLevel = Math.min(Math.max(amplifier + 1, 1), MAX_RADIATION_LEVEL);
		entity.hurtServer(level, level.damageSources().magic(), radiationLevel);
		return true;
	}

	@Environment(EnvType.CLIENT)
	public static class ClientOverlay {
		public static void register() {
			// Adds the tint at the front of the HUD element order under this identifier.
			HudElementRegistry.addFirst(Identifier.fromNamespaceAndPath("coia", "radiation_screen_tint"), ClientOverlay::render);
		}

		private static void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
			var minecraft = Minecraft.getInstance();
			var player = minecraft.player;
			if (player == null)
				return;

			var radiation = player.getEffect(CoiaModMobEffects.RADIATON);
			if (radiation == null)
				return;

			// Green tint over the whole screen, more opaque at higher radiation levels
			var level = Math.min(Math.max(radiation.getAmplifier() + 1, 1), MAX_RADIATION_LEVEL);
			// Level 1 gives alpha 25 and level 10 gives 142, so the tint never becomes fully
			// opaque.
			var alpha = 12 + level * 13;
			// Shifts alpha into the top byte of an ARGB colour with full green and no red or blue.
			var green = (alpha << 24) | 0x00FF00;

			graphics.fill(0, 0, graphics.guiWidth(), graphics.guiHeight(), green);
		}
	}
}
