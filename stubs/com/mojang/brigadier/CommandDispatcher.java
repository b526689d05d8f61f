// Stand-in for Brigadier's CommandDispatcher: holds the registered trees and runs typed input through them word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> children = roots;
        Command<S> command = null;
        // This stub splits input on single spaces and takes the first child that accepts a word,
        // in registration order; Brigadier reads with a StringReader and tries a matching literal
        // child before any argument child.
        String[] words = input.split(" ");
        for (int i = 0; i < words.length; i++) {
            String at = " at word " + (i + 1) + ": '" + words[i] + "'";
            if (children.isEmpty()) {
                throw new CommandSyntaxException("Unexpected extra words" + at);
            }
            ArgumentBuilder<S, ?> next = null;
            CommandSyntaxException refused = null;
            for (ArgumentBuilder<S, ?> child : children) {
                try {
                    if (child.matches(words[i], arguments)) {
                        next = child;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    refused = e;
                }
            }
            if (next == null) {
                throw new CommandSyntaxException((refused == null ? "Unknown word" : refused.getMessage()) + at);
            }
            children = next.getChildren();
            command = next.getCommand();
        }
        if (command == null) {
            throw new CommandSyntaxException("Incomplete command: an argument is missing after word " + words.length);
        }
        return command.run(new CommandContext<>(source, arguments));
    }
}
