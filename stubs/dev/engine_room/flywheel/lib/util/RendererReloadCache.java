// Stand-in for Flywheel's renderer reload cache.
package dev.engine_room.flywheel.lib.util;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public final class RendererReloadCache<K, V> {
    /**
     * Kept forever; Flywheel clears it on reload.
     */
    private final Map<K, V> values = new ConcurrentHashMap<>();
    private final Function<K, V> factory;

    public RendererReloadCache(Function<K, V> factory) {
        this.factory = factory;
    }

    public V get(K key) {
        return values.computeIfAbsent(key, factory);
    }
}
