// Stand-in for the game and NeoForge's loader: loads the mods, then acts as a player would.
package host;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import com.google.gson.*;
import com.hp.riverpower.*;
import com.simibubi.create.*;
import com.simibubi.create.content.kinetics.waterwheel.*;
import com.simibubi.create.foundation.item.*;
import dev.engine_room.flywheel.lib.model.baked.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.registries.*;

public final class Host {
    /** Each mod's bus and container, by mod id. */
    public static final Map<String, IEventBus> BUSES = new LinkedHashMap<>();
    public static final Map<String, ModContainer> CONTAINERS = new LinkedHashMap<>();

    /** Loads the mods on the client, then prints each tab with its items' tooltips. */
    public static void main(String[] args) throws Exception {
        loadMods(Dist.CLIENT);
        loadConfigs(Path.of("run", "config"));
        for (CreativeModeTab tab : buildTabs()) {
            System.out.println(tab.getDisplayName().getString());
            for (ItemStack stack : tab.getDisplayItems()) {
                tooltip(stack).forEach(line -> System.out.println("  " + line.getString()));
            }
        }
    }

    /** Once a game: applies the mixins, builds the mods, registers their content, bakes the partials. */
    public static synchronized void loadMods(Dist dist) throws Exception {
        if (!BUSES.isEmpty()) {
            return;
        }
        FMLEnvironment.dist = dist;
        // Applies each listed mixin config up front, where the real mixin runtime transforms
        // target classes as they load.
        for (Config mixins : new TomlParser().parse(read("META-INF/neoforge.mods.toml")).getOrElse("mixins", List.<Config>of())) {
            Mixins.apply(mixins.get("config"));
        }
        for (Class<?> mod : List.of(Create.class, RiverPower.class)) {
            String modId = mod.getAnnotation(Mod.class).value();
            BUSES.put(modId, BusBuilder.builder().build());
            CONTAINERS.put(modId, new ModContainer());
            mod.getConstructor(IEventBus.class, ModContainer.class).newInstance(BUSES.get(modId), CONTAINERS.get(modId));
            String lang = read("assets/" + modId + "/lang/en_us.json");
            if (lang != null) {
                new JsonParser().parse(lang).getAsJsonObject().entrySet().forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
            }
        }
        // Only these four registries get a RegisterEvent here; NeoForge fires one for every
        // registry.
        for (ResourceKey<? extends Registry<?>> registry : List.<ResourceKey<? extends Registry<?>>>of(
                Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.CREATIVE_MODE_TAB)) {
            BUSES.values().forEach(bus -> bus.post(new RegisterEvent(registry)));
        }
        for (PartialModel partial : dist.isClient() ? PartialModel.ALL : List.<PartialModel>of()) {
            String model = read("assets/" + partial.modelLocation().namespace() + "/models/" + partial.modelLocation().path() + ".json");
            if (model != null) {
                // Stores the parsed model JSON, not a baked model as the game's model loading
                // would.
                partial.set(new JsonParser().parse(model));
            }
        }
    }

    /** Loads every config (all are COMMON), corrects it and saves it. */
    public static void loadConfigs(Path folder) throws Exception {
        Files.createDirectories(folder);
        for (ModContainer container : CONTAINERS.values()) {
            for (ModConfig config : container.configs) {
                // Every config goes to one folder and is loaded now, whatever its type, where
                // NeoForge loads server configs per world.
                try (CommentedFileConfig file = CommentedFileConfig.builder(folder.resolve(config.fileName())).sync().preserveInsertionOrder().build()) {
                    file.load();
                    config.spec().correct(file);
                    file.save();
                    config.spec().acceptConfig(file);
                }
            }
        }
    }

    public static List<CreativeModeTab> buildTabs() {
        Registry<CreativeModeTab> tabs = Registry.of(Registries.CREATIVE_MODE_TAB.location());
        tabs.forEach((id, tab) -> BUSES.values().forEach(bus ->
                bus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), tab))));
        return new ArrayList<>(tabs.values());
    }

    /** An item's name, then what Create's tooltip modifier of the item adds. */
    public static List<Component> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>(List.of(Component.translatable(stack.getItem().getDescriptionId())));
        TooltipModifier.REGISTRY.get(stack.getItem()).modify(lines);
        return lines;
    }

    /** Middle-click on a block. */
    public static ItemStack pick(Player player, BlockPos pos) {
        BlockState state = player.level().getBlockState(pos);
        // Passes no hit result, where the game passes the player's block hit.
        return state.getBlock().getCloneItemStack(state, null, player.level(), pos, player);
    }

    /** Sneak-right-click on a structural block with Create's wrench. */
    public static InteractionResult wrench(Player player, BlockPos pos) {
        BlockState state = player.level().getBlockState(pos);
        return ((WaterWheelStructuralBlock) state.getBlock()).onSneakWrenched(state, new UseOnContext(player, pos));
    }

    /** Right-click on a block: the cancelled event's result, else the block's. */
    public static Object rightClick(Player player, BlockPos pos, ItemStack stack) {
        PlayerInteractEvent.RightClickBlock event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos, stack));
        BlockState state = player.level().getBlockState(pos);
        // Returns useItemOn as it stands, without the game's fallback to useWithoutItem on
        // PASS_TO_DEFAULT_BLOCK_INTERACTION.
        return event.isCanceled() ? event.getCancellationResult() : state.getBlock().useItemOn(stack, state, player.level(), pos, player);
    }

    static String read(String resource) throws Exception {
        try (InputStream in = Host.class.getClassLoader().getResourceAsStream(resource)) {
            return in == null ? null : new String(in.readAllBytes());
        }
    }
}
