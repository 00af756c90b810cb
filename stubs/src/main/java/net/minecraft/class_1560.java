package net.minecraft;

// Stand-in for enderman.
public class class_1560 extends class_1308 {
    public class_1560(class_1299 type) { super(type); }
}
