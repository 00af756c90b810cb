package net.minecraft;

// Stand-in for Vec3d.
public record class_243(double x, double y, double z) {
    public class_243 method_1019(class_243 o) { return new class_243(x + o.x, y + o.y, z + o.z); }
    public class_243 method_1021(double f) { return new class_243(x * f, y * f, z * f); }
    public double method_1025(class_243 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    class_243 lerp(class_243 to, double delta) { return method_1019(to.method_1019(method_1021(-1)).method_1021(delta)); }
    int steps(class_243 to) { return (int) (Math.sqrt(method_1025(to)) * 100) + 1; }
}
