// Stand-in for catnip's SuperByteBuffer.
package net.createmod.catnip.render;

import dev.engine_room.flywheel.lib.model.baked.*;
import net.minecraft.core.*;

/**
 * Holds only the request, no vertex data as catnip's buffer does.
 */
public record SuperByteBuffer(PartialModel partial, Direction facing) {
}
