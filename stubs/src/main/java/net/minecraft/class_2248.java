package net.minecraft;

// Stand-in for Block.
public record class_2248(class_2561 method_9518, class_3610 fluid) {}
