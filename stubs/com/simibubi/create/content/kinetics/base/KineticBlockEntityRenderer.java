// Stand-in for Create's kinetic block-entity renderer.
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.content.kinetics.waterwheel.*;
import net.createmod.catnip.render.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.state.*;

public abstract class KineticBlockEntityRenderer<T extends LargeWaterWheelBlockEntity> {
    public KineticBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    protected abstract SuperByteBuffer getRotatedModel(T be, BlockState state);

    /**
     * Returns the rotated model, whereas Create's renderer draws it.
     */
    public SuperByteBuffer render(T be, float partialTicks) {
        return getRotatedModel(be, be.getBlockState());
    }
}
