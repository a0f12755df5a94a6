// Stand-in: the game's global position.
package net.minecraft;

public record class_4208(String dimension, class_2338 pos) {
    public static class_4208 method_19443(String dimension, class_2338 pos) { return new class_4208(dimension, pos); }
}
