// Stand-in for Create's large water wheel block.
package com.simibubi.create.content.kinetics.waterwheel;

import com.simibubi.create.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class LargeWaterWheelBlock extends Block {
    public static final BlockState.Property<Direction.Axis> AXIS = new BlockState.Property<>();
    public static final BlockState.Property<Boolean> EXTENSION = new BlockState.Property<>();

    public LargeWaterWheelBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(AXIS, Direction.Axis.Y).setValue(EXTENSION, false));
    }

    public BlockEntityType<? extends LargeWaterWheelBlockEntity> getBlockEntityType() {
        return AllBlocks.LARGE_WATER_WHEEL_ENTITY.get();
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return getBlockEntityType().create(pos, state);
    }

    @Override
    public ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player) {
        return level.getBlockEntity(pos) instanceof LargeWaterWheelBlockEntity wheel
                ? wheel.applyMaterialIfValid(stack) : ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
}
