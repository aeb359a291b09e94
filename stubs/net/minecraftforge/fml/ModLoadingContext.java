// Stand-in for Forge's ModLoadingContext: keeps the configs that the mod registers.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public static final Map<String, ForgeConfigSpec> CONFIGS = new LinkedHashMap<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		// Type is ignored; Forge uses it to place and load the file.
		CONFIGS.put(fileName, spec);
	}
}
