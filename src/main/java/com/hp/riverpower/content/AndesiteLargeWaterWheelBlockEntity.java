package com.hp.riverpower.content;

import com.hp.riverpower.RiverPowerConfig;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The Andesite Large Water Wheel's block entity: a Create large water wheel whose
 * flow-based speed ({@code flowScore}) is scaled by {@link RiverPowerConfig#ANDESITE}.
 *
 * <p>Material upgrades are disabled.
 */
public final class AndesiteLargeWaterWheelBlockEntity extends LargeWaterWheelBlockEntity {

    /**
     * Only forwards to Create's constructor; the matching block entity type is passed in from
     * outside.
     */
    public AndesiteLargeWaterWheelBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** Disable material upgrades; the interaction is passed on to the block. */
    @Override
    public ItemInteractionResult applyMaterialIfValid(ItemStack stack) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    /**
     * Andesite-specific RPM calculation: the clamped flow score scales up to
     * {@code RiverPowerConfig.ANDESITE.rpm()}.
     */
    @Override
    public float getGeneratedSpeed() {
        // The clamp keeps the result within plus or minus the configured rpm, so a score of 0.5
        // with rpm 16 yields 8, and a score of 3 still yields 16.
        return Mth.clamp(flowScore, -1, 1) * RiverPowerConfig.ANDESITE.rpm();
    }
}
