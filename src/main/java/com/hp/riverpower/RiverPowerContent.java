/*
 * Registers three large water wheels (andesite, brass and sturdy), each with a block, an item and
 * a block entity that has a visual and a renderer, plus a creative tab that lists them. The wheel
 * fields are static, so calling register first loads the class and creates the entries before any
 * listener is attached. Each wheel takes Create's large water wheel stress capacity times its
 * config multiplier, and its RPM from a provider in the config. A right-click listener on the game
 * bus turns a placed Create large water wheel into one of these wheels when the player holds the
 * matching item.
 */
package com.hp.riverpower;

import com.hp.riverpower.client.AndesiteWaterWheelRenderer;
import com.hp.riverpower.client.AndesiteWaterWheelVisual;
import com.hp.riverpower.client.BrassWaterWheelRenderer;
import com.hp.riverpower.client.BrassWaterWheelVisual;
import com.hp.riverpower.client.SturdyWaterWheelRenderer;
import com.hp.riverpower.client.SturdyWaterWheelVisual;
import com.hp.riverpower.content.AndesiteLargeWaterWheelBlock;
import com.hp.riverpower.content.AndesiteLargeWaterWheelBlockEntity;
import com.hp.riverpower.content.AndesiteLargeWaterWheelBlockItem;
import com.hp.riverpower.content.BrassLargeWaterWheelBlock;
import com.hp.riverpower.content.BrassLargeWaterWheelBlockEntity;
import com.hp.riverpower.content.BrassLargeWaterWheelBlockItem;
import com.hp.riverpower.content.SturdyLargeWaterWheelBlock;
import com.hp.riverpower.content.SturdyLargeWaterWheelBlockEntity;
import com.hp.riverpower.content.SturdyLargeWaterWheelBlockItem;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;
import com.simibubi.create.content.kinetics.waterwheel.WaterWheelStructuralBlock;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import java.util.List;

public final class RiverPowerContent {
    /**
     * Deferred register for the mod's single creative tab; it only takes effect once register
     * attaches it to the mod bus.
     */
    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, RiverPower.MOD_ID);

    /**
     * The capacity supplier is evaluated whenever it is queried, so it reads Create's base
     * capacity and the config multiplier at that time: if Create's wheel reports 128 and the
     * multiplier is 1.5, this wheel reports 192.
     */
    public static final BlockEntry<AndesiteLargeWaterWheelBlock> ANDESITE_LARGE_WATER_WHEEL =
            RiverPower.REGISTRATE.block("andesite_large_water_wheel", AndesiteLargeWaterWheelBlock::new)
                    .initialProperties(() -> Blocks.ANDESITE)
                    .properties(properties -> properties.noOcclusion().sound(SoundType.METAL).strength(3.0F))
                    .onRegister(block -> BlockStressValues.CAPACITIES.register(block, () -> BlockStressValues.getCapacity(AllBlocks.LARGE_WATER_WHEEL.get()) * RiverPowerConfig.ANDESITE.stressMultiplier()))
                    .onRegister(block -> BlockStressValues.RPM.registerProvider(RiverPowerConfig.ANDESITE.rpmProvider(block)))
                    .item(AndesiteLargeWaterWheelBlockItem::new)
                    .build()
                    .register();

    /**
     * Block entity type that is valid only on the andesite wheel block and is drawn by the
     * andesite visual and renderer.
     */
    public static final BlockEntityEntry<AndesiteLargeWaterWheelBlockEntity> ANDESITE_LARGE_WATER_WHEEL_ENTITY =
            RiverPower.REGISTRATE.blockEntity("andesite_large_water_wheel", AndesiteLargeWaterWheelBlockEntity::new)
                    .visual(() -> AndesiteWaterWheelVisual::new, false)
                    .validBlocks(ANDESITE_LARGE_WATER_WHEEL)
                    .renderer(() -> AndesiteWaterWheelRenderer::new)
                    .register();

    /**
     * Same pattern as the andesite wheel, with a slightly higher strength and the brass config.
     */
    public static final BlockEntry<BrassLargeWaterWheelBlock> BRASS_LARGE_WATER_WHEEL =
            RiverPower.REGISTRATE.block("brass_large_water_wheel", BrassLargeWaterWheelBlock::new)
                    .initialProperties(() -> Blocks.ANDESITE)
                    .properties(properties -> properties.noOcclusion().sound(SoundType.METAL).strength(3.5F))
                    .onRegister(block -> BlockStressValues.CAPACITIES.register(block, () -> BlockStressValues.getCapacity(AllBlocks.LARGE_WATER_WHEEL.get()) * RiverPowerConfig.BRASS.stressMultiplier()))
                    .onRegister(block -> BlockStressValues.RPM.registerProvider(RiverPowerConfig.BRASS.rpmProvider(block)))
                    .item(BrassLargeWaterWheelBlockItem::new)
                    .build()
                    .register();

    public static final BlockEntityEntry<BrassLargeWaterWheelBlockEntity> BRASS_LARGE_WATER_WHEEL_ENTITY =
            RiverPower.REGISTRATE.blockEntity("brass_large_water_wheel", BrassLargeWaterWheelBlockEntity::new)
                    .visual(() -> BrassWaterWheelVisual::new, false)
                    .validBlocks(BRASS_LARGE_WATER_WHEEL)
                    .renderer(() -> BrassWaterWheelRenderer::new)
                    .register();

    /**
     * Sturdy wheel: netherite sounds, hardness 4 and blast resistance 8, with capacity and RPM
     * taken from the sturdy config.
     */
    public static final BlockEntry<SturdyLargeWaterWheelBlock> STURDY_LARGE_WATER_WHEEL =
            RiverPower.REGISTRATE.block("sturdy_large_water_wheel", SturdyLargeWaterWheelBlock::new)
                    .initialProperties(() -> Blocks.ANDESITE)
                    .properties(properties -> properties.noOcclusion().sound(SoundType.NETHERITE_BLOCK).strength(4.0F, 8.0F))
                    .onRegister(block -> BlockStressValues.CAPACITIES.register(block, () -> BlockStressValues.getCapacity(AllBlocks.LARGE_WATER_WHEEL.get()) * RiverPowerConfig.STURDY.stressMultiplier()))
                    .onRegister(block -> BlockStressValues.RPM.registerProvider(RiverPowerConfig.STURDY.rpmProvider(block)))
                    .item(SturdyLargeWaterWheelBlockItem::new)
                    .build()
                    .register();

    public static final BlockEntityEntry<SturdyLargeWaterWheelBlockEntity> STURDY_LARGE_WATER_WHEEL_ENTITY =
            RiverPower.REGISTRATE.blockEntity("sturdy_large_water_wheel", SturdyLargeWaterWheelBlockEntity::new)
                    .visual(() -> SturdyWaterWheelVisual::new, false)
                    .validBlocks(STURDY_LARGE_WATER_WHEEL)
                    .renderer(() -> SturdyWaterWheelRenderer::new)
                    .register();

    /**
     * Tab titled by the translation key itemGroup.riverpower, with the andesite wheel as its icon;
     * the listener below fills its contents.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> RIVER_POWER_TAB =
            TABS.register("main", () -> CreativeModeTab.builder().title(Component.translatable("itemGroup.riverpower")).icon(ANDESITE_LARGE_WATER_WHEEL::asStack).build());

    /** Right-click upgrades of Create's large water wheel: the config, the item held, the new wheel. */
    private static final List<Upgrade> UPGRADES = List.of(
            new Upgrade(RiverPowerConfig.ANDESITE, AllBlocks.ANDESITE_CASING, ANDESITE_LARGE_WATER_WHEEL),
            new Upgrade(RiverPowerConfig.BRASS, AllBlocks.BRASS_CASING, BRASS_LARGE_WATER_WHEEL),
            new Upgrade(RiverPowerConfig.STURDY, AllItems.STURDY_SHEET, STURDY_LARGE_WATER_WHEEL));

    private RiverPowerContent() {
    }

    /**
     * Tab contents and the tab register go on the mod bus, while the right-click listener goes on
     * the game bus, where player interaction events fire.
     */
    public static void register(IEventBus modBus) {
        modBus.addListener(RiverPowerContent::buildTabContents);
        TABS.register(modBus);
        NeoForge.EVENT_BUS.addListener(RiverPowerContent::upgradeWheel);
    }

    /**
     * Adds each of the three wheels to the mod's tab unless the parent entries already hold that
     * item, so a wheel never appears twice.
     */
    private static void buildTabContents(BuildCreativeModeTabContentsEvent event) {
        // Events for every other creative tab are ignored.
        if (!event.getTabKey().equals(RIVER_POWER_TAB.getKey())) {
            return;
        }

        // Only add wheels that the tab does not already contain
        if (event.getParentEntries().stream().noneMatch(stack -> stack.is(ANDESITE_LARGE_WATER_WHEEL.asItem()))) {
            event.accept(ANDESITE_LARGE_WATER_WHEEL.get());
        }
        if (event.getParentEntries().stream().noneMatch(stack -> stack.is(BRASS_LARGE_WATER_WHEEL.asItem()))) {
            event.accept(BRASS_LARGE_WATER_WHEEL.get());
        }
        if (event.getParentEntries().stream().noneMatch(stack -> stack.is(STURDY_LARGE_WATER_WHEEL.asItem()))) {
            event.accept(STURDY_LARGE_WATER_WHEEL.get());
        }
    }

    /**
     * Upgrades a Create large water wheel in place. A click on a structural block is first
     * resolved to the wheel's own position. The first entry in UPGRADES whose config allows
     * upgrading and whose item is held wins. Only the server replaces the block and takes the
     * item, but both sides cancel the event, so the held item's normal use does not run as well.
     */
    private static void upgradeWheel(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        // A structural block stands for the wheel it belongs to.
        if (state.getBlock() instanceof WaterWheelStructuralBlock) {
            // Moves the position and state to the wheel block that this structural block belongs
            // to.
            pos = WaterWheelStructuralBlock.getMaster(level, pos, state);
            state = level.getBlockState(pos);
        }
        // Any other block, or a structural block of some other wheel type, leaves the click
        // untouched.
        if (!state.is(AllBlocks.LARGE_WATER_WHEEL.get())) {
            return;
        }
        for (Upgrade upgrade : UPGRADES) {
            // An upgrade that is disabled in config is skipped even when its item is held, and the
            // next entry is tried.
            if (upgrade.config().upgradeEnabled() && event.getItemStack().is(upgrade.item().get().asItem())) {
                if (!level.isClientSide()) {
                    // Copies the axis and the extension flag so that the new wheel keeps the
                    // orientation and shape of the old one; UPDATE_ALL notifies neighbours and
                    // clients.
                    level.setBlock(pos, upgrade.wheel().get().defaultBlockState()
                            .setValue(LargeWaterWheelBlock.AXIS, state.getValue(LargeWaterWheelBlock.AXIS))
                            .setValue(LargeWaterWheelBlock.EXTENSION, state.getValue(LargeWaterWheelBlock.EXTENSION)), Block.UPDATE_ALL);
                    // Takes exactly one item from the held stack for each upgrade.
                    event.getItemStack().consume(1, event.getEntity());
                }
                event.setCanceled(true);
                // Returns SUCCESS on the client so the hand swings, and CONSUME on the server.
                event.setCancellationResult(InteractionResult.sidedSuccess(level.isClientSide()));
                return;
            }
        }
    }

    /**
     * One upgrade path: the config entry that gates it, the held item that triggers it, and the
     * wheel block that replaces Create's wheel.
     */
    private record Upgrade(RiverPowerConfig.WheelConfig config, DeferredHolder<?, ? extends ItemLike> item, BlockEntry<? extends LargeWaterWheelBlock> wheel) {
    }
}
