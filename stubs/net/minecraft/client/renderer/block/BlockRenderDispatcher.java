// Stand-in for Minecraft's BlockRenderDispatcher: nothing of it is called.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
}
