// Stand-in for Minecraft's built-in registries.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

/**
 * Re-putting an id replaces it; the game rejects duplicate ids.
 */
public final class Registry<T> extends LinkedHashMap<ResourceLocation, T> {
    private static final Map<ResourceLocation, Registry<?>> REGISTRIES = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> of(ResourceLocation registryName) {
        return (Registry<T>) REGISTRIES.computeIfAbsent(registryName, name -> new Registry<>());
    }

    public ResourceLocation getKey(T value) {
        return keySet().stream().filter(key -> get(key) == value).findFirst().orElse(null);
    }
}
