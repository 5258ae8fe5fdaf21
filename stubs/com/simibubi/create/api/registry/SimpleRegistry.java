// Stand-in for Create's simple registry.
package com.simibubi.create.api.registry;

import java.util.*;

public final class SimpleRegistry<K, V> {
    private final Map<K, V> entries = new HashMap<>();
    private final List<Provider<K, V>> providers = new ArrayList<>();

    public static <K, V> SimpleRegistry<K, V> create() {
        return new SimpleRegistry<>();
    }

    public void register(K object, V value) {
        entries.put(object, value);
    }

    public void registerProvider(Provider<K, V> provider) {
        providers.add(provider);
    }

    public V get(K object) {
        return entries.containsKey(object) ? entries.get(object)
                : providers.stream().map(provider -> provider.get(object)).filter(Objects::nonNull).findFirst().orElse(null);
    }

    public interface Provider<K, V> {
        V get(K object);
    }
}
