package net.minecraft;

// Stand-in for MinecraftClient.
public class class_310 {
    private static class_310 instance;
    /**
     * World and player exist from the start here, while Minecraft's are null until a world loads.
     */
    public class_638 field_1687 = new class_638();
    public class_1309 field_1724 = new class_1309(null);
    public final class_329 field_1705 = new class_329();
    public final class_312 field_1729 = new class_312();
    private final class_1144 soundManager = new class_1144();
    public class_310() { instance = this; field_1724.x = field_1724.z = 0.5; field_1724.y = 64; }
    public static class_310 method_1551() { return instance; }
    public class_1144 method_1483() { return soundManager; }
}
