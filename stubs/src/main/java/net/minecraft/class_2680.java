package net.minecraft;

// Stand-in for BlockState.
public record class_2680(class_2248 method_26204) {
    public class_3610 method_26227() { return method_26204.fluid(); }
    // Stone's, the game's default sound group
    public class_2498 method_26231() { return class_2498.field_11544; }
}
