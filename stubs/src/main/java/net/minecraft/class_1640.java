package net.minecraft;

// Stand-in for witch.
public class class_1640 extends class_1308 {
    public class_1640(class_1299 type) { super(type); }
}
