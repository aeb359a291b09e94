/*
 * Builds the client-side panel for a skin-change menu: a textured background, a text field, two
 * text buttons, two arrow image buttons and two checkboxes. It also draws a live model of the
 * entity from PlayerReturnProcedure to the left of the panel and a line of text from
 * SkinGetProcedure. Every widget is created in m_7856_ and stored in the menu's shared guistate
 * map under a key prefixed with its kind. Each button sends a SkinChangeGUIButtonMessage with its
 * own id to the server and also runs the same action locally.
 */
package net.elretro.playerskinchanger.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import java.util.HashMap;

import net.elretro.playerskinchanger.PlayerskinchangerMod;
import net.elretro.playerskinchanger.network.SkinChangeGUIButtonMessage;
import net.elretro.playerskinchanger.procedures.PlayerReturnProcedure;
import net.elretro.playerskinchanger.procedures.SkinGetProcedure;
import net.elretro.playerskinchanger.world.inventory.SkinChangeGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SkinChangeGUIScreen extends AbstractContainerScreen<SkinChangeGUIMenu> {
	/**
	 * This is the same map object as SkinChangeGUIMenu.guistate, so widgets put here are visible
	 * to any code holding the menu's map. Its entries are overwritten each time m_7856_ runs.
	 */
	private static final HashMap<String, Object> guistate = SkinChangeGUIMenu.guistate;
	private final Level world;
	/**
	 * The position is copied from the menu and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Created in m_7856_; the render, key, tick and resize overrides all dereference it, so they
	 * depend on that method having run first.
	 */
	EditBox skinnumb;

	Checkbox slim;
	Checkbox skin;
	Button button_riendier;
	Button button_vkl;
	ImageButton imagebutton_arrow1;
	ImageButton imagebutton_arrow3;

	public SkinChangeGUIScreen(SkinChangeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; m_7286_ stretches the full texture to exactly this 200 by 166 area.
		this.f_97726_ = 200;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("playerskinchanger:textures/screens/skin_change_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		skinnumb.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model anchor sits 62 px left of the panel edge and 144 px below its top, at scale
		// 60, and its angles follow the mouse. For example, a mouse 40 px left of the anchor gives
		// atan(1), about 0.785 rad of turn, and a mouse level with top + 95 gives zero pitch.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + -62, this.f_97736_ + 144, 60, (float) (0 + Math.atan((this.f_97735_ + -62 - mouseX) / 40.0)),
					(float) Math.atan((this.f_97736_ + 95 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The tooltip region uses strict comparisons. With the panel's left edge at 100, only
		// mouseX 182 to 204 qualifies, a 23 px band; likewise mouseY must be from top + 17 to top
		// + 39.
		if (mouseX > this.f_97735_ + 81 && mouseX < this.f_97735_ + 105 && mouseY > this.f_97736_ + 16 && mouseY < this.f_97736_ + 40)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.playerskinchanger.skin_change_gui.tooltip_no_skina"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The tint is reset to opaque white and standard alpha blending is enabled only around the
		// background draw, so transparent texels show what lies behind. Blending is switched off
		// again for later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is handled first and never reaches the edit box or the superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While m_93696_ on the edit box is true, every other key goes only to the box. Its result
		// is returned as is, even when false, so the superclass key handling never sees those
		// keys.
		if (skinnumb.m_93696_())
			return skinnumb.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		skinnumb.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The text is read before the superclass call and written into whatever skinnumb holds
		// afterwards. Because m_7856_ replaces skinnumb with a fresh, empty EditBox, this keeps
		// the typed text when the widgets are rebuilt.
		String skinnumbValue = skinnumb.m_94155_();
		super.m_6574_(minecraft, width, height);
		skinnumb.m_94144_(skinnumbValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The text is fetched from SkinGetProcedure on every draw, so it tracks the current value
		// without any separate refresh step.
		guiGraphics.m_280056_(this.f_96547_, SkinGetProcedure.execute(entity), 9, 79, -6710785, false);
	}

	@Override
	public void m_7856_() {
		// The superclass call comes first because it sets the panel origin, f_97735_ and f_97736_,
		// from which every widget position below is offset.
		super.m_7856_();
		skinnumb = new EditBox(this.f_96547_, this.f_97735_ + 37, this.f_97736_ + 17, 118, 18, Component.m_237115_("gui.playerskinchanger.skin_change_gui.skinnumb"));
		skinnumb.m_94199_(32767);
		guistate.put("text:skinnumb", skinnumb);
		this.m_7787_(skinnumb);
		button_riendier = Button
				.m_253074_(Component.m_237115_("gui.playerskinchanger.skin_change_gui.button_riendier"), e -> {
					// The message is sent to the server and then the same id 0 is applied locally.
					// Ids 1 to 3 below follow the same pattern, so the server and client handlers
					// must agree on the numbering.
					PlayerskinchangerMod.PACKET_HANDLER.sendToServer(new SkinChangeGUIButtonMessage(0, x, y, z));
					SkinChangeGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).m_252987_(this.f_97735_ + 135, this.f_97736_ + 133, 56, 20).m_253136_();
		guistate.put("button:button_riendier", button_riendier);
		this.m_142416_(button_riendier);
		button_vkl = Button.m_253074_(Component.m_237115_("gui.playerskinchanger.skin_change_gui.button_vkl"), e -> {
			PlayerskinchangerMod.PACKET_HANDLER.sendToServer(new SkinChangeGUIButtonMessage(1, x, y, z));
			SkinChangeGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 81, this.f_97736_ + 133, 40, 20).m_253136_();
		guistate.put("button:button_vkl", button_vkl);
		this.m_142416_(button_vkl);
		// A 16 by 16 button cut from a 16 by 32 image: the normal state is at v 0 and, through the
		// y offset of 16, the alternate state is in the lower half.
		imagebutton_arrow1 = new ImageButton(this.f_97735_ + 171, this.f_97736_ + 16, 16, 16, 0, 0, 16,
				new ResourceLocation("playerskinchanger:textures/screens/atlas/imagebutton_arrow1.png"), 16, 32, e -> {
					PlayerskinchangerMod.PACKET_HANDLER.sendToServer(new SkinChangeGUIButtonMessage(2, x, y, z));
					SkinChangeGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_arrow1", imagebutton_arrow1);
		this.m_142416_(imagebutton_arrow1);
		imagebutton_arrow3 = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 16, 16, 16, 0, 0, 16,
				new ResourceLocation("playerskinchanger:textures/screens/atlas/imagebutton_arrow3.png"), 16, 32, e -> {
					PlayerskinchangerMod.PACKET_HANDLER.sendToServer(new SkinChangeGUIButtonMessage(3, x, y, z));
					SkinChangeGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_arrow3", imagebutton_arrow3);
		this.m_142416_(imagebutton_arrow3);
		// Both checkboxes start unchecked and have no press action. Their state is exposed through
		// the guistate entries and these package-private fields.
		slim = new Checkbox(this.f_97735_ + 9, this.f_97736_ + 106, 20, 20, Component.m_237115_("gui.playerskinchanger.skin_change_gui.slim"), false);
		guistate.put("checkbox:slim", slim);
		this.m_142416_(slim);
		skin = new Checkbox(this.f_97735_ + 9, this.f_97736_ + 133, 20, 20,
				Component.m_237115_("gui.playerskinchanger.skin_change_gui.skin"), false);
		guistate.put("checkbox:skin", skin);
		this.m_142416_(skin);
	}
}
