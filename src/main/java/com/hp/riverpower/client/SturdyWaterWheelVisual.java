/*
 * Renders the Sturdy wheel as one Flywheel rotating instance. The constructor bakes or reuses the
 * model for the partial selected by the block state, creates the instance and applies kinetic
 * data, position and facing. Each later hook refreshes, relights, exposes or deletes that same
 * instance.
 */
package com.hp.riverpower.client;

import com.hp.riverpower.content.SturdyLargeWaterWheelBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityVisual;
import com.simibubi.create.content.kinetics.base.RotatingInstance;
import com.simibubi.create.foundation.render.AllInstanceTypes;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.model.Model;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.baked.BakedModelBuilder;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.engine_room.flywheel.lib.util.RendererReloadCache;

import java.util.function.Consumer;

public final class SturdyWaterWheelVisual extends KineticBlockEntityVisual<SturdyLargeWaterWheelBlockEntity> {
    /**
     * Static and keyed by partial model, so all Sturdy visuals share one baked model per partial
     * and no visual bakes its own copy.
     */
    private static final RendererReloadCache<PartialModel, Model> MODELS =
        new RendererReloadCache<>(partial -> new BakedModelBuilder(partial.get()).build());

    private final RotatingInstance wheel;

    public SturdyWaterWheelVisual(VisualizationContext context, SturdyLargeWaterWheelBlockEntity blockEntity, float partialTick) {
        super(context, blockEntity, partialTick);
        this.wheel = instancerProvider().instancer(
            AllInstanceTypes.ROTATING,
            MODELS.get(RiverPowerModels.sturdyWheel(blockState))
        ).createInstance();
        // Position and facing are set only here, once per visual.
        wheel.setup(blockEntity).setPosition(getVisualPosition()).rotateToFace(rotationAxis()).setChanged();
    }

    @Override
    public void update(float partialTick) {
        // Re-reads the block entity's kinetic state each update; setChanged is needed for the
        // instance buffer to pick it up.
        wheel.setup(blockEntity).setChanged();
    }

    @Override
    public void updateLight(float partialTick) {
        relight(wheel);
    }

    @Override
    protected void _delete() {
        wheel.delete();
    }

    @Override
    public void collectCrumblingInstances(Consumer<Instance> consumer) {
        // Handing over the wheel lets the block-breaking overlay be drawn on this instance.
        consumer.accept(wheel);
    }
}
