// Stand-in for Flywheel's model.
package dev.engine_room.flywheel.api.model;

public record Model(Object bakedModel) {
}
