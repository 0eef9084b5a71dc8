// Stand-in for Minecraft's menu slot: one index of a container's stacks.
package net.minecraft;

public class class_1735 {
    private final class_1799[] container;
    private final int index;

    public class_1735(class_1799[] container, int index) {
        this.container = container;
        this.index = index;
    }

    public class_1799 method_7677() {
        return container[index];
    }

    /** Whether the slot takes the stack; a disabled crafter slot and the crafter's result slot take none. */
    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public void set(class_1799 stack) {
        container[index] = stack.method_7960() ? class_1799.EMPTY : stack;
    }
}
