package net.minecraft;

// Stand-in for Text.
public record class_2561(String getString) {
    public static class_2561 method_30163(String string) { return new class_2561(string); }
    public static class_2561 method_43470(String string) { return new class_2561(string); }
    // Formatting only colours the text, which is not drawn here
    public class_2561 method_27692(class_124 formatting) { return this; }
}
