// Stand-in: modding API event.
package net.fabricmc.fabric.api.event;

import java.util.*;

/**
 * No invoker() here; callers loop over handlers.
 */
public class Event<T> {
    public final List<T> handlers = new ArrayList<>();

    public void register(T handler) { handlers.add(handler); }
}
