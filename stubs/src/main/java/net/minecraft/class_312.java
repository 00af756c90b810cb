package net.minecraft;

// Stand-in for Mouse.
public class class_312 {
    private int slot;
    public void method_1598(long window, double horizontal, double vertical) {
        // Only a private counter moves and is printed, while Minecraft changes the player's
        // selected slot.
        slot = Math.floorMod(slot - (int) Math.signum(vertical), 9);
        System.out.println("hotbar slot " + slot);
    }
}
