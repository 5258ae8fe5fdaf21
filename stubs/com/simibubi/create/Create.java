// Stand-in for Create's mod class.
package com.simibubi.create;

import com.simibubi.create.foundation.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;

@Mod("create")
public final class Create {
    public static final CreateRegistrate REGISTRATE = CreateRegistrate.create("create");

    public Create(IEventBus modBus, ModContainer modContainer) {
        AllBlocks.register();
        AllItems.register();
        REGISTRATE.registerEventListeners(modBus);
    }
}
