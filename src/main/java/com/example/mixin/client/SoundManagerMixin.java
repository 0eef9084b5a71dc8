/*
 * At the head of method_4873, cancels any sound whose id path contains "crafter" or "click" while
 * CrafterPresetManager reports silent loading. Other sounds, and all sounds outside silent
 * loading, play as usual.
 */
package com.example.mixin.client;

import com.example.CrafterPresetManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_1144;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1144.class)
public class SoundManagerMixin {

    @Inject(method = "method_4873", at = @At("HEAD"), cancellable = true)
    private void crafterPresets$suppressLoadingSounds(class_1113 sound, CallbackInfoReturnable<class_1140.class_11518> cir) {
        if (CrafterPresetManager.isSilentLoading()) {
            // Suppress sounds whose path mentions "crafter" or "click" while loading silently
            String soundId = sound.method_4775().method_12832();
            if (soundId.contains("crafter") || soundId.contains("click")) {
                // Because the injection is cancellable, setting a return value skips the rest of
                // the method and returns field_60956 instead.
                cir.setReturnValue(class_1140.class_11518.field_60956);
            }
        }
    }
}
