package me.torvator.audiofocus;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_7923;

/**
 * Handles local mod storage for individual sound multipliers and integrates with Cloth Config.
 * Persists settings to a JSON file in the Minecraft configuration directory.
 */
public class AudioFocusConfig {
    private static final File CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("audiofocus.json").toFile();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Internal data structure for the Gson to serialize.
     */
    public static class ConfigData {
        public float raycastRange = 64.0f;
        public Map<String, Float> volumes = new HashMap<>();
    }

    public static ConfigData DATA = new ConfigData();

    // Static variable to store the dropdown selection temporarily during Cloth UI interaction
    private static String currentSelection = "";

    /**
     * Retrieves the volume multiplier for a specific sound ID.
     * @param id The namespace ID of the sound.
     * @return The multiplier (defaults to 1.0f).
     */
    public static float getMultiplier(class_2960 id) {
        return DATA.volumes.getOrDefault(id.toString(), 1.0f);
    }

    /**
     * Updates a sound multiplier and immediately saves the configuration file.
     */
    public static void setMultiplier(class_2960 id, float val) {
        DATA.volumes.put(id.toString(), val);
        save();
    }

    /**
     * Gets the targeting range used in the raycast calculation.
     * @return Range in blocks.
     */
    public static double getRange() {
        return DATA.raycastRange;
    }

    /**
     * Builds the Cloth Config screen.
     * @param parent The screen to return to after closing the menu.
     * @return The built configuration screen.
     */
    public static class_437 createConfigScreen(class_437 parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_30163("Audio Focus Config"));

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // 1. General settings category
        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_30163("General"));
        general.addEntry(entryBuilder.startFloatField(class_2561.method_30163("Targeting Range"), DATA.raycastRange)
                .setDefaultValue(64.0f)
                .setMin(4.0f).setMax(256.0f)
                .setTooltip(class_2561.method_30163("Distance in blocks for targeting sounds"))
                .setSaveConsumer(val -> DATA.raycastRange = val)
                .build());

        // 2. Sound tweaking category
        ConfigCategory sounds = builder.getOrCreateCategory(class_2561.method_30163("Sound Volumes"));

        // Fetch all registered sound identifiers from the game
        Set<String> allSounds = class_7923.field_41172.method_10235().stream()
                .map(class_2960::toString)
                .sorted()
                .collect(Collectors.toCollection(LinkedHashSet::new));

        // Add a searchable dropdown menu to add new sounds to the config list
        sounds.addEntry(entryBuilder.startStringDropdownMenu(class_2561.method_30163("Add Sound"), currentSelection)
                .setSelections(allSounds)
                .setDefaultValue("")
                .setSaveConsumer(val -> {
                    if (val != null && !val.isEmpty() && !val.equals(currentSelection)) {
                        DATA.volumes.putIfAbsent(val, 1.0f);
                        currentSelection = ""; // Reset selector after adding
                    }
                })
                .setTooltip(class_2561.method_30163("Search ID and Save to add"))
                .build());

        // Sort keys to maintain a stable order in the UI
        List<String> sortedKeys = DATA.volumes.keySet().stream().sorted().collect(Collectors.toList());

        for (String key : sortedKeys) {
            float currentVal = DATA.volumes.get(key);
            class_2561 title = class_2561.method_43470(key).method_27692(class_124.field_1065);
            List<AbstractConfigListEntry> subEntries = new ArrayList<>();

            // Create a slider to adjust the volume percentage
            subEntries.add(entryBuilder.startIntSlider(class_2561.method_30163("Volume %"),
                            (int)(currentVal * 100), 0, 100)
                    .setDefaultValue(100)
                    .setSaveConsumer(vol -> DATA.volumes.put(key, vol / 100.0f))
                    .setTextGetter(val -> class_2561.method_30163(val + "%"))
                    .build());

            // Create a boolean toggle to remove the sound from the configuration map
            subEntries.add(entryBuilder.startBooleanToggle(class_2561.method_30163("Delete Entry?"), false)
                    .setSaveConsumer(shouldDelete -> {
                        if (shouldDelete) DATA.volumes.remove(key);
                    })
                    .build());

            // Group the slider and delete toggle into a collapsible sub-category
            sounds.addEntry(entryBuilder.startSubCategory(title, subEntries)
                    .setExpanded(false)
                    .build());
        }

        builder.setSavingRunnable(AudioFocusConfig::save);
        return builder.build();
    }

    /**
     * Loads the JSON configuration file from the local disk.
     */
    public static void load() {
        if (!CONFIG_FILE.exists()) return;
        try (FileReader reader = new FileReader(CONFIG_FILE)) {
            ConfigData loaded = GSON.fromJson(reader, ConfigData.class);
            if (loaded != null) {
                if (loaded.volumes == null) loaded.volumes = new HashMap<>();
                DATA = loaded;
            }
        } catch (Exception e) {
            System.err.println("Config load error: " + e.getMessage());
        }
    }

    /**
     * Saves the current configuration state to the JSON file.
     */
    public static void save() {
        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
            GSON.toJson(DATA, writer);
        } catch (IOException e) { e.printStackTrace(); }
    }
}
