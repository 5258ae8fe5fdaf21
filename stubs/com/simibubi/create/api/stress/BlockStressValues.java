// Stand-in for Create's stress values.
package com.simibubi.create.api.stress;

import java.util.function.*;

import com.simibubi.create.api.registry.*;
import net.minecraft.world.level.block.*;

public final class BlockStressValues {
    public static final SimpleRegistry<Block, DoubleSupplier> CAPACITIES = SimpleRegistry.create();
    public static final SimpleRegistry<Block, GeneratedRpm> RPM = SimpleRegistry.create();

    public static double getCapacity(Block block) {
        DoubleSupplier capacity = CAPACITIES.get(block);
        return capacity == null ? 0 : capacity.getAsDouble();
    }

    public record GeneratedRpm(int value, boolean mayGenerateLess) {
    }
}
