/*
 * Shows a settings page with four on/off buttons bound to the config flags, a reset button that
 * needs two presses to clear all outlines, and a done button. Each toggle saves at once through
 * its setter, so there is no separate apply step. method_25426 lays the widgets out in a centred
 * column, and both done and closing return to the screen that opened this one.
 */
package com.example;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

@Environment(EnvType.CLIENT)
public class CrafterPresetsSettingsScreen extends class_437 {
    private final class_437 parent;
    /**
     * Set by a first press on the reset button; only a press while it is set clears the outlines.
     */
    private boolean confirmingReset = false;

    public CrafterPresetsSettingsScreen(class_437 parent) {
        super(class_2561.method_43471("crafter-presets.settings.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Each layout pass creates a fresh reset button with its normal label, so the flag is
        // cleared with it; otherwise one press on the new button would clear every outline.
        this.confirmingReset = false;
        int centerX = this.field_22789 / 2;
        int buttonWidth = 200;
        int buttonHeight = 20;
        int spacing = 24;
        // Rows start a quarter of the way down and sit 24 pixels apart for 20-pixel buttons,
        // leaving 4 pixels between them; on a screen 240 high the first row is at 60-8=52 and the
        // reset row at 52+96=148.
        int startY = this.field_22790 / 4 - 8;

        // Each toggle starts from the stored flag and writes any change straight back through the
        // setter, which also saves the file.
        this.method_37063(
            class_5676.method_32614(CrafterPresetsConfig.isAutoLoad())
                .method_32617(centerX - buttonWidth / 2, startY, buttonWidth, buttonHeight,
                    class_2561.method_43471("crafter-presets.settings.auto_load"),
                    (button, value) -> CrafterPresetsConfig.setAutoLoad(value))
        );

        this.method_37063(
            class_5676.method_32614(CrafterPresetsConfig.isAutoExit())
                .method_32617(centerX - buttonWidth / 2, startY + spacing, buttonWidth, buttonHeight,
                    class_2561.method_43471("crafter-presets.settings.auto_exit"),
                    (button, value) -> CrafterPresetsConfig.setAutoExit(value))
        );

        this.method_37063(
            class_5676.method_32614(CrafterPresetsConfig.isSilentMode())
                .method_32617(centerX - buttonWidth / 2, startY + spacing * 2, buttonWidth, buttonHeight,
                    class_2561.method_43471("crafter-presets.settings.silent_mode"),
                    (button, value) -> CrafterPresetsConfig.setSilentMode(value))
        );

        this.method_37063(
            class_5676.method_32614(CrafterPresetsConfig.isShowOutlines())
                .method_32617(centerX - buttonWidth / 2, startY + spacing * 3, buttonWidth, buttonHeight,
                    class_2561.method_43471("crafter-presets.settings.show_outlines"),
                    (button, value) -> CrafterPresetsConfig.setShowOutlines(value))
        );

        this.method_37063(
            class_4185.method_46430(
                class_2561.method_43471("crafter-presets.settings.reset_outlines"),
                button -> {
                    // The first press only swaps the label to the confirm text; the second clears
                    // the outlines of every dimension, not just the current one, and puts the
                    // normal label back.
                    if (this.confirmingReset) {
                        CrafterOutlineManager.clearAll();
                        this.confirmingReset = false;
                        button.method_25355(class_2561.method_43471("crafter-presets.settings.reset_outlines"));
                    } else {
                        this.confirmingReset = true;
                        button.method_25355(class_2561.method_43471("crafter-presets.settings.reset_outlines.confirm"));
                    }
                }
            ).method_46434(centerX - buttonWidth / 2, startY + spacing * 4, buttonWidth, buttonHeight).method_46431()
        );

        // Placed 28 pixels above the bottom edge rather than after the last row, so its place does
        // not depend on the number of rows.
        this.method_37063(
            class_4185.method_46430(
                class_2561.method_43471("gui.done"),
                button -> this.field_22787.method_1507(this.parent)
            ).method_46434(centerX - buttonWidth / 2, this.field_22790 - 28, buttonWidth, buttonHeight).method_46431()
        );
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        // The title is drawn after the widgets, centred at 15 pixels from the top, opaque white:
        // text with zero alpha is not drawn.
        guiGraphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFFFF);
    }

    @Override
    public void method_25419() {
        // Closing goes back to the parent screen, the same as the done button.
        this.field_22787.method_1507(this.parent);
    }
}
