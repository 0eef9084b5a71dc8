// Stand-in for Minecraft's item list: the items the host uses.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_46791 = new class_1792("minecraft:crafter", 64);
    public static final class_1792 STONE = new class_1792("minecraft:stone", 64);
    public static final class_1792 ENDER_PEARL = new class_1792("minecraft:ender_pearl", 16);
}
