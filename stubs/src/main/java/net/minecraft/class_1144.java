package net.minecraft;

// Stand-in for SoundManager.
public class class_1144 {
    /**
     * Prints the sound and volume only; the game's method plays the audio.
     */
    public void method_4873(class_1113 sound) { System.out.printf("sound %s at volume %.2f%n", sound.method_4775(), sound.method_4781()); }
}
