package net.minecraft;

import java.util.function.Function;

// Stand-in for EntityType.
public record class_1299(String kind, Function<class_1299, class_1297> factory) {
    /**
     * Capitalizes the kind, so zombie gives Zombie, where Minecraft gives translatable text.
     */
    public class_2561 method_5897() { return class_2561.method_30163(Character.toUpperCase(kind.charAt(0)) + kind.substring(1)); }
}
