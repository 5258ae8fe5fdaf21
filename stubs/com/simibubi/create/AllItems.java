// Stand-in for Create's items that River Power uses.
package com.simibubi.create;

import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.*;

public final class AllItems {
    public static final DeferredHolder<Item, Item> STURDY_SHEET = Create.REGISTRATE.item("sturdy_sheet", Item::new);

    public static void register() {
    }
}
