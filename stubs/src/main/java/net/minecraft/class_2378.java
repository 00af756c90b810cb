package net.minecraft;

import java.util.*;

// Stand-in for Registry.
public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    /**
     * A repeated id keeps and returns the first value, while Minecraft's registry refuses
     * duplicates.
     */
    T register(class_2960 id, T value) { entries.putIfAbsent(id, value); return entries.get(id); }
    public T get(class_2960 id) { return entries.get(id); }
    public Set<class_2960> method_10235() { return entries.keySet(); }
    public boolean method_10250(class_2960 id) { return entries.containsKey(id); }
    public class_2960 method_10221(T value) {
        for (Map.Entry<class_2960, T> entry : entries.entrySet()) if (entry.getValue().equals(value)) return entry.getKey();
        return null;
    }
}
