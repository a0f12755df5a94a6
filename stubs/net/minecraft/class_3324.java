// Stand-in: the game's player list.
package net.minecraft;

import java.util.*;

public record class_3324(List<class_3222> method_14571) {
    public class_3222 method_14602(UUID uuid) { return method_14571.stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null); }

    public class_3222 method_14566(String name) {
        return method_14571.stream().filter(p -> p.method_5477().getString().equals(name)).findFirst().orElse(null);
    }
}
