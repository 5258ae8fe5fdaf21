// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player {
    private final Level level;
    private final Inventory inventory = new Inventory();

    public Player(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public static final class Inventory {
        public final List<ItemStack> items = new ArrayList<>();

        public void placeItemBackInInventory(ItemStack stack) {
            // Just appends; the game merges stacks and drops overflow.
            items.add(stack);
        }
    }
}
