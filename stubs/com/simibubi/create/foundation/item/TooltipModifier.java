// Stand-in for Create's tooltip modifier.
package com.simibubi.create.foundation.item;

import java.util.*;

import com.simibubi.create.api.registry.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;

public interface TooltipModifier {
    SimpleRegistry<Item, TooltipModifier> REGISTRY = SimpleRegistry.create();
    TooltipModifier EMPTY = tooltip -> {
    };

    /**
     * Gets the line list, not Create's tooltip event.
     */
    void modify(List<Component> tooltip);

    static TooltipModifier mapNull(TooltipModifier modifier) {
        return modifier == null ? EMPTY : modifier;
    }
}
