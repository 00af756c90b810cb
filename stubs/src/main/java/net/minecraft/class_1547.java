package net.minecraft;

// Stand-in for skeleton.
public class class_1547 extends class_1308 {
    public class_1547(class_1299 type) { super(type); }
}
