package net.minecraft;

// Stand-in for ghast.
public class class_1571 extends class_1308 {
    public class_1571(class_1299 type) { super(type); }
}
