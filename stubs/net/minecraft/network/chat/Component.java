// Stand-in for Minecraft's text component.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.*;

public record Component(Supplier<String> text) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component translatable(String key) {
        return new Component(() -> LANGUAGE.getOrDefault(key, key));
    }

    public static Component literal(String text) {
        return new Component(() -> text);
    }

    public String getString() {
        return text.get();
    }
}
