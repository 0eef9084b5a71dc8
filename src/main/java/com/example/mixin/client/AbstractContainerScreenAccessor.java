/*
 * Mixin accessor that lets callers run method_2383 of class_465 directly through
 * invokeSlotClicked, passing the slot, its id, the button and the click type.
 */
package com.example.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public interface AbstractContainerScreenAccessor {
    @Invoker("method_2383")
    void invokeSlotClicked(class_1735 slot, int slotId, int button, class_1713 clickType);
}
