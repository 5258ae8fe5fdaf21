// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    /**
     * Ignores properties, which set stack size in the game.
     */
    public Item(Properties properties) {
    }

    @Override
    public Item asItem() {
        return this;
    }

    public String getDescriptionId() {
        return Registry.<Item>of(Registries.ITEM.location()).getKey(this).toLanguageKey("item");
    }

    public static class Properties {
    }
}
