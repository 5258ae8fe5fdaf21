// Stand-in for Minecraft's creative tab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;

public final class CreativeModeTab {
    private final List<ItemStack> displayItems = new ArrayList<>();
    private Component displayName;
    private Supplier<ItemStack> icon;

    public static CreativeModeTab builder() {
        return new CreativeModeTab();
    }

    public CreativeModeTab title(Component displayName) {
        this.displayName = displayName;
        return this;
    }

    public CreativeModeTab icon(Supplier<ItemStack> icon) {
        this.icon = icon;
        return this;
    }

    public CreativeModeTab build() {
        return this;
    }

    public Component getDisplayName() {
        return displayName;
    }

    public ItemStack getIconItem() {
        // Calls the supplier each time; the game caches the first icon built.
        return icon.get();
    }

    public List<ItemStack> getDisplayItems() {
        return displayItems;
    }
}
