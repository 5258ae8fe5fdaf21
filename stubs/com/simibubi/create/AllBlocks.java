// Stand-in for Create's blocks that River Power uses, and the large water wheel's block-entity type.
package com.simibubi.create;

import com.simibubi.create.api.stress.*;
import com.simibubi.create.content.kinetics.waterwheel.*;
import com.tterrag.registrate.util.entry.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public final class AllBlocks {
    /**
     * The capacity is a fixed 128 here, whereas Create takes it from its stress config.
     */
    public static final BlockEntry<LargeWaterWheelBlock> LARGE_WATER_WHEEL =
            Create.REGISTRATE.block("large_water_wheel", LargeWaterWheelBlock::new)
                    .onRegister(block -> BlockStressValues.CAPACITIES.register(block, () -> 128))
                    .item(LargeWaterWheelBlockItem::new)
                    .build()
                    .register();
    public static final BlockEntry<WaterWheelStructuralBlock> WATER_WHEEL_STRUCTURAL =
            Create.REGISTRATE.block("water_wheel_structural", WaterWheelStructuralBlock::new).register();
    public static final BlockEntry<Block> ANDESITE_CASING =
            Create.REGISTRATE.block("andesite_casing", Block::new).item(BlockItem::new).build().register();
    public static final BlockEntry<Block> BRASS_CASING =
            Create.REGISTRATE.block("brass_casing", Block::new).item(BlockItem::new).build().register();
    public static final BlockEntityEntry<LargeWaterWheelBlockEntity> LARGE_WATER_WHEEL_ENTITY =
            Create.REGISTRATE.blockEntity("large_water_wheel", LargeWaterWheelBlockEntity::new)
                    .validBlocks(LARGE_WATER_WHEEL)
                    .register();

    public static void register() {
    }
}
