// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public final class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean is(Item other) {
        return item == other;
    }

    /**
     * Ignores player; the game skips this for creative players.
     */
    public void consume(int amount, Player player) {
        count -= amount;
    }
}
