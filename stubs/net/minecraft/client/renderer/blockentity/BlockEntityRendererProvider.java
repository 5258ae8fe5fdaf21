// Stand-in for Minecraft's block-entity renderer provider.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRendererProvider {
    final class Context {
    }
}
