/*
 * Renders the Brass wheel with a single Flywheel rotating instance. The constructor fetches a
 * baked model for the partial chosen from the block state, creates the instance and sets its
 * kinetic data, position and facing. Updates, relighting, crumbling and deletion all act on that
 * same instance.
 */
package com.hp.riverpower.client;

import com.hp.riverpower.content.BrassLargeWaterWheelBlockEntity;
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

public final class BrassWaterWheelVisual extends KineticBlockEntityVisual<BrassLargeWaterWheelBlockEntity> {
    /**
     * Shared across all Brass visuals and keyed by partial, so the wheel and extension models are
     * each baked once rather than per visual.
     */
    private static final RendererReloadCache<PartialModel, Model> MODELS =
        new RendererReloadCache<>(partial -> new BakedModelBuilder(partial.get()).build());

    private final RotatingInstance wheel;

    public BrassWaterWheelVisual(VisualizationContext context, BrassLargeWaterWheelBlockEntity blockEntity, float partialTick) {
        super(context, blockEntity, partialTick);
        this.wheel = instancerProvider().instancer(
            AllInstanceTypes.ROTATING,
            MODELS.get(RiverPowerModels.brassWheel(blockState))
        ).createInstance();
        // The model is fixed here from the block state at construction; update does not re-pick
        // it.
        wheel.setup(blockEntity).setPosition(getVisualPosition()).rotateToFace(rotationAxis()).setChanged();
    }

    @Override
    public void update(float partialTick) {
        // Reapplies the block entity's kinetic data and flags the instance so the change is
        // uploaded; without setChanged the new data would not reach the instance buffer.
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
        consumer.accept(wheel);
    }
}
