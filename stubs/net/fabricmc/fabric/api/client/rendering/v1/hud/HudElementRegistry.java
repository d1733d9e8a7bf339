// Stand-in for Fabric API: the HUD elements in order, and rendering them.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
	private static final List<HudElement> ELEMENTS = new ArrayList<>();

	public static void addFirst(Identifier id, HudElement element) {
		// The id is ignored in this stub, while Fabric API keeps each element under its id.
		ELEMENTS.add(0, element);
	}

	public static void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
		ELEMENTS.forEach(element -> element.render(graphics, deltaTracker));
	}

	public interface HudElement {
		void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker);
	}
}
