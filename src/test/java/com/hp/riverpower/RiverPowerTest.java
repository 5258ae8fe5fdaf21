/*
 * Exercises the River Power mod through the Host harness. Most tests call load, which writes the
 * brass wheel's config, loads the mods for the client side and only then reads the configs. The
 * tests then place wheels in new levels and check registration, the creative tab, config values,
 * speed, stress, tooltips, item use on the wheel and its structural block, rendering and casing
 * upgrades. Expectations index WHEELS as 0 andesite, 1 brass, 2 sturdy.
 */
package com.hp.riverpower;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import com.simibubi.create.*;
import com.simibubi.create.api.stress.*;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.content.kinetics.waterwheel.*;
import com.simibubi.create.foundation.data.*;
import com.tterrag.registrate.util.entry.*;
import dev.engine_room.flywheel.api.visualization.*;
import host.Host;
import net.createmod.catnip.render.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.config.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

@SuppressWarnings({"unchecked", "rawtypes"})
class RiverPowerTest {
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    static final BlockPos EAST = new BlockPos(1, 0, 0);
    static final List<BlockEntry<?>> WHEELS = List.of(RiverPowerContent.ANDESITE_LARGE_WATER_WHEEL,
            RiverPowerContent.BRASS_LARGE_WATER_WHEEL, RiverPowerContent.STURDY_LARGE_WATER_WHEEL);

    @TempDir
    Path configs;

    // Only the brass file is written, so this text lands under its [wheel] table and the other
    // wheels keep their defaults; the file must exist before loadConfigs reads the directory.
    void load(String brass) throws Exception {
        Files.writeString(configs.resolve("riverpower-brass_large_water_wheel.toml"), "[wheel]\n" + brass);
        Host.loadMods(Dist.CLIENT);
        Host.loadConfigs(configs);
    }

    // Returns whatever block entity now sits at pos, cast unchecked, so a wrong type fails only
    // where the caller assigns it.
    static <T> T place(Level level, BlockPos pos, BlockState state) {
        level.setBlock(pos, state, Block.UPDATE_ALL);
        return (T) level.getBlockEntity(pos);
    }

    static BlockState wheel(Block block, int axis, boolean extension) {
        return block.defaultBlockState().setValue(LargeWaterWheelBlock.AXIS, Direction.Axis.values()[axis]).setValue(LargeWaterWheelBlock.EXTENSION, extension);
    }

    @Test
    void loadingRegistersACommonConfigPerWheelAndLogs() throws Exception {
        load("");
        assertEquals(List.of("riverpower-andesite_large_water_wheel.toml", "riverpower-brass_large_water_wheel.toml", "riverpower-sturdy_large_water_wheel.toml"),
                Host.CONTAINERS.get("riverpower").configs.stream().map(ModConfig::fileName).toList());
        assertTrue(Files.readString(Path.of("target/game.log")).contains("River Power initialized"));
    }

    @Test
    void registrationMakesEachWheelItsItemAndBlockEntity() throws Exception {
        load("");
        for (BlockEntry<?> wheel : WHEELS) {
            String kind = wheel.get().getClass().getSimpleName();
            BlockEntity be = place(new Level(false), ORIGIN, wheel.get().defaultBlockState());
            // For andesite this expects AndesiteLargeWaterWheelBlockItem
            // AndesiteLargeWaterWheelBlockEntity false, where false means the type rejects
            // Create's own large water wheel.
            assertEquals(kind + "Item " + kind + "Entity false", wheel.asItem().getClass().getSimpleName() + " " + be.getClass().getSimpleName()
                    + " " + be.getType().isValid(AllBlocks.LARGE_WATER_WHEEL.get().defaultBlockState()));
        }
        assertEquals("River Power", RiverPowerContent.RIVER_POWER_TAB.get().getDisplayName().getString());
        assertSame(WHEELS.get(0).asItem(), RiverPowerContent.RIVER_POWER_TAB.get().getIconItem().getItem());
    }

    @Test
    void tabGetsEachWheelOnceInOrder() throws Exception {
        load("");
        List<ItemStack> entries = RiverPowerContent.RIVER_POWER_TAB.get().getDisplayItems();
        // Leaves brass as the only entry before the tabs are built; afterwards brass must still
        // lead, with no duplicate, followed by andesite and then sturdy.
        entries.clear();
        entries.add(WHEELS.get(1).asStack());
        Host.buildTabs();
        assertEquals(List.of(WHEELS.get(1).asItem(), WHEELS.get(0).asItem(), WHEELS.get(2).asItem()), entries.stream().map(ItemStack::getItem).toList());
    }

    @Test
    void configsGiveDefaultsUntilLoadedThenAreWrittenReadAndClamped() throws Exception {
        Host.loadMods(Dist.CLIENT);
        // Once detached from any loaded file, the getters report the defaults: 4 rpm, multiplier
        // 3.0, upgrade on.
        RiverPowerConfig.BRASS.spec.acceptConfig(null);
        Supplier<String> values = () -> RiverPowerConfig.BRASS.rpm() + " " + RiverPowerConfig.BRASS.stressMultiplier() + " " + RiverPowerConfig.BRASS.upgradeEnabled();
        assertEquals("4 3.0 true", values.get());
        load("rotationSpeed = 999\nstressMultiplier = 5.0\nrightClickUpgrade = false\n");
        // 999 is clamped to 256, while 5.0 and false are read unchanged.
        assertEquals("256 5.0 false", values.get());
        assertTrue(Files.readString(configs.resolve("riverpower-andesite_large_water_wheel.toml")).contains("#Andesite Large Water Wheel configuration\n[wheel]"));
    }

    @Test
    void speedIsTheClampedFlowTimesEachWheelsOwnRpm() throws Exception {
        load("rotationSpeed = 32\n");
        List<Float> speeds = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LargeWaterWheelBlockEntity wheel = place(new Level(false), ORIGIN, WHEELS.get(i).get().defaultBlockState());
            // Flow scores -1.5, -0.5 and 0.5 clamp to -1, -0.5 and 0.5; multiplied by 4 rpm for
            // andesite, the configured 32 for brass and 4 for sturdy, they give -4, -16 and 2.
            wheel.setFlowScoreAndUpdate(i - 1.5F);
            speeds.add(wheel.getSpeed());
        }
        assertEquals(List.of(-4F, -16F, 2F), speeds);
    }

    @Test
    void stressCapacityAndRpmFollowEachWheelsConfig() throws Exception {
        load("rotationSpeed = 32\nstressMultiplier = 5.0\n");
        // Only brass was given a multiplier of 5.0, and its rotationSpeed of 32 shows in the RPM
        // entry while andesite and sturdy keep 4.
        assertEquals(List.of(256.0, 640.0, 512.0), WHEELS.stream().map(wheel -> BlockStressValues.getCapacity(wheel.get())).toList());
        assertEquals(List.of(4, 32, 4), WHEELS.stream().map(wheel -> BlockStressValues.RPM.get(wheel.get()).value()).toList());
    }

    @Test
    void tooltipShowsGeneratedSpeedAndStressCapacity() throws Exception {
        load("");
        // 1024 equals the andesite wheel's capacity of 256 from the stress test times its 4 rpm.
        assertEquals("Stress capacity: 1024 SU", Host.tooltip(WHEELS.get(0).asStack()).get(2).getString());
    }

    @Test
    void rightClickWithABlockItemKeepsTheWheelsMaterial() throws Exception {
        load("");
        Level level = new Level(false);
        LargeWaterWheelBlockEntity wheel = place(level, ORIGIN, WHEELS.get(2).get().defaultBlockState());
        // Brass casing is a block item, yet the sturdy wheel must pass the click on and leave
        // material null.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, Host.rightClick(new Player(level), ORIGIN, AllBlocks.BRASS_CASING.asStack()));
        assertNull(wheel.material);
    }

    // Checks each River Power wheel and Create's own large wheel, each in a new level on the given
    // side, with a west-facing structural block at EAST whose master is ORIGIN.
    static void eachWheelBesideStructural(boolean clientSide, BiConsumer<Block, Player> check) {
        for (Block wheel : List.of(WHEELS.get(0).get(), WHEELS.get(1).get(), WHEELS.get(2).get(), AllBlocks.LARGE_WATER_WHEEL.get())) {
            Level level = new Level(clientSide);
            place(level, ORIGIN, wheel.defaultBlockState());
            place(level, EAST, AllBlocks.WATER_WHEEL_STRUCTURAL.get().defaultBlockState().setValue(WaterWheelStructuralBlock.FACING, Direction.WEST));
            check.accept(wheel, new Player(level));
        }
    }

    @Test
    void pickOnTheStructuralBlockGivesTheWheelItem() throws Exception {
        load("");
        eachWheelBesideStructural(false, (wheel, player) -> assertSame(wheel.asItem(), Host.pick(player, EAST).getItem()));
    }

    @Test
    void sneakWrenchRemovesTheWheelOnTheServerOnly() throws Exception {
        load("");
        // On the server, sneak-wrenching the structural block clears ORIGIN and gives that wheel's
        // own item; on the client it reports success and the wheel stays.
        eachWheelBesideStructural(false, (wheel, player) -> assertEquals(List.of(InteractionResult.CONSUME, Blocks.AIR, wheel.asItem()),
                List.of(Host.wrench(player, EAST), player.level().getBlockState(ORIGIN).getBlock(), player.getInventory().items.get(0).getItem())));
        eachWheelBesideStructural(true, (wheel, player) -> assertEquals(List.of(InteractionResult.SUCCESS, wheel),
                List.of(Host.wrench(player, EAST), player.level().getBlockState(ORIGIN).getBlock())));
    }

    @Test
    void shapeUpdateOfTheStructuralBlockSchedulesAWheelTick() throws Exception {
        load("");
        eachWheelBesideStructural(false, (wheel, player) -> {
            // Placing andesite at (2, 0, 0) beside the structural block triggers the structural
            // block's shape update, which must schedule a tick at ORIGIN for the wheel's own
            // block.
            place(player.level(), new BlockPos(2, 0, 0), Blocks.ANDESITE.defaultBlockState());
            assertTrue(player.level().getBlockTicks().hasScheduledTick(ORIGIN, wheel));
        });
    }

    @Test
    void rendererAndVisualDrawTheWheelsOwnBakedPartial() throws Exception {
        load("");
        for (int i = 0; i < 3; i++) {
            // i picks the wheel and the axis together (andesite on X, brass on Y, sturdy on Z);
            // every wheel after the first is an extension.
            LargeWaterWheelBlockEntity be = place(new Level(true), ORIGIN, wheel(WHEELS.get(i).get(), i, i > 0));
            SuperByteBuffer drawn = ((KineticBlockEntityRenderer) ((Function) CreateRegistrate.RENDERERS.get(be.getType())).apply(null)).render(be, 0);
            VisualizationContext context = new VisualizationContext();
            KineticBlockEntityVisual visual = (KineticBlockEntityVisual) ((CreateRegistrate.VisualFactory) CreateRegistrate.VISUALS.get(be.getType())).create(context, be, 0);
            RotatingInstance instance = (RotatingInstance) context.instances.get(0);
            // The visual was built at zero flow; after flow 1, update must carry the new 4 rpm
            // into the instance.
            be.setFlowScoreAndUpdate(1);
            visual.update(0);
            assertNotNull(instance.model.bakedModel());
            // Expected partials: block/<wheel id>/block facing EAST on X, and block_extension
            // facing UP on Y and SOUTH on Z, with the instance reusing the same baked model.
            assertEquals(List.of("block/" + WHEELS.get(i).getKey().location().path() + List.of("/block EAST", "/block_extension UP", "/block_extension SOUTH").get(i),
                            drawn.partial().get(), Direction.Axis.values()[i], 4F),
                    List.of(drawn.partial().modelLocation().path() + " " + drawn.facing(), instance.model.bakedModel(), instance.axis, instance.speed));
        }
    }

    @Test
    void matchingItemUpgradesCreatesWheelOnTheServerWhenEnabled() throws Exception {
        // Brass upgrades are off; Create's wheel sits at ORIGIN on the X axis as an extension, and
        // each item comes from a stack of 2.
        load("rightClickUpgrade = false\n");
        List<ItemLike> items = List.of(AllBlocks.ANDESITE_CASING.get(), AllItems.STURDY_SHEET.get(), AllBlocks.BRASS_CASING.get(), AllBlocks.ANDESITE_CASING.get());
        List<Block> wheels = List.of(WHEELS.get(0).get(), WHEELS.get(2).get(), AllBlocks.LARGE_WATER_WHEEL.get(), AllBlocks.LARGE_WATER_WHEEL.get());
        for (int i = 0; i < 4; i++) {
            Level level = new Level(i == 3);
            place(level, ORIGIN, wheel(AllBlocks.LARGE_WATER_WHEEL.get(), 0, true));
            place(level, EAST, AllBlocks.WATER_WHEEL_STRUCTURAL.get().defaultBlockState().setValue(WaterWheelStructuralBlock.FACING, Direction.WEST));
            ItemStack stack = new ItemStack(items.get(i), 2);
            Object result = Host.rightClick(new Player(level), EAST, stack);
            // On the server, andesite casing and sturdy sheet each take one item and swap in that
            // wheel with the same axis and extension and its own entity type. Brass casing passes
            // and changes nothing. On the client, andesite casing reports success but changes
            // nothing.
            assertEquals(List.of(List.of("CONSUME", "CONSUME", "PASS_TO_DEFAULT_BLOCK_INTERACTION", "SUCCESS").get(i), wheel(wheels.get(i), 0, true), i < 2 ? 1 : 2,
                    ((LargeWaterWheelBlock) wheels.get(i)).getBlockEntityType()), List.of(result.toString(), level.getBlockState(ORIGIN), stack.getCount(), level.getBlockEntity(ORIGIN).getType()));
        }
    }
}
