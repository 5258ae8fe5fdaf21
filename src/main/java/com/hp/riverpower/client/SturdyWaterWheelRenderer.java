/*
 * Draws the Sturdy large water wheel on Create's kinetic renderer. getRotatedModel takes the
 * partial that the block state selects, wheel or extension, and turns it toward the positive end
 * of the state's axis for the base renderer to spin.
 */
package com.hp.riverpower.client;

import com.hp.riverpower.content.SturdyLargeWaterWheelBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;

import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/** Blockstate-driven render path for the Sturdy wheel. */
public final class SturdyWaterWheelRenderer extends KineticBlockEntityRenderer<SturdyLargeWaterWheelBlockEntity> {
    public SturdyWaterWheelRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected SuperByteBuffer getRotatedModel(SturdyLargeWaterWheelBlockEntity be, BlockState state) {
        // AXIS = Y gives UP, X gives EAST and Z gives SOUTH; the negative end is never chosen.
        Direction direction = Direction.get(Direction.AxisDirection.POSITIVE, state.getValue(LargeWaterWheelBlock.AXIS));
        return CachedBuffers.partialFacingVertical(RiverPowerModels.sturdyWheel(state), state, direction);
    }
}
