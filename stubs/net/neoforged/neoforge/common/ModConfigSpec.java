// Stand-in for NeoForge's config spec.
package net.neoforged.neoforge.common;

import java.util.*;

import com.electronwill.nightconfig.core.*;

public final class ModConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private final Map<List<String>, String> comments = new HashMap<>();
    private CommentedConfig config;

    public boolean isLoaded() {
        return config != null;
    }

    /** Gives each missing or mistyped value its default, clamps each out-of-range one, and sets the comments. */
    public void correct(CommentedConfig target) {
        values.forEach(value -> value.correct(target));
        comments.forEach(target::setComment);
    }

    /** The config the values are read from; null unloads. */
    public void acceptConfig(CommentedConfig config) {
        this.config = config;
    }

    public static class ConfigValue<T extends Comparable<T>> {
        ModConfigSpec spec;
        List<String> path;
        T defaultValue;
        T min;
        T max;

        public T get() {
            // Before a config is loaded, spec.config is null here and this throws
            // NullPointerException, whereas NeoForge checks first and throws
            // IllegalStateException.
            return spec.config.get(path);
        }

        @SuppressWarnings("unchecked")
        private void correct(CommentedConfig target) {
            Object value = target.get(path);
            T corrected = defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
            target.set(path, corrected.compareTo(min) < 0 ? min : corrected.compareTo(max) > 0 ? max : corrected);
        }
    }

    public static final class IntValue extends ConfigValue<Integer> {
    }

    public static final class DoubleValue extends ConfigValue<Double> {
    }

    public static final class BooleanValue extends ConfigValue<Boolean> {
    }

    public static final class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public Builder push(String name) {
            path(name);
            section.add(name);
            return this;
        }

        public Builder pop() {
            // With no open section, this throws IndexOutOfBoundsException, where NeoForge throws
            // IllegalArgumentException.
            section.remove(section.size() - 1);
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return define(new IntValue(), name, defaultValue, min, max);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return define(new DoubleValue(), name, defaultValue, min, max);
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return define(new BooleanValue(), name, defaultValue, false, true);
        }

        public ModConfigSpec build() {
            return spec;
        }

        private <T extends Comparable<T>, V extends ConfigValue<T>> V define(V value, String name, T defaultValue, T min, T max) {
            value.spec = spec;
            value.path = path(name);
            value.defaultValue = defaultValue;
            value.min = min;
            value.max = max;
            spec.values.add(value);
            return value;
        }

        /** The name's path in the current section; it takes the pending comment. */
        private List<String> path(String name) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            spec.comments.put(path, comment);
            comment = null;
            return path;
        }
    }
}
