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
 * The Sturdy Large Water Wheel's block entity: a Create large water wheel whose
 * flow-based speed ({@code flowScore}) is scaled by {@link RiverPowerConfig#STURDY}.
 *
 * <p>Material upgrades are disabled.
 */
public final class SturdyLargeWaterWheelBlockEntity extends LargeWaterWheelBlockEntity {

    /**
     * Only forwards to Create's constructor; the matching block entity type is passed in from
     * outside.
     */
    public SturdyLargeWaterWheelBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** Disable material upgrades; the interaction is passed on to the block. */
    @Override
    public ItemInteractionResult applyMaterialIfValid(ItemStack stack) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    /**
     * Sturdy-specific RPM formula: scales up to {@code RiverPowerConfig.STURDY.rpm()}.
     */
    @Override
    public float getGeneratedSpeed() {
        // Clamping first means a large flow score cannot push the speed past the configured rpm,
        // so a score of 1.5 with rpm 24 yields 24.
        return Mth.clamp(flowScore, -1, 1) * RiverPowerConfig.STURDY.rpm();
    }
}
