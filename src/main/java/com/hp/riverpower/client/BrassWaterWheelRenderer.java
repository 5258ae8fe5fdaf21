/*
 * Draws the Brass large water wheel on Create's kinetic renderer path. getRotatedModel returns a
 * cached buffer of the wheel or extension partial, chosen by the block state's EXTENSION value and
 * turned to face along its AXIS, and the base renderer applies the spin.
 */
package com.hp.riverpower.client;

import com.hp.riverpower.content.BrassLargeWaterWheelBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;

import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Blockstate-driven render path for the Brass wheel. {@code BrassWaterWheelVisual} renders the
 * same model (see {@link RiverPowerModels#brassWheel}) via {@code RotatingInstance.rotateToFace}.
 */
public final class BrassWaterWheelRenderer extends KineticBlockEntityRenderer<BrassLargeWaterWheelBlockEntity> {
    public BrassWaterWheelRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected SuperByteBuffer getRotatedModel(BrassLargeWaterWheelBlockEntity be, BlockState state) {
        // The positive direction of the axis is used in every case, so a wheel on AXIS = Z faces
        // SOUTH and one on AXIS = X faces EAST.
        Direction direction = Direction.get(Direction.AxisDirection.POSITIVE, state.getValue(LargeWaterWheelBlock.AXIS));
        return CachedBuffers.partialFacingVertical(RiverPowerModels.brassWheel(state), state, direction);
    }
}
