package net.minecraft;

// Stand-in for Blocks.
public class class_2246 {
    public static final class_2248 field_10124 = reg("Air", class_3612.field_15906), field_10382 = reg("Water", class_3612.field_15910),
            field_10164 = reg("Lava", class_3612.field_15908), field_10316 = reg("Nether Portal", class_3612.field_15906), field_10327 = reg("Beacon", class_3612.field_15906);
    static { reg("Stone", class_3612.field_15906); }

    static class_2248 reg(String name, class_3610 fluid) {
        return class_7923.field_41175.register(class_2960.method_60655("minecraft", name.toLowerCase().replace(' ', '_')), new class_2248(class_2561.method_30163(name), fluid));
    }
}
