// Stand-in for Minecraft's PlayerRenderer: nothing of it is called.
package net.minecraft.client.renderer.entity.player;

public class PlayerRenderer {
}
