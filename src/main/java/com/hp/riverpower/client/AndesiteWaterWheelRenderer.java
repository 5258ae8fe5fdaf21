/*
 * Draws the Andesite large water wheel through Create's kinetic renderer. getRotatedModel picks
 * the wheel or extension partial from the block state and turns it to face along the state's axis,
 * and the base class spins the resulting buffer.
 */
package com.hp.riverpower.client;

import com.hp.riverpower.content.AndesiteLargeWaterWheelBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;

import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/** Blockstate-driven render path for the Andesite wheel. */
public final class AndesiteWaterWheelRenderer extends KineticBlockEntityRenderer<AndesiteLargeWaterWheelBlockEntity> {
    public AndesiteWaterWheelRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected SuperByteBuffer getRotatedModel(AndesiteLargeWaterWheelBlockEntity be, BlockState state) {
        // Always the positive end of the axis, so AXIS = X gives EAST, Y gives UP and Z gives
        // SOUTH.
        Direction direction = Direction.get(Direction.AxisDirection.POSITIVE, state.getValue(LargeWaterWheelBlock.AXIS));
        return CachedBuffers.partialFacingVertical(RiverPowerModels.andesiteWheel(state), state, direction);
    }
}
