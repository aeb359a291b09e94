/*
 * Registers one menu type, skin_change_gui, in the playerskinchanger namespace through a deferred
 * register. SKIN_CHANGE_GUI can only be resolved with get() once REGISTRY has been attached to the
 * mod event bus and registration has run.
 */
package net.elretro.playerskinchanger.init;

import net.elretro.playerskinchanger.world.inventory.SkinChangeGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PlayerskinchangerModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"playerskinchanger");
	/**
	 * IForgeMenuType.create lets SkinChangeGUIMenu's constructor receive the extra data buffer
	 * sent when the menu is opened.
	 */
	public static final RegistryObject<MenuType<SkinChangeGUIMenu>> SKIN_CHANGE_GUI = REGISTRY.register("skin_change_gui",
			() -> IForgeMenuType.create(SkinChangeGUIMenu::new));
}
