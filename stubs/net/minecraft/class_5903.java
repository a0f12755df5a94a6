// Stand-in: the game's subtitle packet.
package net.minecraft;

public record class_5903(class_2561 text) {}
