// Stand-in for Minecraft's block list: the blocks the host uses.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_46797 = new class_2248("minecraft:crafter");
    public static final class_2248 AIR = new class_2248("minecraft:air");
    public static final class_2248 STONE = new class_2248("minecraft:stone");
}
