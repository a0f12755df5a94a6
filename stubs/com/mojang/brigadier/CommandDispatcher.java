// Stand-in: command library dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("", false);

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> node = root;
        Map<String, String> arguments = new HashMap<>();
        // Words split on single spaces, an argument node accepts any word, and failures throw
        // IllegalArgumentException, where Brigadier throws CommandSyntaxException.
        for (String word : input.split(" ")) {
            node = node.children.stream().filter(n -> (n.argument || n.name.equals(word)) && n.requirement.test(source)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unknown command or no permission: " + word));
            arguments.put(node.name, word);
        }
        if (node.command == null) {
            throw new IllegalArgumentException("Incomplete command: " + input);
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
