package net.minecraft;

// Stand-in for LivingEntity.
public class class_1309 extends class_1297 {
    public class_1309(class_1299 type) { super(type); }
    /**
     * Derives the death sound from the kind rather than Minecraft's generic death sound.
     */
    protected class_3414 method_6002() { return sound("death"); }
    class_3414 sound(String event) { return class_7923.field_41172.get(class_2960.method_60655("minecraft", "entity." + method_5864().kind() + "." + event)); }
}
