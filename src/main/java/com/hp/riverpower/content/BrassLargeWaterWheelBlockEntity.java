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
 * The Brass Large Water Wheel's block entity: a Create large water wheel whose
 * flow-based speed ({@code flowScore}) is scaled by {@link RiverPowerConfig#BRASS}.
 *
 * <p>Material upgrades are disabled.
 */
public final class BrassLargeWaterWheelBlockEntity extends LargeWaterWheelBlockEntity {

    /**
     * Only forwards to Create's constructor; the matching block entity type is passed in from
     * outside.
     */
    public BrassLargeWaterWheelBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** Disable material upgrades; the interaction is passed on to the block. */
    @Override
    public ItemInteractionResult applyMaterialIfValid(ItemStack stack) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    /**
     * Brass-specific RPM calculation: the clamped flow score scales up to
     * {@code RiverPowerConfig.BRASS.rpm()}.
     */
    @Override
    public float getGeneratedSpeed() {
        // The clamp bounds the output to the configured rpm in either direction, for example a
        // score of -2 with rpm 32 yields -32.
        return Mth.clamp(flowScore, -1, 1) * RiverPowerConfig.BRASS.rpm();
    }
}
