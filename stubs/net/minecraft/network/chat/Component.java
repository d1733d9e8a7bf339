// Stand-in for Minecraft: chat text.
package net.minecraft.network.chat;

public interface Component {
	/**
	 * The plain text, with translation keys resolved from the en_us lang files.
	 */
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text, false);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(key, true);
	}
}
