/*
 * Each test runs scripted game sessions through Main.main, then checks the printed text, the
 * config file and AudioFocusConfig's data. play feeds its arguments as standard input, one command
 * per line, and returns what the session printed. Before each test the file is deleted and DATA
 * replaced, because both are static state that persists between tests.
 */
package me.torvator.audiofocus;

import java.io.*;
import java.nio.file.*;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

// Plays sessions of the example game, which loads the mod as Fabric does.
class AudioFocusTest {
    static final Path FILE = Path.of("config/audiofocus.json");

    static String play(String... lines) {
        PrintStream stdout = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        // Output is captured only between the two setOut calls, so the returned text holds this
        // session alone.
        System.setOut(new PrintStream(shown));
        Main.main(null);
        System.setOut(stdout);
        return shown.toString();
    }

    @BeforeEach
    void reset() throws IOException {
        Files.deleteIfExists(FILE);
        AudioFocusConfig.DATA = new AudioFocusConfig.ConfigData();
    }

    @Test
    void startLoadsTheConfigFileAndRegistersTheFocusKey() throws IOException {
        // A malformed file must leave the default range of 64. A later file with range 32 and null
        // volumes is read, setMultiplier then writes the rain entry to disk, and once DATA is
        // cleared the third session must read back both values.
        Files.writeString(FILE, "{ not json");
        play("key 342 down");
        assertEquals(64, AudioFocusConfig.getRange());
        assertTrue(AudioFocusClient.FOCUS_KEY.method_1434());
        Files.writeString(FILE, "{\"raycastRange\": 32, \"volumes\": null}");
        play();
        AudioFocusConfig.setMultiplier(class_2960.method_60655("minecraft", "weather.rain"), 0.3f);
        AudioFocusConfig.DATA = new AudioFocusConfig.ConfigData();
        play();
        assertEquals("32.0 {minecraft:weather.rain=0.3}", AudioFocusConfig.getRange() + " " + AudioFocusConfig.DATA.volumes);
    }

    @Test
    void everySoundPlaysAtItsVolumeTimesItsMultiplier() {
        AudioFocusConfig.DATA.volumes.put("minecraft:block.water.ambient", 0.5f);
        // The 0.5 multiplier scales water to 0.50, while rain has no entry and plays unchanged at
        // 1.00.
        assertEquals("sound minecraft:block.water.ambient at volume 0.50\nsound minecraft:weather.rain at volume 1.00\n",
                play("play minecraft:block.water.ambient", "play minecraft:weather.rain"));
    }

    @Test
    void altAndWheelOnWaterSetsItsSoundsInsteadOfTheHotbar() throws IOException {
        // One wheel step down on the focused water lowers it from 100% to 95%, plays the click at
        // 0.25 and saves 0.95.
        assertEquals("overlay: Water: 95%\nsound minecraft:ui.button.click at volume 0.25\n", play("block 0 65 3 water", "key 342 down", "scroll -1"));
        assertTrue(Files.readString(FILE).contains("\"minecraft:block.water.ambient\": 0.95"));
    }

    @Test
    void theNearerTargetGivesItsOwnSoundsAndTheVolumeStaysWithin0To100() {
        AudioFocusConfig.DATA.volumes.put("minecraft:block.lava.ambient", 0.03f);
        // The zombie is nearer than the stone at z 6, so it takes the step. Stone moved to z 2
        // then wins, and a step up stays at 100%. Lava preset to 0.03 stops at 0% rather than
        // going below.
        String shown = play("key 342 down", "entity zombie 0.5 64 3", "block 0 65 6 stone", "scroll -1", "block 0 65 2 stone", "scroll 1",
                "block 0 65 2 lava", "scroll -1", "block 0 65 2 nether_portal", "scroll -1", "block 0 65 2 beacon", "scroll -1");
        assertTrue(shown.matches("(?s)overlay: Zombie: 95%.*Stone: 100%.*Lava: 0%.*Nether Portal: 95%.*Beacon: 95%.*"), shown);
        assertTrue(AudioFocusConfig.DATA.volumes.keySet().containsAll(List.of("minecraft:entity.zombie.ambient", "minecraft:entity.zombie.death",
                "minecraft:entity.zombie.infect", "minecraft:block.stone.hit", "minecraft:entity.generic.burn", "minecraft:block.portal.travel", "minecraft:block.beacon.ambient")));
    }

    @Test
    void withoutTheKeyOrATargetTheWheelReachesTheHotbarAndTheSkyPastMinus75GivesTheWeather() {
        // Without the key the wheel moves the hotbar from slot 0 to 1. With the key held, pitch
        // -70 still moves it to 2, and only -80 selects Weather.
        String shown = play("block 0 65 3 water", "scroll -1", "key 342 down", "look 0 -70", "scroll -1", "look 0 -80", "scroll -1");
        assertTrue(shown.startsWith("hotbar slot 1\nhotbar slot 2\noverlay: Weather: 95%\n"), shown);
    }

    @Test
    void modMenuScreenSavesTypedValues() throws IOException {
        AudioFocusConfig.DATA.volumes.put("minecraft:weather.rain", 0.95f);
        // Field 1 is the range and field 4 the listed sound's volume percent, so 40 is saved as
        // 0.4.
        assertTrue(play("config", "set 1 32", "set 4 40", "save").contains("4. Volume %: 95%"));
        assertTrue(Files.readString(FILE).matches("(?s).*\"raycastRange\": 32.0.*\"minecraft:weather.rain\": 0.4.*"));
    }

    @Test
    void rangeOutside4To256IsRefusedAddSoundAddsAtFullVolumeAndDeleteRemoves() {
        // Ranges 3 and 257 are refused and nothing is written. Field 2 adds a sound at 1.0, and
        // field 5 set to true removes it.
        assertTrue(play("config", "set 1 3", "save", "set 1 257", "save").matches("(?s).*refused.*refused.*"));
        assertFalse(Files.exists(FILE));
        play("config", "set 2 minecraft:weather.rain", "save");
        assertEquals(1.0f, AudioFocusConfig.DATA.volumes.get("minecraft:weather.rain"));
        play("config", "set 5 true", "save");
        assertTrue(AudioFocusConfig.DATA.volumes.isEmpty());
    }
}
