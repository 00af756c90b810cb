package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

// Stand-in for Registries, filled on first use.
public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2378<>();
    public static final class_2378<class_1299> field_41177 = new class_2378<>();
    public static final class_2378<class_2248> field_41175 = new class_2378<>();

    static {
        new class_2246();
        // Only these eight entity types and their four sound events each exist, far fewer than the
        // game registers.
        Map.<String, Function<class_1299, class_1297>>of("skeleton", class_1547::new, "creeper", class_1548::new,
                "zombie", class_1642::new, "villager", class_3988::new, "witch", class_1640::new,
                "enderman", class_1560::new, "ghast", class_1571::new, "phantom", class_1593::new).forEach((kind, factory) -> {
            field_41177.register(class_2960.method_60655("minecraft", kind), new class_1299(kind, factory));
            for (String event : List.of("ambient", "death", "step", "hurt")) class_3417.reg("entity." + kind + "." + event);
        });
    }
}
