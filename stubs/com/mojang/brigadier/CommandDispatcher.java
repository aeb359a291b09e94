// Stand-in for brigadier's CommandDispatcher: walks the registered tree word by word.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		List<? extends ArgumentBuilder<S, ?>> nodes = roots;
		ArgumentBuilder<S, ?> node = null;
		// Unlike brigadier, which reads arguments with a StringReader so that one argument can
		// span spaces, this stub splits the input on whitespace and gives each argument exactly
		// one word.
		for (String word : input.trim().split("\\s+")) {
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : nodes) {
				if (child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().equals(word))
					next = child;
				else if (child instanceof RequiredArgumentBuilder<?, ?> argument && next == null) {
					try {
						context.put(argument.getName(), argument.getType().parse(word));
						next = child;
					} catch (RuntimeException e) {
						throw new CommandSyntaxException("Invalid value for " + argument.getName() + ": " + word);
					}
				}
				if (next != null)
					break;
			}
			if (next == null)
				throw new CommandSyntaxException("Unknown or incomplete command, see below for error: " + input);
			node = next;
			nodes = next.getArguments();
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error: " + input);
		return node.getCommand().run(context);
	}
}
