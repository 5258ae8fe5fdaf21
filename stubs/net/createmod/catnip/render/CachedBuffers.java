// Stand-in for catnip's buffer cache.
package net.createmod.catnip.render;

import java.util.*;
import java.util.concurrent.*;

import dev.engine_room.flywheel.lib.model.baked.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public final class CachedBuffers {
    private static final Map<List<Object>, SuperByteBuffer> CACHE = new ConcurrentHashMap<>();

    public static SuperByteBuffer partialFacingVertical(PartialModel partial, BlockState referenceState, Direction facing) {
        return CACHE.computeIfAbsent(List.of(partial, facing), key -> new SuperByteBuffer(partial, facing));
    }
}
