package me.torvator.audiofocus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1109;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1547;
import net.minecraft.class_1548;
import net.minecraft.class_1560;
import net.minecraft.class_1571;
import net.minecraft.class_1593;
import net.minecraft.class_1640;
import net.minecraft.class_1642;
import net.minecraft.class_1675;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3612;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_3988;
import net.minecraft.class_7923;

/**
 * Handles the targeting, categorization, and volume scaling of sounds.
 * Uses hardcoded mappings for blocks and automatic detection for entities.
 */
public class AudioTargetHelper {
    /**
     * Performs a raycast from the player's eyes and adjusts the volume of the hit target.
     * @return true if a valid sound source was found and adjusted.
     */
    public static boolean adjustTargetVolume(class_310 client, double scrollDelta) {
        // Without a world or a player there is nothing to aim at, so no sound is touched.
        if (client.field_1687 == null || client.field_1724 == null) return false;

        double range = AudioFocusConfig.getRange();
        class_243 eyePos = client.field_1724.method_5836(1.0f);
        class_243 lookVec = client.field_1724.method_5828(1.0f);
        // The ray ends at the eye position plus the look direction scaled by the range, so with
        // range 64 it reaches 64 look-lengths ahead.
        class_243 targetVec = eyePos.method_1019(lookVec.method_1021(range));

        // Perform raycasts for both blocks and entities
        class_239 blockHit = getBlockRaycast(client, eyePos, targetVec);
        // The entity raycast gives null when no entity lies on the ray. The block result is used
        // below without a null check, because it reports a miss through its type.
        class_3966 entityHit = getEntityRaycast(client, eyePos, targetVec);

        // Start from the block result so that a total miss still reaches the sky check below.
        class_239 finalHit = blockHit;

        // Logic to prioritize the closest target (Entity vs Block)
        if (entityHit != null) {
            boolean isBlockMiss = blockHit.method_17783() == class_239.class_240.field_1333;
            // These are squared distances, which keep the same order as real ones without a square
            // root: 3 blocks gives 9, 6 blocks gives 36.
            double distToEntity = eyePos.method_1025(entityHit.method_17784());
            double distToBlock = eyePos.method_1025(blockHit.method_17784());
            // On a tie the block wins, because the comparison is strict.
            if (isBlockMiss || distToEntity < distToBlock) {
                finalHit = entityHit;
            }
        }

        // Entities are checked first, then blocks. Only a total miss with pitch below -75 (looking
        // steeply up) adjusts the weather: -80 does, -70 does not.
        if (finalHit.method_17783() == class_239.class_240.field_1331) {
            return handleEntity((class_3966) finalHit, client, scrollDelta);
        } else if (finalHit.method_17783() == class_239.class_240.field_1332) {
            return handleBlock((class_3965) finalHit, client, scrollDelta);
        } else if (finalHit.method_17783() == class_239.class_240.field_1333 && client.field_1724.method_36455() < -75.0f) {
            // Special case: adjust weather sounds if player looks straight up
            return adjustWeatherVolume(client, scrollDelta);
        }
        // A miss above the pitch limit adjusts nothing.
        return false;
    }

    /**
     * Identifies entity-specific sounds using protected method reflection and type-based fallbacks.
     */
    private static boolean handleEntity(class_3966 hit, class_310 client, double scrollDelta) {
        class_1297 entity = hit.method_17782();
        // The display name labels the overlay message.
        String name = entity.method_5477().getString();
        List<class_2960> sounds = new ArrayList<>();

        // Only living entities are searched by reflection for ambient and death sounds.
        if (entity instanceof class_1309) {
            // Attempt to find sounds by checking both the named and the intermediary method names
            class_3414 ambient = getProtectedSound(entity, "getAmbientSound");
            if (ambient == null) ambient = getProtectedSound(entity, "method_5994"); // Intermediary name

            class_3414 death = getProtectedSound(entity, "getDeathSound");
            if (death == null) death = getProtectedSound(entity, "method_6002");

            if (ambient != null) addSound(sounds, ambient);
            if (death != null) addSound(sounds, death);
        }

        // Generic identifier fallbacks based on the entity's type ID
        class_2960 typeId = class_7923.field_41177.method_10221(entity.method_5864());
        String namespace = typeId.method_12836();
        String path = typeId.method_12832();
        // Generic ids are built from the type id, so minecraft:zombie gives
        // minecraft:entity.zombie.step and minecraft:entity.zombie.hurt. Unregistered ones are
        // dropped by addSoundId.
        addSoundId(sounds, class_2960.method_60655(namespace, "entity." + path + ".step"));
        addSoundId(sounds, class_2960.method_60655(namespace, "entity." + path + ".hurt"));

        // Ids may repeat, for example a step sound added here and by the generic names. Each copy
        // gets the same value, so repeats change nothing.
        addExtraEntitySounds(entity, sounds);
        // The first id in the list decides the starting volume, and that is the ambient sound
        // whenever one was found.
        return applyVolumeChange(client, sounds, name, scrollDelta);
    }

    /**
     * Helper method to access inaccessible (protected/package-private) methods.
     */
    private static class_3414 getProtectedSound(class_1297 entity, String methodName) {
        try {
            Method method = null;
            Class<?> clazz = entity.getClass();
            // getDeclaredMethod sees only methods declared on that exact class, so the search
            // climbs superclasses until one declares the name or the chain ends.
            while (clazz != null && method == null) {
                try {
                    method = clazz.getDeclaredMethod(methodName);
                } catch (NoSuchMethodException e) {
                    clazz = clazz.getSuperclass();
                }
            }
            if (method == null) return null;
            // The sound methods are protected, so invoke would fail without this.
            method.setAccessible(true);
            return (class_3414) method.invoke(entity);
        } catch (Exception e) {
            // Any failure, including a result that is not a sound event, gives null so the caller
            // can try the other name.
            return null;
        }
    }

    /**
     * Adds extra sounds for specific entity types.
     */
    private static void addExtraEntitySounds(class_1297 entity, List<class_2960> sounds) {
        // These are independent ifs, so an entity matching several types gets every set, and
        // subclasses match through instanceof.
        if (entity instanceof class_1547) {
            addSound(sounds, class_3417.field_14633);
            addSound(sounds, class_3417.field_14548);
        }
        if (entity instanceof class_1548) addSound(sounds, class_3417.field_15057);
        if (entity instanceof class_1642) {
            addSound(sounds, class_3417.field_14850);
            addSound(sounds, class_3417.field_14986);
            addSound(sounds, class_3417.field_14562);
            addSound(sounds, class_3417.field_14742);
        }
        if (entity instanceof class_3988) {
            addSound(sounds, class_3417.field_14815);
            addSound(sounds, class_3417.field_15008);
            addSound(sounds, class_3417.field_14933);
        }
        if (entity instanceof class_1640) {
            addSound(sounds, class_3417.field_14565);
            addSound(sounds, class_3417.field_15067);
        }
        if (entity instanceof class_1560) {
            addSound(sounds, class_3417.field_14967);
            addSound(sounds, class_3417.field_14879);
            addSound(sounds, class_3417.field_14713);
        }
        if (entity instanceof class_1571) {
            addSound(sounds, class_3417.field_15231);
            addSound(sounds, class_3417.field_15130);
            addSound(sounds, class_3417.field_14958);
        }
        if (entity instanceof class_1593) {
            addSound(sounds, class_3417.field_15238);
            addSound(sounds, class_3417.field_14729);
        }
    }

    /**
     * Matches block types or fluids to predefined sound sets.
     */
    private static boolean handleBlock(class_3965 hit, class_310 client, double scrollDelta) {
        // The state is read from the world at the hit position.
        class_2680 state = client.field_1687.method_8320(hit.method_17777());
        class_2248 block = state.method_26204();
        String name = block.method_9518().getString();
        List<class_2960> soundsToTweak = new ArrayList<>();

        // Match specific blocks and fluids to their sound sets
        if (block == class_2246.field_10382 || state.method_26227().method_39360(class_3612.field_15910)) {
            addSound(soundsToTweak, class_3417.field_15237);
            addSound(soundsToTweak, class_3417.field_14951);
            addSound(soundsToTweak, class_3417.field_14834);
            addSound(soundsToTweak, class_3417.field_15126);
        } else if (block == class_2246.field_10164 || state.method_26227().method_39360(class_3612.field_15908)) {
            addSound(soundsToTweak, class_3417.field_15021);
            addSound(soundsToTweak, class_3417.field_14576);
            addSound(soundsToTweak, class_3417.field_15010);
            addSound(soundsToTweak, class_3417.field_15202);
            addSound(soundsToTweak, class_3417.field_14821);
            addSound(soundsToTweak, class_3417.field_19198);
        } else if (block == class_2246.field_10316) {
            addSound(soundsToTweak, class_3417.field_14802);
            addSound(soundsToTweak, class_3417.field_14669);
            addSound(soundsToTweak, class_3417.field_14716);
        } else if (block == class_2246.field_10327) {
            addSound(soundsToTweak, class_3417.field_15045);
        }

        // Fallback to the block's own sound group if no specific mapping was found
        if (soundsToTweak.isEmpty()) {
            // A failure part way through keeps the sounds already added.
            try {
                addSound(soundsToTweak, state.method_26231().method_10595());
                addSound(soundsToTweak, state.method_26231().method_10594());
                addSound(soundsToTweak, state.method_26231().method_10598());
                addSound(soundsToTweak, state.method_26231().method_10596());
            } catch (Exception ignored) {}
        }

        return applyVolumeChange(client, soundsToTweak, name, scrollDelta);
    }

    /**
     * Increments or decrements the volume and saves it to the configuration file.
     */
    private static boolean applyVolumeChange(class_310 client, List<class_2960> sounds, String name, double scrollDelta) {
        // With no sounds, the method returns false without touching the config.
        if (sounds.isEmpty()) return false;

        // Get current multiplier from the first found sound and adjust by 5% step
        float currentVol = AudioFocusConfig.getMultiplier(sounds.get(0));
        float step = 0.05f;
        // The result is clamped to 0..1, so 0.03 minus 0.05 gives 0 and 1.0 plus 0.05 stays 1.0. A
        // delta of exactly 0 counts as a step down. Every id gets this one value, so differing
        // multipliers end up levelled to the first one's.
        float newVol = Math.max(0.0f, Math.min(1.0f, currentVol + (scrollDelta > 0 ? step : -step)));

        for (class_2960 id : sounds) {
            AudioFocusConfig.setMultiplier(id, newVol);
        }

        // §7 and §f are the game's grey and white colour codes. The percentage is truncated, not
        // rounded.
        client.field_1705.method_1758(class_2561.method_30163("§7" + name + ": §f" + (int)(newVol * 100) + "%"), true);
        // A click plays as feedback, at pitch 1.0.
        client.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0f));
        return true;
    }

    // --- RAYCAST UTILITIES ---

    /**
     * Raycasts for blocks, ignoring fluids.
     */
    private static class_239 getBlockRaycast(class_310 client, class_243 start, class_243 end) {
        return client.field_1687.method_17742(new class_3959(
                start, end,
                class_3959.class_3960.field_17559,
                class_3959.class_242.field_1347,
                client.field_1724
        ));
    }

    /**
     * Raycasts for entities within the defined range.
     */
    private static class_3966 getEntityRaycast(class_310 client, class_243 start, class_243 end) {
        double range = AudioFocusConfig.getRange();
        // The search box spans the ray and grows 1 block each way, so entities reaching in from
        // outside the segment's bounds are still tested. The limit is passed squared: range 64
        // gives 4096.
        class_238 box = new class_238(start, end).method_1014(1.0D);
        return class_1675.method_18075(client.field_1724, start, end, box,
                entity -> !entity.method_7325() && entity.method_5863(),
                range * range);
    }

    /**
     * Validates and adds a registered Sound Event identifier to the list.
     */
    private static void addSoundId(List<class_2960> list, class_2960 id) {
        // Only ids present in the sound registry pass, so built names with no sound behind them
        // are dropped.
        if (class_7923.field_41172.method_10250(id)) {
            list.add(id);
        }
    }

    /**
     * Retrieves the ID for a Sound Event and adds it to the list.
     */
    private static void addSound(List<class_2960> list, class_3414 sound) {
        class_2960 id = class_7923.field_41172.method_10221(sound);
        // A sound with no registered id is skipped.
        if (id != null) list.add(id);
    }

    /**
     * Adjusts the volume of the weather sounds when looking at the sky.
     */
    private static boolean adjustWeatherVolume(class_310 client, double scrollDelta) {
        // These four ids always move together under the label Weather.
        List<class_2960> sounds = new ArrayList<>();
        addSound(sounds, class_3417.field_14946);
        addSound(sounds, class_3417.field_15020);
        addSound(sounds, class_3417.field_14865);
        addSound(sounds, class_3417.field_14956);
        return applyVolumeChange(client, sounds, "Weather", scrollDelta);
    }
}
