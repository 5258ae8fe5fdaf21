/*
 * Adds nothing to Create's large water wheel item; it only gives the sturdy wheel's item a class
 * of its own.
 */
package com.hp.riverpower.content;

import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockItem;

import net.minecraft.world.level.block.Block;

/** The Sturdy Large Water Wheel's item. */
public final class SturdyLargeWaterWheelBlockItem extends LargeWaterWheelBlockItem {

    public SturdyLargeWaterWheelBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}
