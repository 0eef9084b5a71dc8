// Stand-in for Minecraft's sound events, each named by its id.
package net.minecraft;

public final class class_3417 {
    public static final class_2960 field_15008 = class_2960.method_60656("entity.villager.no");
    public static final class_2960 UI_BUTTON_CLICK = class_2960.method_60656("ui.button.click");
}
