// Stand-in: the game's world.
package net.minecraft;

public record class_1937(String method_27983) {}
