/*
 * A bundle that accepts only items with the registry id coia:uranium while still letting items be
 * taken out. Both click overrides check the incoming stack and otherwise defer to normal bundle
 * behavior. UraniumItem counts nothing held in a protector, so the protector works as a shield,
 * and containsUranium reports whether a stack is a protector holding uranium.
 */
package net.mcreator.coia.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BundleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.BundleContents;

public class RadioactiveProtectorItem extends BundleItem {
    private static final Identifier URANIUM_ID = Identifier.parse("coia:uranium");

    public RadioactiveProtectorItem(Item.Properties properties) {
        // Each protector stacks alone and starts with empty bundle contents, so the parent bundle
        // logic has a component to read.
        super(properties
            .rarity(Rarity.EPIC)
            .stacksTo(1)
            .component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY));
    }

    @Override
    public boolean overrideStackedOnOther(ItemStack self, Slot slot, ClickAction action, Player player) {
        // Allow taking items out (always allowed)
        // But only allow PUTTING uranium in
        ItemStack slotItem = slot.getItem();
        // Here the protector is the cursor item clicked onto a slot. An empty slot passes through
        // so the bundle can drop an item into it. A non-uranium slot item returns false, leaving
        // the click to normal slot handling.
        if (!slotItem.isEmpty() && !isUranium(slotItem)) {
            return false; // Reject - not uranium
        }
        return super.overrideStackedOnOther(self, slot, action, player);
    }

    @Override
    public boolean overrideOtherStackedOnMe(ItemStack self, ItemStack carried, Slot slot, ClickAction action, Player player, SlotAccess access) {
        // Only allow PUTTING uranium in
        if (!carried.isEmpty() && !isUranium(carried)) {
            return false; // Reject - not uranium
        }
        return super.overrideOtherStackedOnMe(self, carried, slot, action, player, access);
    }

    private static boolean isUranium(ItemStack stack) {
        if (stack.isEmpty()) return false;
        // Matches by registry id, so no reference to the uranium item instance is needed.
        return BuiltInRegistries.ITEM.getKey(stack.getItem()).equals(URANIUM_ID);
    }

    /**
     * Check if a stack is a radioactive protector with uranium inside
     */
    public static boolean containsUranium(ItemStack stack) {
        if (!(stack.getItem() instanceof RadioactiveProtectorItem)) return false;

        // A missing component falls back to empty contents, which yields false.
        BundleContents contents = stack.getOrDefault(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY);
        return contents.itemCopyStream().anyMatch(RadioactiveProtectorItem::isUranium);
    }
}
