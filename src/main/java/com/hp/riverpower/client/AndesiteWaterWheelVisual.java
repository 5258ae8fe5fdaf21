/*
 * Draws the Andesite wheel as an instanced Flywheel visual. The constructor bakes or reuses the
 * partial picked from the block state, then creates one rotating instance and places and orients
 * it. Later hooks refresh that instance's kinetic data and light, and deletion frees it; this one
 * field is all the visual owns.
 */
package com.hp.riverpower.client;

import com.hp.riverpower.content.AndesiteLargeWaterWheelBlockEntity;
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

public final class AndesiteWaterWheelVisual extends KineticBlockEntityVisual<AndesiteLargeWaterWheelBlockEntity> {
    /**
     * Static cache keyed by partial model, so each wheel partial is baked once and shared by every
     * Andesite visual instead of being rebuilt per block.
     */
    private static final RendererReloadCache<PartialModel, Model> MODELS =
        new RendererReloadCache<>(partial -> new BakedModelBuilder(partial.get()).build());

    private final RotatingInstance wheel;

    public AndesiteWaterWheelVisual(VisualizationContext context, AndesiteLargeWaterWheelBlockEntity blockEntity, float partialTick) {
        super(context, blockEntity, partialTick);
        this.wheel = instancerProvider().instancer(
            AllInstanceTypes.ROTATING,
            MODELS.get(RiverPowerModels.andesiteWheel(blockState))
        ).createInstance();
        // setChanged marks the instance dirty so the new position, facing and kinetic data reach
        // the instance buffer.
        wheel.setup(blockEntity).setPosition(getVisualPosition()).rotateToFace(rotationAxis()).setChanged();
    }

    @Override
    public void update(float partialTick) {
        // Only the kinetic setup is reapplied here; the position and facing set in the constructor
        // are kept.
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
