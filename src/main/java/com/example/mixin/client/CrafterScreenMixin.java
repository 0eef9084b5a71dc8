/*
 * Appends a save and a load image button to the screen when method_25426 finishes, placed relative
 * to the field_2776/field_2800 origin. Save hands the screen to CrafterPresetManager.savePreset.
 * Load goes through TemplateModClient.triggerLoadPreset, which loads the preset and then outlines
 * the block position cached when the screen opened.
 */
package com.example.mixin.client;

import com.example.CrafterPresetManager;
import com.example.TemplateModClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_344;
import net.minecraft.class_465;
import net.minecraft.class_7919;
import net.minecraft.class_8666;
import net.minecraft.class_8881;
import net.minecraft.class_8898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_8898.class)
public abstract class CrafterScreenMixin extends class_465<class_8881> {

    /**
     * This constructor only satisfies the superclass signature; Mixin merges the class into
     * class_8898 and never calls it.
     */
    public CrafterScreenMixin(class_8881 menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void addCustomButtons(CallbackInfo ci) {
        // These are read after the injected method has run. With an origin of (100, 50), save
        // lands at (107, 70) and load 17 pixels lower at (107, 87).
        int x = this.field_2776;
        int y = this.field_2800;

        class_2960 saveTexture = class_2960.method_60654("crafter-presets:save_button");
        class_2960 loadTexture = class_2960.method_60654("crafter-presets:load_button");
        class_8666 saveSprites = new class_8666(saveTexture, saveTexture);
        class_8666 loadSprites = new class_8666(loadTexture, loadTexture);

        // Casting through Object lets the mixin pass itself as class_8898, which it is at run time
        // once merged.
        class_344 saveButton = new class_344(
            x + 7, y + 20, 13, 13,
            saveSprites,
            (button) -> CrafterPresetManager.savePreset((class_8898)(Object)this),
            class_2561.method_43471("button.crafter-presets.save")
        );
        saveButton.method_47400(class_7919.method_47407(class_2561.method_43471("button.crafter-presets.save.tooltip")));

        class_344 loadButton = new class_344(
            x + 7, y + 37, 13, 13,
            loadSprites,
            (button) -> TemplateModClient.triggerLoadPreset((class_8898)(Object)this),
            class_2561.method_43471("button.crafter-presets.load")
        );
        loadButton.method_47400(class_7919.method_47407(class_2561.method_43471("button.crafter-presets.load.tooltip")));

        this.method_37063(saveButton);
        this.method_37063(loadButton);
    }
}
