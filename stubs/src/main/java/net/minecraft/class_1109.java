package net.minecraft;

// Stand-in for PositionedSoundInstance.
public class class_1109 extends class_1102 {
    public class_1109(class_3414 sound, float volume) { super(sound, volume); }
    /**
     * The pitch argument is dropped here, while Minecraft keeps it as the sound's pitch; both use
     * volume 0.25.
     */
    public static class_1109 method_47978(class_3414 sound, float pitch) { return new class_1109(sound, 0.25f); }
}
