package net.minecraft;

// Stand-in for BlockPos.
public record class_2338(int x, int y, int z) {
    static class_2338 method_49638(class_243 p) { return new class_2338((int) Math.floor(p.x()), (int) Math.floor(p.y()), (int) Math.floor(p.z())); }
}
