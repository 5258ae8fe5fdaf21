// Stand-in for Minecraft's block state.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.*;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    public Block getBlock() {
        return block;
    }

    public boolean is(Block other) {
        return block == other;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        // A property the state lacks gives null in this stub, unlike Minecraft, which throws.
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    public static final class Property<T extends Comparable<T>> {
    }
}
