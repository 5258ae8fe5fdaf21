package com.hp.riverpower.mixin;

import com.hp.riverpower.content.AndesiteLargeWaterWheelBlock;
import com.hp.riverpower.content.BrassLargeWaterWheelBlock;
import com.hp.riverpower.content.SturdyLargeWaterWheelBlock;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.waterwheel.WaterWheelStructuralBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Redirects the middle-click pick result of a {@code water_wheel_structural} block, via the
 * generic {@link net.minecraft.world.level.block.Block#getCloneItemStack}, to the item of the
 * large water wheel it belongs to (Create's own or one of the wheel variants).
 */
@Mixin(Block.class)
public abstract class BlockCloneItemStackMixin {

    /**
     * Injected at HEAD and cancellable, so a value set here replaces the result of the generic
     * Block method before it runs.
     */
    @Inject(
        method = "getCloneItemStack",
        at = @At("HEAD"),
        cancellable = true
    )
    private void riverpower$pickWheel(LevelReader world, BlockPos pos, BlockState state,
                                      CallbackInfoReturnable<ItemStack> cir) {
        // Only intercept when we're dealing with the water_wheel_structural block.
        if (!(state.getBlock() instanceof WaterWheelStructuralBlock)) return;

        // The structural block has no item of its own, so the pick result is taken from the wheel
        // block it points to.
        BlockPos masterPos = WaterWheelStructuralBlock.getMaster(world, pos, state);
        BlockState master = world.getBlockState(masterPos);

        // Create's own wheel is checked by identity and gets its registered stack; the variants
        // are matched by class so each one yields its own item.
        if (master.is(AllBlocks.LARGE_WATER_WHEEL.get())) {
            cir.setReturnValue(AllBlocks.LARGE_WATER_WHEEL.asStack());
        } else if (master.getBlock() instanceof AndesiteLargeWaterWheelBlock
                || master.getBlock() instanceof BrassLargeWaterWheelBlock
                || master.getBlock() instanceof SturdyLargeWaterWheelBlock) {
            // Setting the return value cancels the rest of getCloneItemStack, so the default pick
            // result is never computed for these wheels.
            cir.setReturnValue(new ItemStack(master.getBlock()));
        }
        // If master is none of the above leave the default result untouched.
    }
}
