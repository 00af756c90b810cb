package net.minecraft;

// Stand-in for InGameHud.
public class class_329 {
    /**
     * Prints the message with § codes removed instead of drawing it.
     */
    public void method_1758(class_2561 message, boolean tinted) { System.out.println("overlay: " + message.getString().replaceAll("§.", "")); }
}
