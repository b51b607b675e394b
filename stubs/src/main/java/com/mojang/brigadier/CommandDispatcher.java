// Stand-in for brigadier's CommandDispatcher: registered literals, run by the typed name.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, Command<S>> literals = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        literals.put(command.getLiteral(), command.getCommand());
    }

    /** Runs the typed command; an unknown name fails as brigadier's parser does. */
    public int execute(String input, S source) {
        Command<S> command = literals.get(input.trim());
        if (command == null) {
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        }
        return command.run(new CommandContext<>(source));
    }
}
