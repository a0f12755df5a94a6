// Stand-in: the game's player connection.
package net.minecraft;

import java.util.*;

public class class_3244 {
    public final List<Object> sent = new ArrayList<>();

    /**
     * Only records packets here.
     */
    public void method_14364(Object packet) { sent.add(packet); }
}
