// Stand-in for Registrate's block entry.
package com.tterrag.registrate.util.entry;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.registries.*;

public class BlockEntry<T extends Block> extends DeferredHolder<Block, T> {
    public BlockEntry(ResourceKey<Block> key) {
        super(key);
    }

    public Item asItem() {
        return get().asItem();
    }

    public ItemStack asStack() {
        return new ItemStack(get());
    }
}
