package net.minecraft;

// Stand-in for BlockSoundGroup.
public record class_2498(class_3414 method_10595, class_3414 method_10594, class_3414 method_10598, class_3414 method_10596) {
    /**
     * This group lacks the volume, pitch and fall sound of Minecraft's.
     */
    public static final class_2498 field_11544 = new class_2498(class_3417.reg("block.stone.break"), class_3417.reg("block.stone.step"),
            class_3417.reg("block.stone.place"), class_3417.reg("block.stone.hit"));
}
