package me.torvator.audiofocus;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main client-side entry point for the Audio Focus mod.
 * Handles initialization and key binding registration.
 */
@Environment(EnvType.CLIENT)
public class AudioFocusClient implements ClientModInitializer {
	public static final String MOD_ID = "audiofocus";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * The key binding triggered when looking at a sound source to adjust its volume.
	 */
	public static class_304 FOCUS_KEY;

	@Override
	public void onInitializeClient() {
		// Load configuration settings from disk
		AudioFocusConfig.load();

		LOGGER.info("Audio Focus client initializing...");

		// Register the trigger key (Left Alt)
		FOCUS_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.audiofocus.trigger",
				342,
				class_304.class_11900.field_62556
		));
	}
}
