/*
 * Injects at the head of method_1598 on class_312, so a wheel movement made while the focus key is
 * held goes to AudioTargetHelper, and the original method runs only when no volume change is
 * reported.
 */
package me.torvator.audiofocus.mixin;

import me.torvator.audiofocus.AudioFocusClient;
import me.torvator.audiofocus.AudioTargetHelper;

import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public abstract class MixinMouse {

    // With the focus key held, the wheel sets the target's volume instead of scrolling
    @Inject(method = "method_1598(JDD)V", at = @At("HEAD"), cancellable = true)
    private void onMouseScroll(long window, double horizontal, double vertical, CallbackInfo info) {
        // The && short-circuits, so adjustTargetVolume is called only while the key is down; a
        // false result from it lets the scroll run as usual, and the vertical amount is passed on
        // unchanged.
        if (AudioFocusClient.FOCUS_KEY.method_1434() && AudioTargetHelper.adjustTargetVolume(class_310.method_1551(), vertical)) {
            // Cancelling at HEAD skips the whole original body, so no normal scrolling happens for
            // this event.
            info.cancel();
        }
    }
}
