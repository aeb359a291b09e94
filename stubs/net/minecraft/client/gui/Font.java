// Stand-in for Minecraft's Font: nothing of it is called.
package net.minecraft.client.gui;

public class Font {
}
