/*
 * Hooks class_1102 so that, once method_4781 returns its float, the result is multiplied by the
 * value AudioFocusConfig gives for the id from method_4775.
 */
package me.torvator.audiofocus.mixin;

import me.torvator.audiofocus.AudioFocusConfig;

import net.minecraft.class_1102;
import net.minecraft.class_1113;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1102.class)
public abstract class MixinAbstractSoundInstance implements class_1113 {

    /**
     * Shadow binds this abstract declaration to the target's own method_4775, so the injector can
     * read the id.
     */
    @Shadow
    public abstract class_2960 method_4775();

    // Scales the sound's volume by the configured multiplier for its id
    @Inject(method = "method_4781()F", at = @At("RETURN"), cancellable = true)
    private void interceptVolume(CallbackInfoReturnable<Float> info) {
        float multiplier = AudioFocusConfig.getMultiplier(this.method_4775());
        // A multiplier of exactly 1.0 leaves the original return value untouched.
        if (multiplier != 1.0f) {
            // For example, 0.8 with multiplier 0.5 returns 0.4.
            info.setReturnValue(info.getReturnValue() * multiplier);
        }
    }
}
