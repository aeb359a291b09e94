// Stand-in for Minecraft's ItemInHandRenderer: nothing of it is called.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
