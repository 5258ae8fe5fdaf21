// Stand-in for Create's rotating instance.
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.content.kinetics.waterwheel.*;
import dev.engine_room.flywheel.api.instance.*;
import dev.engine_room.flywheel.api.model.*;
import net.minecraft.core.*;

public class RotatingInstance implements Instance {
    public final Model model;
    public float speed;
    public BlockPos position;
    public Direction.Axis axis;
    public boolean changed;
    public boolean deleted;

    public RotatingInstance(Model model) {
        this.model = model;
    }

    public RotatingInstance setup(LargeWaterWheelBlockEntity blockEntity) {
        speed = blockEntity.getSpeed();
        return this;
    }

    public RotatingInstance setPosition(BlockPos position) {
        this.position = position;
        return this;
    }

    public RotatingInstance rotateToFace(Direction.Axis axis) {
        this.axis = axis;
        return this;
    }

    public void setChanged() {
        changed = true;
    }

    public void delete() {
        deleted = true;
    }
}
