// Stand-in for Registrate's block-entity entry.
package com.tterrag.registrate.util.entry;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.neoforge.registries.*;

public class BlockEntityEntry<T extends BlockEntity> extends DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> {
    public BlockEntityEntry(ResourceKey<BlockEntityType<?>> key) {
        super(key);
    }
}
