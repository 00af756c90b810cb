package me.torvator.audiofocus;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * Integration with Mod Menu to provide a configuration screen.
 */
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Return reference to the Cloth Config screen generator in AudioFocusConfig
        return AudioFocusConfig::createConfigScreen;
    }
}
