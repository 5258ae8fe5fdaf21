/*
 * Adds nothing to Create's large water wheel item; it only gives the andesite wheel's item a class
 * of its own.
 */
package com.hp.riverpower.content;

import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockItem;

import net.minecraft.world.level.block.Block;

/** The Andesite Large Water Wheel's item. */
public final class AndesiteLargeWaterWheelBlockItem extends LargeWaterWheelBlockItem {

    public AndesiteLargeWaterWheelBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}
