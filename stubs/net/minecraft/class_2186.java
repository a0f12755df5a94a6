// Stand-in: the game's player argument.
package net.minecraft;

import com.mojang.brigadier.context.CommandContext;
import java.util.Objects;

public class class_2186 {
    public static class_2186 method_9305() { return new class_2186(); }

    /**
     * A missing player throws NullPointerException, unlike the game.
     */
    public static class_3222 method_9315(CommandContext<class_2168> context, String name) {
        String word = context.arguments().get(name);
        return Objects.requireNonNull(context.getSource().method_9211().method_3760().method_14566(word), "No player named " + word);
    }
}
