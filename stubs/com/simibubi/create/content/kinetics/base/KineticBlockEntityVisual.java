// Stand-in for Create's kinetic block-entity visual.
package com.simibubi.create.content.kinetics.base;

import java.util.function.*;

import com.simibubi.create.content.kinetics.waterwheel.*;
import dev.engine_room.flywheel.api.instance.*;
import dev.engine_room.flywheel.api.visualization.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public abstract class KineticBlockEntityVisual<T extends LargeWaterWheelBlockEntity> {
    protected final VisualizationContext visualizationContext;
    protected final T blockEntity;
    protected final BlockState blockState;

    public KineticBlockEntityVisual(VisualizationContext context, T blockEntity, float partialTick) {
        this.visualizationContext = context;
        this.blockEntity = blockEntity;
        this.blockState = blockEntity.getBlockState();
    }

    protected VisualizationContext.InstancerProvider instancerProvider() {
        return visualizationContext.instancerProvider();
    }

    protected BlockPos getVisualPosition() {
        return blockEntity.getBlockPos();
    }

    protected Direction.Axis rotationAxis() {
        return blockState.getValue(LargeWaterWheelBlock.AXIS);
    }

    /**
     * Empty here, whereas Create's version updates the instances' light from the level.
     */
    protected void relight(Instance... instances) {
    }

    public abstract void update(float partialTick);

    public abstract void updateLight(float partialTick);

    protected abstract void _delete();

    public abstract void collectCrumblingInstances(Consumer<Instance> consumer);

    public final void delete() {
        _delete();
    }
}
