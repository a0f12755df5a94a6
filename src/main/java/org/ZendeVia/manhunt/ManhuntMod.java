/*
 * Runs a manhunt game from an operator command: "manhunt start <player>" marks one online player
 * as the target, sends messages to everyone online and gives every other player a compass named
 * "Tracking Compass", while "manhunt stop" takes those compasses back and clears the game. The
 * target, the set of hunter UUIDs and a tick counter are static fields shared by the command
 * handlers and the end-of-tick listener. The listener counts ticks and on each 20th one writes the
 * target's current world and block position into every hunter's named compass. If the target fails
 * the method_5805 check, the listener ends the hunt itself.
 */
package org.ZendeVia.manhunt;

import com.mojang.brigadier.context.CommandContext;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4208;
import net.minecraft.class_5903;
import net.minecraft.class_5904;
import net.minecraft.class_5905;
import net.minecraft.class_9291;
import net.minecraft.class_9334;

public class ManhuntMod implements ModInitializer {
    /**
     * The current target, or null when no hunt is running; every handler reads and writes this one
     * static value.
     */
    private static class_3222 huntedPlayer = null;
    /**
     * Holds UUIDs rather than player objects, so hunters are looked up through the server each
     * time, and one who is offline yields null and is skipped.
     */
    private static final Set<UUID> hunterUUIDs = new HashSet<>();
    /**
     * Counts ticks since the last compass update; it is reset to 0 on each update and on stop.
     */
    private static int tickCounter = 0;
    
    @Override
    public void onInitialize() {
        // The permission check on "manhunt" applies to both subcommands; "start" passes its one
        // "player" argument to startManhunt, and "stop" takes none.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> 
            dispatcher.register(
                class_2170.method_9247("manhunt")
                    .requires(source -> source.method_9259(2)) // Permission level 2 (ops)
                    .then(class_2170.method_9247("start")
                        .then(class_2170.method_9244("player", class_2186.method_9305())
                            .executes(this::startManhunt)))
                    .then(class_2170.method_9247("stop")
                        .executes(this::stopManhunt))
            )
        );

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // With no target there is nothing to do; a target that fails method_5805 ends the hunt
            // with a null context, which skips compass removal and feedback.
            if (huntedPlayer == null || !huntedPlayer.method_5805()) {
                if (huntedPlayer != null) {
                    stopManhunt(null);
                }
                return;
            }

            tickCounter++;
            if (tickCounter >= 20) { // Update every second
                tickCounter = 0;
                updateCompasses();
            }
        });
    }

    private int startManhunt(CommandContext<class_2168> context) {
        try {
            // Resolving the argument can throw; the catch below turns that into an error message
            // and a result of 0.
            class_3222 target = class_2186.method_9315(context, "player");
            // A running hunt is stopped first with this context, so earlier hunters lose their
            // compasses and the source sees "Manhunt stopped!" before the start message.
            if (huntedPlayer != null) {
                stopManhunt(context);
            }
            
            huntedPlayer = target;
            hunterUUIDs.clear();

            // Notify and give compasses to all other players
            for (class_3222 player : context.getSource().method_9211().method_3760().method_14571()) {
                // Equality with the target splits online players into the hunted one and the
                // hunters; players who join later are neither messaged nor added.
                if (player.equals(huntedPlayer)) {
                    // Message to hunted player
                    player.field_13987.method_14364(new class_5904(
                        class_2561.method_43470("You are being hunted!")
                            .method_27695(class_124.field_1061, class_124.field_1067)
                    ));
                    player.field_13987.method_14364(new class_5903(
                        class_2561.method_43470("Run!")
                            .method_27692(class_124.field_1054)
                    ));
                    player.field_13987.method_14364(new class_5905(10, 70, 20));
                } else {
                    // Message to hunters
                    player.field_13987.method_14364(new class_5904(
                        class_2561.method_43470(huntedPlayer.method_5477().getString() + " is being hunted!")
                            .method_27695(class_124.field_1065, class_124.field_1067)
                    ));
                    player.field_13987.method_14364(new class_5903(
                        class_2561.method_43470("Use your compass to track them!")
                            .method_27692(class_124.field_1054)
                    ));
                    player.field_13987.method_14364(new class_5905(10, 70, 20));
                    // The exact name "Tracking Compass" given here is what removeTrackingCompass
                    // and updateCompasses match on.
                    giveTrackingCompass(player);
                    hunterUUIDs.add(player.method_5667());
                }
            }
            
            context.getSource().method_9226(() -> class_2561.method_43470("Manhunt started! " + target.method_5477().getString() + " is being hunted!")
                .method_27692(class_124.field_1060), true);
            return 1;
        } catch (Exception e) {
            context.getSource().method_9213(class_2561.method_43470("Failed to start manhunt: " + e.getMessage()));
            return 0;
        }
    }

    /**
     * Returns 0 when no hunt is active, otherwise clears all state and returns 1. The context may
     * be null from the tick listener; then no message is sent, and hunters keep their compasses
     * because the server is only reached through the context.
     */
    private int stopManhunt(CommandContext<class_2168> context) {
        if (huntedPlayer == null) {
            if (context != null) {
                context.getSource().method_9213(class_2561.method_43470("No active manhunt!"));
            }
            return 0;
        }

        // Remove compasses from all hunters
        if (context != null) {
            for (UUID uuid : hunterUUIDs) {
                class_3222 hunter = context.getSource().method_9211().method_3760().method_14602(uuid);
                if (hunter != null) {
                    removeTrackingCompass(hunter);
                }
            }
        }

        // State is cleared only after removal, because removal walks hunterUUIDs.
        huntedPlayer = null;
        hunterUUIDs.clear();
        tickCounter = 0;

        if (context != null) {
            context.getSource().method_9226(() -> class_2561.method_43470("Manhunt stopped!")
                .method_27692(class_124.field_1060), true);
        }
        return 1;
    }

    private void giveTrackingCompass(class_3222 player) {
        class_1799 compass = new class_1799(class_1802.field_8251);
        compass.method_57379(class_9334.field_49631, class_2561.method_43470("Tracking Compass")
            .method_27692(class_124.field_1061));
        player.method_31548().method_7394(compass);
    }

    private void removeTrackingCompass(class_3222 player) {
        // Walks every slot and empties each compass whose custom name is exactly "Tracking
        // Compass"; a renamed compass or one without that name component stays.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() == class_1802.field_8251) {
                class_2561 name = stack.method_57824(class_9334.field_49631);
                if (name != null && name.getString().equals("Tracking Compass")) {
                    player.method_31548().method_5441(i);
                }
            }
        }
    }

    /**
     * Reads the target's world and block position once, then writes that location into every
     * "Tracking Compass" of each online hunter that passes method_5805.
     */
    private void updateCompasses() {
        if (huntedPlayer == null || !huntedPlayer.method_5805()) {
            return;
        }

        class_2338 targetPos = huntedPlayer.method_24515();
        class_4208 globalPos = class_4208.method_19443(huntedPlayer.method_37908().method_27983(), targetPos);

        for (UUID uuid : hunterUUIDs) {
            // Hunters are looked up through the target's server; an offline hunter yields null and
            // is skipped until they return.
            class_3222 hunter = huntedPlayer.method_5682().method_3760().method_14602(uuid);
            if (hunter != null && hunter.method_5805()) {
                for (int i = 0; i < hunter.method_31548().method_5439(); i++) {
                    class_1799 stack = hunter.method_31548().method_5438(i);
                    if (stack.method_7909() == class_1802.field_8251) {
                        class_2561 name = stack.method_57824(class_9334.field_49631);
                        if (name != null && name.getString().equals("Tracking Compass")) {
                            // Updates the stack in place with the location wrapped in Optional and
                            // false as the second argument, so every matching slot, not just the
                            // first, points at the target.
                            stack.method_57379(class_9334.field_49614, 
                                new class_9291(Optional.of(globalPos), false));
                        }
                    }
                }
            }
        }
    }
}
