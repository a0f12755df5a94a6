// Stand-in: the game's server; main() is the start.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import java.util.function.Consumer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
    /**
     * The game keeps its dispatcher inside a command manager, not in a public field.
     */
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_3324 playerList = new class_3324(new ArrayList<>());

    public MinecraftServer(String... names) {
        CommandRegistrationCallback.EVENT.handlers.forEach(handler -> handler.register(dispatcher, null, null));
        for (String name : names) {
            playerList.method_14571().add(new class_3222(name, this));
        }
    }

    public class_3324 method_3760() { return playerList; }

    /**
     * A tick only fires END_SERVER_TICK handlers; no world update runs.
     */
    public void tick() { ServerTickEvents.END_SERVER_TICK.handlers.forEach(handler -> handler.accept(this)); }

    public static <T> void entrypoints(String key, Class<T> type, Consumer<T> run) throws Exception {
        String json = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Fabric Loader parses the JSON, whereas this splits raw text at the key and brackets.
        for (String name : json.split("\"" + key + "\": \\[")[1].split("]")[0].replaceAll("[\" ]", "").split(",")) {
            run.accept(type.cast(Class.forName(name).getConstructor().newInstance()));
        }
    }

    /**
     * The game's main starts a real server; this one reads console lines, handling tick, tp and
     * kill before commands.
     */
    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            entrypoints("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(generator));
            System.out.println("Packs made: " + generator.packsMade);
            return;
        }
        entrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
        MinecraftServer server = new MinecraftServer(args);
        class_2168 console = new class_2168(4, server, System.out::println);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            Scanner words = new Scanner(line);
            try {
                switch (words.next()) {
                    case "tick" -> { for (int i = words.nextInt(); i > 0; i--) server.tick(); }
                    case "tp" -> server.playerList.method_14566(words.next()).position = new class_2338(words.nextInt(), words.nextInt(), words.nextInt());
                    case "kill" -> server.playerList.method_14566(words.next()).alive = false;
                    default -> server.dispatcher.execute(line, console);
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e.getMessage());
            }
            for (class_3222 player : server.playerList.method_14571()) {
                String name = player.method_5477().getString();
                player.field_13987.sent.forEach(packet -> System.out.println(name + " <- " + packet));
                player.field_13987.sent.clear();
                class_1661 inventory = player.method_31548();
                for (int i = 0; i < inventory.method_5439(); i++) {
                    if (inventory.method_5438(i).method_7909() != null) {
                        System.out.println(name + " slot " + i + ": " + inventory.method_5438(i));
                    }
                }
            }
        }
    }
}
