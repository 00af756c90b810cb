package me.shedaniel.clothconfig2.api;

import java.util.*;

import net.minecraft.class_2561;
import net.minecraft.class_437;

// Stand-in for Cloth Config's ConfigBuilder and the screen it builds, one type here.
public class ConfigBuilder extends class_437 {
    public final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    /**
     * The parent screen is ignored here, unlike Cloth Config, which returns to it when the config
     * screen closes.
     */
    public ConfigBuilder setParentScreen(class_437 parent) { return this; }
    public ConfigBuilder setTitle(class_2561 title) { return this; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public ConfigCategory getOrCreateCategory(class_2561 name) { return categories.computeIfAbsent(name.getString(), key -> new ConfigCategory()); }
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) { this.savingRunnable = savingRunnable; return this; }
    public class_437 build() { return this; }

    public boolean save() {
        List<AbstractConfigListEntry<?>> entries = categories.values().stream().flatMap(category -> category.entries.stream()).toList();
        if (entries.stream().anyMatch(AbstractConfigListEntry::hasError)) return false;
        entries.forEach(AbstractConfigListEntry::save);
        savingRunnable.run();
        return true;
    }
}
