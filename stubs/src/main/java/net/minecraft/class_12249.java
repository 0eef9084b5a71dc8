// Stand-in for Minecraft's render types: named only.
package net.minecraft;

public record class_12249(String name) {
    public static class_12249 method_76015() {
        return new class_12249("lines");
    }
}
