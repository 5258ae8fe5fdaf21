// Stand-in for Create's instance types.
package com.simibubi.create.foundation.render;

import com.simibubi.create.content.kinetics.base.*;
import dev.engine_room.flywheel.api.visualization.*;

public final class AllInstanceTypes {
    public static final VisualizationContext.InstanceType<RotatingInstance> ROTATING = RotatingInstance::new;
}
