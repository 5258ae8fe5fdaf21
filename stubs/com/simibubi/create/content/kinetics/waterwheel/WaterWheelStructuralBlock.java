// Stand-in for Create's structural block of a large water wheel.
package com.simibubi.create.content.kinetics.waterwheel;

import com.simibubi.create.*;
import host.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import org.spongepowered.asm.mixin.injection.callback.*;

public class WaterWheelStructuralBlock extends Block {
    public static final BlockState.Property<Direction> FACING = new BlockState.Property<>();

    public WaterWheelStructuralBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    public static BlockPos getMaster(LevelReader level, BlockPos pos, BlockState state) {
        BlockPos target = pos.relative(state.getValue(FACING));
        BlockState targetState = level.getBlockState(target);
        return targetState.getBlock() instanceof WaterWheelStructuralBlock ? getMaster(level, target, targetState) : target;
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, LevelReader level, BlockPos pos, Player player) {
        CallbackInfoReturnable<ItemStack> cir = Mixins.head(WaterWheelStructuralBlock.class, "getCloneItemStack", state, target, level, pos, player);
        return cir.isCancelled() ? cir.getReturnValue() : super.getCloneItemStack(state, target, level, pos, player);
    }

    public InteractionResult onSneakWrenched(BlockState state, UseOnContext context) {
        CallbackInfoReturnable<InteractionResult> cir = Mixins.head(WaterWheelStructuralBlock.class, "onSneakWrenched", state, context);
        if (cir.isCancelled()) {
            return cir.getReturnValue();
        }
        Level level = context.getLevel();
        if (!level.isClientSide()) {
            level.destroyBlock(getMaster(level, context.getClickedPos(), state), false);
            // Gives the item even to creative players, whereas Create's wrench removal skips drops
            // in creative mode.
            context.getPlayer().getInventory().placeItemBackInInventory(AllBlocks.LARGE_WATER_WHEEL.asStack());
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level,
                                  BlockPos pos, BlockPos neighbourPos) {
        CallbackInfoReturnable<BlockState> cir = Mixins.head(WaterWheelStructuralBlock.class, "updateShape", state, direction, neighbourState, level, pos, neighbourPos);
        if (cir.isCancelled()) {
            return cir.getReturnValue();
        }
        // Create schedules only while the structure is still valid and no such tick is pending;
        // this stub skips both checks.
        level.scheduleTick(getMaster(level, pos, state), AllBlocks.LARGE_WATER_WHEEL.get(), 1);
        return state;
    }
}
