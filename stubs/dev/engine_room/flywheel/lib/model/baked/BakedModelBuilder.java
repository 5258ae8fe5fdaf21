// Stand-in for Flywheel's baked model builder.
package dev.engine_room.flywheel.lib.model.baked;

import dev.engine_room.flywheel.api.model.*;

public final class BakedModelBuilder {
    private final Object bakedModel;

    public BakedModelBuilder(Object bakedModel) {
        this.bakedModel = bakedModel;
    }

    public Model build() {
        return new Model(bakedModel);
    }
}
