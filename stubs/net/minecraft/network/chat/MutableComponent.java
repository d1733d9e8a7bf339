// Stand-in for Minecraft: chat text with a style and appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

import com.google.gson.JsonObject;

import net.minecraft.util.GsonHelper;

public class MutableComponent implements Component {
	/** The en_us lang file of each namespace, read when first needed. */
	private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
	private final String text;
	private final boolean translatable;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	MutableComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent withStyle(UnaryOperator<Style> change) {
		style = change.apply(style);
		return this;
	}

	public Style getStyle() {
		return style;
	}

	public List<Component> getSiblings() {
		return siblings;
	}

	@Override
	public String getString() {
		StringBuilder result = new StringBuilder(translatable ? translate(text) : text);
		siblings.forEach(sibling -> result.append(sibling.getString()));
		return result.toString();
	}

	private static String translate(String key) {
		String[] parts = key.split("\\.");
		// The namespace is the key's second dot-separated part, so "item.ns.name" reads
		// assets/ns/lang/en_us.json, and a key with no dot stays untranslated. Minecraft instead
		// looks keys up in one language table merged from every namespace.
		JsonObject language = parts.length < 2 ? null : LANGUAGES.computeIfAbsent(parts[1], namespace -> GsonHelper.readResource("assets/" + namespace + "/lang/en_us.json"));
		return language != null && language.has(key) ? language.get(key).getAsString() : key;
	}
}
