// Stand-in for Minecraft's item stack: an item and a count.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public int method_7914() {
        return item == null ? 64 : item.maxStackSize();
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item;
    }

    /**
     * Copies only item and count; the game's copy also carries the stack's components.
     */
    public class_1799 method_7972() {
        return new class_1799(item, count);
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public class_1799 method_46651(int count) {
        return new class_1799(item, count);
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : count + " " + item;
    }
}
