// Stand-in for Minecraft's ItemRenderer: nothing of it is called.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
