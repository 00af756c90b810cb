package net.minecraft;

// Stand-in for SoundInstance.
public interface class_1113 {
    class_2960 method_4775();
    float method_4781();
}
