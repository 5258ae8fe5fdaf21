/*
 * Mod entry point that the loader constructs with the mod event bus. It registers the config,
 * attaches the shared registrate and the content registrations to that bus, and sets up wheel
 * models only on the client.
 */
package com.hp.riverpower;

import com.hp.riverpower.client.RiverPowerModels;
import com.mojang.logging.LogUtils;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.item.KineticStats;
import com.simibubi.create.foundation.item.TooltipModifier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

@Mod(RiverPower.MOD_ID)
public final class RiverPower {
    public static final String MOD_ID = "riverpower";

    /**
     * Shared registrate for every block, item and block entity of the mod; each item tooltip gets
     * Create's kinetic stats, and no default creative tab is set, so the wheels reach a tab only
     * through the listener in RiverPowerContent.
     */
    public static final CreateRegistrate REGISTRATE = CreateRegistrate.create(MOD_ID)
            .setTooltipModifierFactory(item -> TooltipModifier.mapNull(KineticStats.create(item)))
            .defaultCreativeTab((ResourceKey<CreativeModeTab>) null)
            .setCreativeTab(null);

    private static final Logger LOGGER = LogUtils.getLogger();

    public RiverPower(final IEventBus modBus, final ModContainer modContainer) {
        RiverPowerConfig.register(modContainer);
        REGISTRATE.registerEventListeners(modBus);
        RiverPowerContent.register(modBus);
        // Skipped on a dedicated server, which has no client rendering.
        if (FMLEnvironment.dist.isClient()) {
            RiverPowerModels.initialize();
        }

        LOGGER.info("River Power initialized: andesite, brass and sturdy large water wheels, speed and stress are configurable.");
    }
}
