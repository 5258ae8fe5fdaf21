// Stand-in for NeoForge's FMLEnvironment.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.*;

public final class FMLEnvironment {
    /**
     * NeoForge sets this at launch; here it defaults to dedicated server.
     */
    public static Dist dist = Dist.DEDICATED_SERVER;
}
