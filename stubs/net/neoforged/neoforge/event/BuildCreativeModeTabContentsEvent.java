// Stand-in for NeoForge's event that fills a creative tab.
package net.neoforged.neoforge.event;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public final class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final CreativeModeTab tab;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, CreativeModeTab tab) {
        this.tabKey = tabKey;
        this.tab = tab;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    public List<ItemStack> getParentEntries() {
        return tab.getDisplayItems();
    }

    public void accept(ItemLike item) {
        // This adds duplicates too, whereas NeoForge rejects an item already in the tab.
        tab.getDisplayItems().add(new ItemStack(item));
    }
}
