// Stand-in for Flywheel's instance.
package dev.engine_room.flywheel.api.instance;

public interface Instance {
}
