package net.minecraft;

import java.util.*;

// Stand-in for ClientWorld.
public class class_638 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, new class_2680(class_2246.field_10124)); }

    /**
     * Point sampling; any state not field_10124 hits, whereas the game checks block shapes.
     */
    public class_3965 method_17742(class_3959 context) {
        for (int i = 0, steps = context.start().steps(context.end()); i <= steps; i++) {
            class_243 point = context.start().lerp(context.end(), (double) i / steps);
            class_2338 pos = class_2338.method_49638(point);
            if (method_8320(pos).method_26204() != class_2246.field_10124) return new class_3965(class_239.class_240.field_1332, point, pos);
        }
        return new class_3965(class_239.class_240.field_1333, context.end(), class_2338.method_49638(context.end()));
    }
}
