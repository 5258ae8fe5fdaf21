// Stand-in for Flywheel's visualization context.
package dev.engine_room.flywheel.api.visualization;

import java.util.*;

import dev.engine_room.flywheel.api.instance.*;
import dev.engine_room.flywheel.api.model.*;

public class VisualizationContext {
    /**
     * Not in Flywheel: collects every instance created through this context.
     */
    public final List<Instance> instances = new ArrayList<>();

    public InstancerProvider instancerProvider() {
        return new InstancerProvider();
    }

    public final class InstancerProvider {
        public <I extends Instance> Instancer<I> instancer(InstanceType<I> type, Model model) {
            return () -> {
                I instance = type.create(model);
                instances.add(instance);
                return instance;
            };
        }
    }

    public interface Instancer<I extends Instance> {
        I createInstance();
    }

    public interface InstanceType<I extends Instance> {
        I create(Model model);
    }
}
