// Stand-in for Flywheel's partial model.
package dev.engine_room.flywheel.lib.model.baked;

import java.util.*;

import net.minecraft.resources.*;

public final class PartialModel {
    public static final List<PartialModel> ALL = new ArrayList<>();

    private final ResourceLocation modelLocation;
    private Object bakedModel;

    private PartialModel(ResourceLocation modelLocation) {
        this.modelLocation = modelLocation;
    }

    public static PartialModel of(ResourceLocation modelLocation) {
        PartialModel partial = new PartialModel(modelLocation);
        ALL.add(partial);
        return partial;
    }

    public ResourceLocation modelLocation() {
        return modelLocation;
    }

    /**
     * Null until set; Host stores parsed model JSON here, not a baked model.
     */
    public Object get() {
        return bakedModel;
    }

    public void set(Object bakedModel) {
        this.bakedModel = bakedModel;
    }
}
