package net.minecraft;

// Stand-in for zombie.
public class class_1642 extends class_1308 {
    public class_1642(class_1299 type) { super(type); }
}
