/*
 * Drives the mod through a fake server. load() runs the main entrypoints listed in fabric.mod.json
 * once, and each test then builds a server with three players whose constructor hands its
 * dispatcher to the registered command handlers. run() executes a command at a chosen permission
 * level and collects feedback in out. trackingCompasses() counts named items per player, and
 * endHunt() stops any hunt left running.
 */
package org.ZendeVia.manhunt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.IntStream;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

class ManhuntModTest {
    final List<String> out = new ArrayList<>();
    /**
     * Built for each test instance after load(), so construction hands a fresh dispatcher to the
     * handlers the mod registered.
     */
    final MinecraftServer server = new MinecraftServer("Alice", "Bob", "Carol");
    final List<class_3222> players = server.method_3760().method_14571();
    final class_3222 alice = players.get(0), bob = players.get(1);

    @BeforeAll
    static void load() throws Exception { MinecraftServer.entrypoints("main", ModInitializer.class, ModInitializer::onInitialize); }

    @AfterEach
    void endHunt() { run(4, "manhunt stop"); }

    void run(int level, String command) { server.dispatcher.execute(command, new class_2168(level, server, out::add)); }

    /**
     * Counts, for each player, the 36 slots whose stack has a custom_name component; [0, 1, 1]
     * means Alice has none and Bob and Carol have one each.
     */
    List<Long> trackingCompasses() {
        return players.stream().map(player -> IntStream.range(0, 36)
            .filter(i -> player.method_31548().method_5438(i).method_57824(class_9334.field_49631) != null).count()).toList();
    }

    @Test
    void startIsForOperatorsAndTitlesEveryoneAndArmsTheHunters() {
        // Level 1 fails the command's requirement, so the dispatcher throws before any output and
        // out holds only the two later lines.
        assertThrows(IllegalArgumentException.class, () -> run(1, "manhunt start Alice"));
        run(2, "manhunt start Alice");
        run(2, "manhunt start Dave");
        assertTrue(alice.field_13987.sent.toString().matches(".*You are being hunted!.*Run!.*fadeIn=10, stay=70, fadeOut=20]]"));
        assertTrue(bob.field_13987.sent.toString().matches(".*Alice is being hunted!.*Use your compass.*stay=70.*"));
        assertEquals(List.of(0L, 1L, 1L), trackingCompasses());
        assertEquals(List.of("Manhunt started! Alice is being hunted!", "Error: Failed to start manhunt: No player named Dave"), out);
        // Starting again moves the hunt: Alice gains a compass, Bob loses his, and Carol still
        // holds one, not two.
        run(2, "manhunt start Bob");
        assertEquals(List.of(1L, 0L, 1L), trackingCompasses());
    }

    @Test
    void stopTakesOnlyTrackingCompasses() {
        // A plain item in Bob's slot 0 must survive stop.
        bob.method_31548().method_7394(new class_1799(class_1802.field_8251));
        run(2, "manhunt start Alice");
        run(2, "manhunt stop");
        assertEquals(List.of(0L, 0L, 0L), trackingCompasses());
        assertEquals(class_1802.field_8251, bob.method_31548().method_5438(0).method_7909());
        assertEquals("Manhunt stopped!", out.get(1));
    }

    @Test
    void compassesPointAtTheHuntedFromTheTwentiethTick() {
        run(2, "manhunt start Alice");
        alice.position = new class_2338(12, 70, -40);
        // Nineteen ticks leave the compass untargeted, and the twentieth points it at Alice's
        // overworld position.
        IntStream.range(0, 19).forEach(i -> server.tick());
        assertNull(bob.method_31548().method_5438(0).method_57824(class_9334.field_49614));
        server.tick();
        assertEquals(new class_9291(Optional.of(new class_4208("minecraft:overworld", alice.position)), false),
            bob.method_31548().method_5438(0).method_57824(class_9334.field_49614));
    }

    @Test
    void deathEndsTheHuntOnTheNextTick() {
        run(2, "manhunt start Bob");
        // After one tick with Bob dead, stop finds no hunt, so index 1 is the error that follows
        // the start message.
        bob.alive = false;
        server.tick();
        run(2, "manhunt stop");
        assertEquals("Error: No active manhunt!", out.get(1));
    }

    @Test
    void dataGeneratorMakesOnePack() throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator();
        MinecraftServer.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        assertEquals(1, generator.packsMade);
    }
}
