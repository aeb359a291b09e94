// Stand-in for Minecraft's InventoryScreen: prints the entity model it would draw.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		System.out.println("entity " + entity.getClass().getSimpleName() + " at " + x + "," + y + " size " + scale);
	}
}
