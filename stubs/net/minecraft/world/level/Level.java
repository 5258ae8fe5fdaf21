// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level implements LevelAccessor {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Set<List<Object>> ticks = new HashSet<>();
    private final boolean clientSide;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Flags ignored: neighbour shapes always update and the block entity is always replaced.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        BlockEntity blockEntity = state.getBlock().newBlockEntity(pos, state);
        blockEntities.put(pos, blockEntity);
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.relative(direction);
            BlockState neighbour = getBlockState(neighbourPos);
            if (!neighbour.is(Blocks.AIR)) {
                states.put(neighbourPos, neighbour.getBlock().updateShape(neighbour, direction.getOpposite(), state, this, neighbourPos, pos));
            }
        }
        return true;
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        // Ignores dropBlock; nothing drops.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    @Override
    public void scheduleTick(BlockPos pos, Block block, int delay) {
        // Drops the delay; ticks are only recorded, never run.
        ticks.add(List.of(pos, block));
    }

    @Override
    public Ticks getBlockTicks() {
        return (pos, block) -> ticks.contains(List.of(pos, block));
    }
}
