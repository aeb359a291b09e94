// Stand-in for brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class BoolArgumentType implements ArgumentType<Boolean> {
	public static BoolArgumentType bool() {
		return new BoolArgumentType();
	}

	public static boolean getBool(CommandContext<?> context, String name) {
		return context.getArgument(name, Boolean.class);
	}

	@Override
	public Boolean parse(String word) {
		// Anything but true or false throws IllegalArgumentException here, where brigadier throws
		// CommandSyntaxException.
		if (!word.equals("true") && !word.equals("false"))
			throw new IllegalArgumentException("Invalid bool " + word);
		return Boolean.parseBoolean(word);
	}
}
