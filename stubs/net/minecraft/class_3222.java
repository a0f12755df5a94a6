// Stand-in: the game's player, always in the overworld.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3222 {
    public final class_3244 field_13987 = new class_3244();
    public boolean alive = true;
    public class_2338 position = new class_2338(0, 64, 0);
    private final String name;
    private final MinecraftServer server;
    private final class_1661 inventory = new class_1661();

    public class_3222(String name, MinecraftServer server) { this.name = name; this.server = server; }

    public class_2561 method_5477() { return class_2561.method_43470(name); }

    /**
     * The UUID is derived from the name alone, unlike the game's stored per-player UUID.
     */
    public UUID method_5667() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    public boolean method_5805() { return alive; }

    public class_1661 method_31548() { return inventory; }

    public class_2338 method_24515() { return position; }

    public class_1937 method_37908() { return new class_1937("minecraft:overworld"); }

    public MinecraftServer method_5682() { return server; }
}
