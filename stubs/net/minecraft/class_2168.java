// Stand-in: the game's command source.
package net.minecraft;

import java.util.function.*;
import net.minecraft.server.MinecraftServer;

public record class_2168(int level, MinecraftServer method_9211, Consumer<String> output) {
    public boolean method_9259(int required) { return level >= required; }

    /**
     * The broadcast flag is ignored here.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcast) { output.accept(feedback.get().getString()); }

    public void method_9213(class_2561 error) { output.accept("Error: " + error.getString()); }
}
