package net.minecraft;

// Stand-in for MobEntity.
public class class_1308 extends class_1309 {
    public class_1308(class_1299 type) { super(type); }
    /**
     * Derives every mob's ambient sound from its kind; Minecraft's MobEntity returns null.
     */
    protected class_3414 method_5994() { return sound("ambient"); }
}
