// Stand-in for Minecraft's sound instance: the id of the sound to play.
package net.minecraft;

@FunctionalInterface
public interface class_1113 {
    class_2960 method_4775();
}
