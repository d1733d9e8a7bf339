// Stand-in for Minecraft: a count of an item, with components over its defaults.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack implements ItemInstance {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	/** The item, or null for an empty stack. */
	public Item getItem() {
		// Empty stacks give null here, while Minecraft gives the air item.
		return isEmpty() ? null : item;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public ItemStack copy() {
		// Minecraft returns EMPTY for an empty stack, but this stub copies it anyway.
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		if (components.containsKey(type))
			return (T) components.get(type);
		return item == null ? null : (T) item.components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
		T value = get(type);
		return value == null ? fallback : value;
	}

	public <T> void set(DataComponentType<T> type, T value) {
		components.put(type, value);
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>(getOrDefault(DataComponents.ENCHANTMENTS, Map.of()));
		enchantments.put(enchantment, level);
		set(DataComponents.ENCHANTMENTS, enchantments);
	}

	public int getDamageValue() {
		return getOrDefault(DataComponents.DAMAGE, 0);
	}

	/** Adds damage; the stack breaks, and empties, at the item's durability. */
	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		// entity and slot are ignored here: there is no Unbreaking, creative-mode check or break
		// effect, unlike Minecraft.
		Integer maxDamage = get(DataComponents.MAX_DAMAGE);
		if (maxDamage == null)
			return;
		set(DataComponents.DAMAGE, getDamageValue() + amount);
		if (getDamageValue() >= maxDamage)
			shrink(1);
	}
}
