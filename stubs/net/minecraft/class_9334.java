// Stand-in: the game's item component types.
package net.minecraft;

public record class_9334<T>(String name) {
    public static final class_9334<class_2561> field_49631 = new class_9334<>("custom_name");
    public static final class_9334<class_9291> field_49614 = new class_9334<>("lodestone_tracker");
}
