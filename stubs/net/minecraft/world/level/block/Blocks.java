// Stand-in for Minecraft's blocks that the mods use.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block(Block.Properties.of());
    public static final Block ANDESITE = new Block(Block.Properties.of());
}
