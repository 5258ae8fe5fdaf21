// Stand-in for Create's large water wheel block entity.
package com.simibubi.create.content.kinetics.waterwheel;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class LargeWaterWheelBlockEntity extends BlockEntity {
    public BlockState material;
    protected float flowScore;
    private float speed;

    public LargeWaterWheelBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public float getGeneratedSpeed() {
        return Mth.clamp(flowScore, -1, 1) * 4;
    }

    public void setFlowScoreAndUpdate(float score) {
        flowScore = score;
        speed = getGeneratedSpeed();
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * Takes any block item here, whereas Create accepts only planks that differ from the current
     * material.
     */
    public ItemInteractionResult applyMaterialIfValid(ItemStack stack) {
        if (!(stack.getItem() instanceof BlockItem item)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        material = item.getBlock().defaultBlockState();
        return ItemInteractionResult.SUCCESS;
    }
}
