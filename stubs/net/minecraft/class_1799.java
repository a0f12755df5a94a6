// Stand-in: the game's item stack; a null item is empty.
package net.minecraft;

import java.util.*;

public record class_1799(class_1802 method_7909, Map<class_9334<?>, Object> components) {
    public class_1799(class_1802 item) { this(item, new LinkedHashMap<>()); }

    public <T> void method_57379(class_9334<T> type, T value) { components.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9334<T> type) { return (T) components.get(type); }
}
