package net.minecraft;

// Stand-in for Entity.
public class class_1297 {
    private final class_1299 type;
    public double x, y, z;
    public float yaw, pitch;
    public class_1297(class_1299 type) { this.type = type; }
    public class_2561 method_5477() { return type.method_5897(); }
    public class_1299 method_5864() { return type; }
    public boolean method_7325() { return false; }
    public boolean method_5863() { return true; }
    public float method_36455() { return pitch; }
    /**
     * Fixed 1.62 eye height for every type; the game uses each entity's own.
     */
    public class_243 method_5836(float tickDelta) { return new class_243(x, y + 1.62, z); }
    class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }
}
