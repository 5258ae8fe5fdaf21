// Stand-in for Create's Registrate.
package com.simibubi.create.foundation.data;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import com.simibubi.create.foundation.item.*;
import com.tterrag.registrate.util.entry.*;
import dev.engine_room.flywheel.api.visualization.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.registries.*;

public class CreateRegistrate {
    public static final Map<BlockEntityType<?>, Function<BlockEntityRendererProvider.Context, ?>> RENDERERS = new HashMap<>();
    public static final Map<BlockEntityType<?>, VisualFactory<?>> VISUALS = new HashMap<>();

    private final String modid;
    private final List<Consumer<RegisterEvent>> entries = new ArrayList<>();
    private Function<Item, TooltipModifier> tooltipModifierFactory = item -> TooltipModifier.EMPTY;

    private CreateRegistrate(String modid) {
        this.modid = modid;
    }

    public static CreateRegistrate create(String modid) {
        return new CreateRegistrate(modid);
    }

    public CreateRegistrate setTooltipModifierFactory(Function<Item, TooltipModifier> factory) {
        tooltipModifierFactory = factory;
        return this;
    }

    /**
     * Ignores the tab, whereas Registrate makes it the default tab for entries registered
     * afterwards.
     */
    public CreateRegistrate defaultCreativeTab(ResourceKey<CreativeModeTab> tab) {
        return this;
    }

    /**
     * Ignores the tab, whereas Create's registrate assigns entries registered after this call to
     * that tab.
     */
    public CreateRegistrate setCreativeTab(DeferredHolder<CreativeModeTab, CreativeModeTab> tab) {
        return this;
    }

    public void registerEventListeners(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> entries.forEach(entry -> entry.accept(event)));
    }

    public <T extends Block> BlockBuilder<T> block(String name, Function<Block.Properties, T> factory) {
        return new BlockBuilder<>(name, factory);
    }

    public <T extends Item> DeferredHolder<Item, T> item(String name, Function<Item.Properties, T> factory) {
        return new DeferredHolder<>(add(Registries.ITEM, name, () -> factory.apply(new Item.Properties()),
                item -> TooltipModifier.REGISTRY.register(item, tooltipModifierFactory.apply(item))));
    }

    public <T extends BlockEntity> BlockEntityBuilder<T> blockEntity(String name, BlockEntityType.BlockEntitySupplier<T> factory) {
        return new BlockEntityBuilder<>(name, factory);
    }

    private <R> ResourceKey<R> key(ResourceKey<? extends Registry<R>> registry, String name) {
        return ResourceKey.create(registry, ResourceLocation.fromNamespaceAndPath(modid, name));
    }

    private <R, T extends R> ResourceKey<R> add(ResourceKey<? extends Registry<R>> registry, String name,
                                                Supplier<T> factory, Consumer<? super T> onRegister) {
        ResourceKey<R> key = key(registry, name);
        entries.add(event -> {
            if (event.getRegistryKey().equals(registry)) {
                T value = factory.get();
                event.register(registry, key.location(), () -> value);
                onRegister.accept(value);
            }
        });
        return key;
    }

    public interface VisualFactory<T extends BlockEntity> {
        Object create(VisualizationContext context, T blockEntity, float partialTick);
    }

    public final class BlockBuilder<T extends Block> {
        private final String name;
        private final Function<Block.Properties, T> factory;
        private Supplier<Block.Properties> properties = Block.Properties::of;
        private Consumer<T> onRegister = block -> {
        };

        private BlockBuilder(String name, Function<Block.Properties, T> factory) {
            this.name = name;
            this.factory = factory;
        }

        public BlockBuilder<T> initialProperties(Supplier<? extends Block> block) {
            properties = () -> Block.Properties.ofFullCopy(block.get());
            return this;
        }

        public BlockBuilder<T> properties(UnaryOperator<Block.Properties> func) {
            Supplier<Block.Properties> before = properties;
            properties = () -> func.apply(before.get());
            return this;
        }

        public BlockBuilder<T> onRegister(Consumer<? super T> callback) {
            onRegister = onRegister.andThen(callback);
            return this;
        }

        /**
         * Registers the item at once and stays on the block builder, whereas Registrate's item()
         * opens an item builder whose build() returns to the block builder.
         */
        public BlockBuilder<T> item(BiFunction<? super T, Item.Properties, ? extends Item> factory) {
            BlockEntry<T> block = new BlockEntry<>(key(Registries.BLOCK, name));
            CreateRegistrate.this.item(name, properties -> factory.apply(block.get(), properties));
            return this;
        }

        public BlockBuilder<T> build() {
            return this;
        }

        public BlockEntry<T> register() {
            return new BlockEntry<>(add(Registries.BLOCK, name, () -> factory.apply(properties.get()), onRegister));
        }
    }

    public final class BlockEntityBuilder<T extends BlockEntity> {
        private final String name;
        private final BlockEntityType.BlockEntitySupplier<T> factory;
        private final List<Supplier<? extends Block>> validBlocks = new ArrayList<>();
        private Supplier<VisualFactory<T>> visual;
        private Supplier<Function<BlockEntityRendererProvider.Context, ?>> renderer;

        private BlockEntityBuilder(String name, BlockEntityType.BlockEntitySupplier<T> factory) {
            this.name = name;
            this.factory = factory;
        }

        /**
         * renderNormally is ignored here, whereas in Create it decides whether the block-entity
         * renderer also runs beside the visual.
         */
        public BlockEntityBuilder<T> visual(Supplier<VisualFactory<T>> visual, boolean renderNormally) {
            this.visual = visual;
            return this;
        }

        @SafeVarargs
        public final BlockEntityBuilder<T> validBlocks(Supplier<? extends Block>... blocks) {
            validBlocks.addAll(List.of(blocks));
            return this;
        }

        public BlockEntityBuilder<T> renderer(Supplier<Function<BlockEntityRendererProvider.Context, ?>> renderer) {
            this.renderer = renderer;
            return this;
        }

        public BlockEntityEntry<T> register() {
            return new BlockEntityEntry<>(add(Registries.BLOCK_ENTITY_TYPE, name,
                    () -> new BlockEntityType<>(factory, validBlocks.stream().<Block>map(Supplier::get).collect(Collectors.toSet())),
                    type -> {
                        if (FMLEnvironment.dist.isClient() && renderer != null) {
                            RENDERERS.put(type, renderer.get());
                            VISUALS.put(type, visual.get());
                        }
                    }));
        }
    }
}
