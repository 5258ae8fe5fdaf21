// Stand-in for NeoForge's player interaction events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent {
    /**
     * This extends Event directly here, whereas in NeoForge RightClickBlock is a
     * PlayerInteractEvent and so a PlayerEvent.
     */
    public static class RightClickBlock extends Event implements ICancellableEvent {
        private final Player player;
        private final BlockPos pos;
        private final ItemStack stack;
        private InteractionResult cancellationResult = InteractionResult.PASS;

        public RightClickBlock(Player player, BlockPos pos, ItemStack stack) {
            this.player = player;
            this.pos = pos;
            this.stack = stack;
        }

        public Player getEntity() {
            return player;
        }

        public Level getLevel() {
            return player.level();
        }

        public BlockPos getPos() {
            return pos;
        }

        public ItemStack getItemStack() {
            return stack;
        }

        public InteractionResult getCancellationResult() {
            return cancellationResult;
        }

        public void setCancellationResult(InteractionResult result) {
            cancellationResult = result;
        }
    }
}
