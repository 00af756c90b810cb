package me.shedaniel.clothconfig2.api;

import java.util.List;
import java.util.function.*;

import net.minecraft.class_2561;

// Stand-in for Cloth Config's list entry and its builder, one type here.
public class AbstractConfigListEntry<T> {
    public final class_2561 name;
    public final List<AbstractConfigListEntry> children;
    public T value;
    public String error;
    private final Function<String, T> parser;
    private double min = -Double.MAX_VALUE, max = Double.MAX_VALUE;
    private Consumer<T> saveConsumer = value -> {};
    private Function<T, class_2561> textGetter = value -> class_2561.method_30163(String.valueOf(value));

    AbstractConfigListEntry(class_2561 name, T value, Function<String, T> parser, List<AbstractConfigListEntry> children) {
        this.name = name; this.value = value; this.parser = parser; this.children = children;
    }

    // Only the drawing and the Reset button, absent here, read these
    public AbstractConfigListEntry<T> setDefaultValue(T value) { return this; }
    public AbstractConfigListEntry<T> setExpanded(boolean expanded) { return this; }
    public AbstractConfigListEntry<T> setTooltip(class_2561... tooltip) { return this; }
    public AbstractConfigListEntry<T> setSelections(Iterable<T> selections) { return this; }
    public AbstractConfigListEntry<T> setMin(double min) { this.min = min; return this; }
    public AbstractConfigListEntry<T> setMax(double max) { this.max = max; return this; }
    public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
    public AbstractConfigListEntry<T> setTextGetter(Function<T, class_2561> textGetter) { this.textGetter = textGetter; return this; }
    public AbstractConfigListEntry<T> build() { return this; }
    public String text() { return textGetter.apply(value).getString(); }

    public void set(String typed) {
        try {
            value = parser.apply(typed);
            double number = value instanceof Number n ? n.doubleValue() : 0;
            error = number < min ? "Below the minimum " + min : number > max ? "Above the maximum " + max : null;
        } catch (NumberFormatException e) {
            error = "Not a number";
        }
    }

    boolean hasError() { return error != null || children != null && children.stream().anyMatch(AbstractConfigListEntry::hasError); }

    void save() {
        if (children == null) saveConsumer.accept(value);
        else children.forEach(AbstractConfigListEntry::save);
    }
}
