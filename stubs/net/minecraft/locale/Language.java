// Stand-in for Minecraft's Language: the en_us.json of each loaded mod.
package net.minecraft.locale;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public class Language {
	private static final Map<String, String> TABLE = new HashMap<>();

	public static void load(String namespace) {
		InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		if (in != null)
			TABLE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), HashMap.class));
	}

	public static String get(String key) {
		// Missing keys get " (missing)" appended; Minecraft shows the bare key.
		return TABLE.getOrDefault(key, key + " (missing)");
	}
}
