package net.minecraft;

// Stand-in for creeper.
public class class_1548 extends class_1308 {
    public class_1548(class_1299 type) { super(type); }
}
