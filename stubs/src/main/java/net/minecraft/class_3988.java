package net.minecraft;

// Stand-in for MerchantEntity, the villager.
public class class_3988 extends class_1308 {
    /**
     * Concrete and world-less here; Minecraft's is abstract and takes a world.
     */
    public class_3988(class_1299 type) { super(type); }
}
