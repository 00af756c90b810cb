package net.minecraft;

import java.util.function.Predicate;

// Stand-in for ProjectileUtil.
public class class_1675 {
    /**
     * Ignores box, sampling points instead of exact box intersection.
     */
    public static class_3966 method_18075(class_1297 self, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxSquaredDistance) {
        for (int i = 0, steps = start.steps(end); i <= steps; i++) {
            class_243 point = start.lerp(end, (double) i / steps);
            for (class_1297 entity : class_310.method_1551().field_1687.entities) {
                if (entity != self && predicate.test(entity) && entity.method_5829().method_1006(point) && start.method_1025(point) <= maxSquaredDistance) return new class_3966(entity, point);
            }
        }
        return null;
    }
}
