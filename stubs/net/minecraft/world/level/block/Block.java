// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import java.util.*;

import host.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import org.spongepowered.asm.mixin.injection.callback.*;

public class Block implements ItemLike {
    public static final int UPDATE_ALL = 3;

    public final Properties properties;
    private BlockState defaultState = new BlockState(this, Map.of());

    public Block(Properties properties) {
        this.properties = properties;
    }

    protected final void registerDefaultState(BlockState state) {
        defaultState = state;
    }

    public final BlockState defaultBlockState() {
        return defaultState;
    }

    @Override
    public Item asItem() {
        return Item.BY_BLOCK.get(this);
    }

    public String getDescriptionId() {
        return Registry.<Block>of(Registries.BLOCK.location()).getKey(this).toLanguageKey("block");
    }

    /**
     * Always null; in the game only blocks implementing EntityBlock have this method.
     */
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return null;
    }

    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        // Runs injected HEAD handlers by hand, in place of the mixin weaving the game would apply.
        CallbackInfoReturnable<ItemStack> cir = Mixins.head(Block.class, "getCloneItemStack", level, pos, state);
        return cir.isCancelled() ? cir.getReturnValue() : new ItemStack(this);
    }

    public ItemStack getCloneItemStack(BlockState state, HitResult target, LevelReader level, BlockPos pos, Player player) {
        return getCloneItemStack(level, pos, state);
    }

    public BlockState updateShape(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level,
                                  BlockPos pos, BlockPos neighbourPos) {
        return state;
    }

    public ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    public static class Properties {
        public SoundType soundType = SoundType.STONE;
        public float destroyTime;
        public float explosionResistance;
        public boolean canOcclude = true;

        public static Properties of() {
            return new Properties();
        }

        public static Properties ofFullCopy(Block block) {
            // Copies only sound and strength; the game's full copy takes every property, occlusion
            // included.
            return of().sound(block.properties.soundType).strength(block.properties.destroyTime, block.properties.explosionResistance);
        }

        public Properties noOcclusion() {
            canOcclude = false;
            return this;
        }

        public Properties sound(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties strength(float strength) {
            return strength(strength, strength);
        }
    }
}
