package net.minecraft;

// Stand-in for Fluids.
public class class_3612 {
    public static final class_3610 field_15906 = new class_3610(), field_15910 = new class_3610(), field_15908 = new class_3610();
}
