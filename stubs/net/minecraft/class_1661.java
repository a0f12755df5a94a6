// Stand-in: the game's player inventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    /**
     * 36 slots; the game adds armour and offhand ones.
     */
    private final class_1799[] slots = new class_1799[36];

    public class_1661() { Arrays.setAll(slots, i -> new class_1799(null)); }

    public int method_5439() { return slots.length; }

    public class_1799 method_5438(int slot) { return slots[slot]; }

    public void method_5441(int slot) { slots[slot] = new class_1799(null); }

    public void method_7394(class_1799 stack) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i].method_7909() == null) { slots[i] = stack; return; }
        }
    }
}
