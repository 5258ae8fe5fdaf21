package com.hp.riverpower.client;

import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the partial models for all three wheel kinds, each with a main and an extension variant.
 */
public final class RiverPowerModels {
    /**
     * Partials must exist before model loading, or their baked models are never filled in.
     */
    private static final PartialModel ANDESITE_WHEEL = PartialModel.of(
        ResourceLocation.fromNamespaceAndPath("riverpower", "block/andesite_large_water_wheel/block")
    );
    private static final PartialModel ANDESITE_EXTENSION = PartialModel.of(
        ResourceLocation.fromNamespaceAndPath("riverpower", "block/andesite_large_water_wheel/block_extension")
    );
    private static final PartialModel BRASS_WHEEL = PartialModel.of(
        ResourceLocation.fromNamespaceAndPath("riverpower", "block/brass_large_water_wheel/block")
    );
    private static final PartialModel BRASS_EXTENSION = PartialModel.of(
        ResourceLocation.fromNamespaceAndPath("riverpower", "block/brass_large_water_wheel/block_extension")
    );
    private static final PartialModel STURDY_WHEEL = PartialModel.of(
        ResourceLocation.fromNamespaceAndPath("riverpower", "block/sturdy_large_water_wheel/block")
    );
    private static final PartialModel STURDY_EXTENSION = PartialModel.of(
        ResourceLocation.fromNamespaceAndPath("riverpower", "block/sturdy_large_water_wheel/block_extension")
    );

    private RiverPowerModels() {
    }

    /**
     * Call this early in client setup so the partials register before models bake.
     */
    public static void initialize() {
        // Calling this forces class initialization, which creates the partial models above.
    }

    /**
     * With EXTENSION true the extension model is used, otherwise the main wheel, for example a
     * state with EXTENSION false gives ANDESITE_WHEEL.
     */
    public static PartialModel andesiteWheel(BlockState state) {
        return state.getValue(LargeWaterWheelBlock.EXTENSION) ? ANDESITE_EXTENSION : ANDESITE_WHEEL;
    }

    public static PartialModel brassWheel(BlockState state) {
        return state.getValue(LargeWaterWheelBlock.EXTENSION) ? BRASS_EXTENSION : BRASS_WHEEL;
    }

    /**
     * Same rule as andesiteWheel and brassWheel; the state must carry the EXTENSION property or
     * getValue throws.
     */
    public static PartialModel sturdyWheel(BlockState state) {
        return state.getValue(LargeWaterWheelBlock.EXTENSION) ? STURDY_EXTENSION : STURDY_WHEEL;
    }
}
