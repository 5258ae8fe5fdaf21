/*
 * Reuses Create's large water wheel block for the brass wheel; Create's block builds its block
 * entity from getBlockEntityType, so this one override gives each placed wheel the brass entity
 * type.
 */
package com.hp.riverpower.content;

import com.hp.riverpower.RiverPowerContent;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;

/** The Brass Large Water Wheel's block, whose block entity is {@link RiverPowerContent#BRASS_LARGE_WATER_WHEEL_ENTITY}. */
public final class BrassLargeWaterWheelBlock extends LargeWaterWheelBlock {

    public BrassLargeWaterWheelBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntityType<? extends LargeWaterWheelBlockEntity> getBlockEntityType() {
        return RiverPowerContent.BRASS_LARGE_WATER_WHEEL_ENTITY.get();
    }
}
