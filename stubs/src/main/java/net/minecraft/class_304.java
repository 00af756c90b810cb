package net.minecraft;

import java.util.*;

// Stand-in for KeyBinding.
public class class_304 {
    public static final Map<Integer, class_304> field_1658 = new HashMap<>();
    public final int code;
    private boolean pressed;
    /**
     * Registers nowhere, unlike the game's constructor.
     */
    public class_304(String translationKey, int code, class_11900 category) { this.code = code; }
    public boolean method_1434() { return pressed; }
    public static void method_1416(int code, boolean pressed) { if (field_1658.containsKey(code)) field_1658.get(code).pressed = pressed; }
    public enum class_11900 { field_62556 }
}
