/*
 * Draws green box outlines around the stored positions of the current dimension after entities are
 * rendered. register hooks onAfterEntities into that event. On each call the handler checks the
 * show-outlines setting, takes the positions from CrafterOutlineManager and draws those within 64
 * blocks of the camera into one line buffer.
 */
package com.example;

import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_12249;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_9974;

@Environment(EnvType.CLIENT)
public class CrafterOutlineRenderer {
    private static final int GREEN_COLOR = 0xFF00FF00;

    // Outline shapes: 5 concentric boxes for thicker lines
    private static final class_265[] OUTLINE_SHAPES = {
        class_259.method_1081(-0.004, -0.004, -0.004, 1.004, 1.004, 1.004),
        class_259.method_1081(-0.002, -0.002, -0.002, 1.002, 1.002, 1.002),
        class_259.method_1077(), // full block
        class_259.method_1081(0.002, 0.002, 0.002, 0.998, 0.998, 0.998),
        class_259.method_1081(0.004, 0.004, 0.004, 0.996, 0.996, 0.996),
    };

    public static void register() {
        WorldRenderEvents.AFTER_ENTITIES.register(CrafterOutlineRenderer::onAfterEntities);
    }

    private static void onAfterEntities(WorldRenderContext context) {
        if (!CrafterPresetsConfig.isShowOutlines()) return;

        Set<class_2338> positions = CrafterOutlineManager.getOutlinesForCurrentDimension();
        if (positions.isEmpty()) return;

        class_310 mc = class_310.method_1551();

        // Drawing is relative to the camera, so each offset below is block corner minus camera
        // position.
        class_243 cameraPos = mc.field_1773.method_19418().method_71156();
        class_4587 poseStack = context.matrices();
        class_4597 consumers = context.consumers();

        class_4588 lineBuffer = consumers.method_73477(class_12249.method_76015());

        for (class_2338 pos : positions) {
            double dx = pos.method_10263() - cameraPos.field_1352;
            double dy = pos.method_10264() - cameraPos.field_1351;
            double dz = pos.method_10260() - cameraPos.field_1350;

            // The squared distance is compared with 64*64 to avoid a square root: offsets of 40,
            // 30 and 40 give 1600+900+1600=4100, over 4096, so that block is skipped.
            if (dx * dx + dy * dy + dz * dz > 64 * 64) continue;

            // The push and pop around the five shapes leave the pose stack at the same depth after
            // every position.
            poseStack.method_22903();
            for (class_265 shape : OUTLINE_SHAPES) {
                class_9974.method_62296(poseStack, lineBuffer, shape, dx, dy, dz, GREEN_COLOR, 1.0f);
            }
            poseStack.method_22909();
        }
    }
}
