/*
 * Draws a skin-info block in the lower-left corner of the HUD before each GUI render, but only
 * when SkinInfoUsloviiePokazaNalozhieniiaProcedure returns true for the local player. The block is
 * a translated header, four text lines from SkinGetProcedure and SkinGet1Procedure to
 * SkinGet3Procedure, and a small model of the entity returned by PlayerReturnProcedure.
 */
package net.elretro.playerskinchanger.client.screens;

import net.elretro.playerskinchanger.procedures.PlayerReturnProcedure;
import net.elretro.playerskinchanger.procedures.SkinGet1Procedure;
import net.elretro.playerskinchanger.procedures.SkinGet2Procedure;
import net.elretro.playerskinchanger.procedures.SkinGet3Procedure;
import net.elretro.playerskinchanger.procedures.SkinGetProcedure;
import net.elretro.playerskinchanger.procedures.SkinInfoUsloviiePokazaNalozhieniiaProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class SkinInfoOverlay {
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        // Every position is measured up from the window height h, so the block stays pinned to the
        // bottom. With h at 240, the header sits at y 170 and the four lines at 179, 188, 197 and
        // 206, 9 px apart.
        int h = event.getWindow().m_85446_();
        // The player is null when no world is loaded. In that case null is still passed to the
        // procedures.
        Player entity = Minecraft.m_91087_().f_91074_;
        if (SkinInfoUsloviiePokazaNalozhieniiaProcedure.execute(entity)) {
            event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.playerskinchanger.skin_info.label_your_skin_info"), 6, h - 70, -6697729, false);
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, SkinGetProcedure.execute(entity), 6, h - 61, -3368449, false);
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, SkinGet1Procedure.execute(entity), 6, h - 52, -3368449, false);
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, SkinGet2Procedure.execute(entity), 6, h - 43, -3368449, false);
            event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, SkinGet3Procedure.execute(entity), 6, h - 34, -3368449, false);
            // The model is drawn at scale 30 with fixed zero angles, anchored at x 16 and 16 px
            // above the header. Unlike the model in the menu screen, it does not follow the mouse.
            if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
                InventoryScreen.renderEntityInInventoryFollowsAngle(event.getGuiGraphics(), 16, h - 86, 30, 0, 0, _ent);
        }
    }
}
