package net.minecraft;

// Stand-in for Fluid and FluidState, one type here.
public class class_3610 {
    public boolean method_39360(class_3610 fluid) { return this == fluid; }
}
