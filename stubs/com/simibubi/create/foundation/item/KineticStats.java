// Stand-in for Create's kinetic stats tooltip.
package com.simibubi.create.foundation.item;

import java.util.*;

import com.simibubi.create.api.stress.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public record KineticStats(Block block) implements TooltipModifier {

    /**
     * Always null unless the item is a block item whose block has an RPM value set.
     */
    public static KineticStats create(Item item) {
        return item instanceof BlockItem blockItem && BlockStressValues.RPM.get(blockItem.getBlock()) != null
                ? new KineticStats(blockItem.getBlock()) : null;
    }

    @Override
    public void modify(List<Component> tooltip) {
        int rpm = BlockStressValues.RPM.get(block).value();
        tooltip.add(Component.literal("Generated speed: " + rpm + " RPM"));
        tooltip.add(Component.literal("Stress capacity: " + Math.round(BlockStressValues.getCapacity(block) * rpm) + " SU"));
    }
}
