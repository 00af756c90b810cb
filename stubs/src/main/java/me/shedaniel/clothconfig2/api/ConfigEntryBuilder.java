package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.class_2561;

// Stand-in for Cloth Config's ConfigEntryBuilder.
public class ConfigEntryBuilder {
    public AbstractConfigListEntry<Float> startFloatField(class_2561 name, float value) { return new AbstractConfigListEntry<>(name, value, Float::valueOf, null); }
    public AbstractConfigListEntry<String> startStringDropdownMenu(class_2561 name, String value) { return new AbstractConfigListEntry<>(name, value, typed -> typed, null); }
    public AbstractConfigListEntry<Boolean> startBooleanToggle(class_2561 name, boolean value) { return new AbstractConfigListEntry<>(name, value, Boolean::valueOf, null); }
    public AbstractConfigListEntry<Void> startSubCategory(class_2561 name, List<AbstractConfigListEntry> entries) { return new AbstractConfigListEntry<>(name, null, null, entries); }

    public AbstractConfigListEntry<Integer> startIntSlider(class_2561 name, int value, int min, int max) {
        return new AbstractConfigListEntry<>(name, value, Integer::valueOf, null).setMin(min).setMax(max);
    }
}
