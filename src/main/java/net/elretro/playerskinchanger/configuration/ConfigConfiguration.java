/*
 * Defines a Forge config spec with one "skinAutoset" section holding three boolean settings and
 * one string setting, each exposed as a static handle for reading its current value.
 */
package net.elretro.playerskinchanger.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Boolean> TGL;
	public static final ForgeConfigSpec.ConfigValue<String> NUM;
	public static final ForgeConfigSpec.ConfigValue<Boolean> VOL;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SL;


	static {
		// Every define between push and pop lands under the skinAutoset section, and build runs
		// only after pop so SPEC contains the closed section.
		BUILDER.push("skinAutoset");
		TGL = BUILDER.comment("This variable turns on and off skin auto set.").define("Toggled", false);
		NUM = BUILDER.comment("This variable sets your skin for skinAutoset.").define("Number", "0");
		VOL = BUILDER.comment("This variable turns on and off 3D skin model for skinAutoset (works with slim model).").define("Volumetric", false);
		SL = BUILDER.comment("This variable turns on and off slim model for skinAutoset.").define("Slim", false);

		BUILDER.pop();
		SPEC = BUILDER.build();
	}

}
