// Stand-in for Minecraft's widget sprites: the sprite when enabled and when focused.
package net.minecraft;

public record class_8666(class_2960 enabled, class_2960 focused) {
}
