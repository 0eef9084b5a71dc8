// Stand-in for Minecraft's pose stack: its depth only.
package net.minecraft;

public class class_4587 {
    public int depth;

    public void method_22903() {
        depth++;
    }

    public void method_22909() {
        depth--;
    }
}
