// Stand-in for NeoForge's deferred holder.
package net.neoforged.neoforge.registries;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;

    public DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) Registry.of(key.registry()).get(key.location());
    }

    public ResourceKey<R> getKey() {
        return key;
    }
}
