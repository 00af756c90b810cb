package net.minecraft;

// Stand-in for AbstractSoundInstance.
public abstract class class_1102 implements class_1113 {
    private final class_2960 id;
    private final float volume;
    protected class_1102(class_3414 sound, float volume) { this.id = sound.id(); this.volume = volume; }
    public class_2960 method_4775() { return id; }
    public float method_4781() { return volume; }
}
