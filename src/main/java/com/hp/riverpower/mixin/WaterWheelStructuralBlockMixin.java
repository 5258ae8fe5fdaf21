package com.hp.riverpower.mixin;

import com.hp.riverpower.content.AndesiteLargeWaterWheelBlock;
import com.hp.riverpower.content.BrassLargeWaterWheelBlock;
import com.hp.riverpower.content.SturdyLargeWaterWheelBlock;
import com.simibubi.create.content.kinetics.waterwheel.WaterWheelStructuralBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Intercepts picking, sneak-wrenching and shape updates of structural blocks that belong to
 * one of the upgraded wheel variants, so they resolve to the correct wheel item and defer to
 * the wheel block.
 *
 * <p>All three methods are {@code @Inject} at {@code HEAD} with {@code cancellable = true};
 * for upgraded wheels the call is cancelled before the implementation in
 * {@link WaterWheelStructuralBlock} runs.</p>
 */
@Mixin(value = WaterWheelStructuralBlock.class, remap = false)
public abstract class WaterWheelStructuralBlockMixin {

    // ─── getCloneItemStack ────────────────────────────────────────────────────────
    /**
     * Middle-click pick of any upgraded-wheel structural block must return the big wheel.
     */
    @Inject(
        method = "getCloneItemStack",
        at = @At("HEAD"),
        cancellable = true
    )
    private void riverpower$pickWheel(BlockState state, HitResult target, LevelReader world,
                                      BlockPos pos, Player player,
                                      CallbackInfoReturnable<ItemStack> cir) {
        // The master position is looked up from this structural block, and its state decides
        // whether the call is taken over.
        BlockPos masterPos = WaterWheelStructuralBlock.getMaster(world, pos, state);
        BlockState master = world.getBlockState(masterPos);

        // Only the three variant wheel classes are handled; for Create's own wheel no value is set
        // and Create's pick logic runs as before.
        if (master.getBlock() instanceof AndesiteLargeWaterWheelBlock
                || master.getBlock() instanceof BrassLargeWaterWheelBlock
                || master.getBlock() instanceof SturdyLargeWaterWheelBlock) {
            cir.setReturnValue(new ItemStack(master.getBlock()));
        }
    }

    // ─── onSneakWrenched ─────────────────────────────────────────────────────────
    /**
     * Sneak-wrenching the structural block removes the upgraded wheel and gives the
     * player its item, not the vanilla big wheel.
     */
    @Inject(
        method = "onSneakWrenched",
        at = @At("HEAD"),
        cancellable = true
    )
    private void riverpower$wrenchWheel(BlockState state, UseOnContext context,
                                        CallbackInfoReturnable<InteractionResult> cir) {
        // Level and clicked position come from the use context, because the wrench call is given
        // no position of its own.
        BlockPos masterPos = WaterWheelStructuralBlock.getMaster(
                context.getLevel(), context.getClickedPos(), state);
        BlockState master = context.getLevel().getBlockState(masterPos);

        if (master.getBlock() instanceof AndesiteLargeWaterWheelBlock
                || master.getBlock() instanceof BrassLargeWaterWheelBlock
                || master.getBlock() instanceof SturdyLargeWaterWheelBlock) {
            // The block is removed and the item given only on the server, so the client never
            // changes the world or the inventory.
            if (!context.getLevel().isClientSide()) {
                // Passing false to destroyBlock drops nothing, so the only item the player
                // receives is the one handed over on the next line.
                context.getLevel().destroyBlock(masterPos, false);
                context.getPlayer().getInventory().placeItemBackInInventory(
                        new ItemStack(master.getBlock()));
            }
            // Both sides return a result, which cancels Create's handler; sidedSuccess reports
            // success on the client and consume on the server.
            cir.setReturnValue(InteractionResult.sidedSuccess(context.getLevel().isClientSide()));
        }
        // For vanilla large water wheels and other builds, continue to Create's handler.
    }

    // ─── updateShape ─────────────────────────────────────────────────────────────
    @Inject(
        method = "updateShape",
        at = @At("HEAD"),
        cancellable = true
    )
    private void riverpower$updateWheel(BlockState state, Direction direction,
                                        BlockState neighbourState, LevelAccessor world,
                                        BlockPos pos, BlockPos neighbourPos,
                                        CallbackInfoReturnable<BlockState> cir) {
        // A shape update on any structural block first looks up its master so the decision can be
        // left to the wheel.
        BlockPos masterPos = WaterWheelStructuralBlock.getMaster(world, pos, state);
        BlockState master = world.getBlockState(masterPos);

        if (master.getBlock() instanceof AndesiteLargeWaterWheelBlock
                || master.getBlock() instanceof BrassLargeWaterWheelBlock
                || master.getBlock() instanceof SturdyLargeWaterWheelBlock) {
            Block wheel = master.getBlock();
            // Checking for a scheduled tick first means many neighbour updates in the same tick
            // add one wheel tick rather than one each.
            if (!world.getBlockTicks().hasScheduledTick(masterPos, wheel)) {
                // A delay of 1 moves the wheel's own check to the next tick instead of running it
                // during this shape update.
                world.scheduleTick(masterPos, wheel, 1);
            }
            // Let the wheel handle it on its tick and keep this block unchanged.
            cir.setReturnValue(state);
        }
    }
}
