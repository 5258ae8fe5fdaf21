/*
 * Adds nothing to Create's large water wheel item; it only gives the brass wheel's item a class of
 * its own.
 */
package com.hp.riverpower.content;

import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockItem;

import net.minecraft.world.level.block.Block;

/** The Brass Large Water Wheel's item. */
public final class BrassLargeWaterWheelBlockItem extends LargeWaterWheelBlockItem {

    public BrassLargeWaterWheelBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}
