// Stand-in for Minecraft's cycle button, on/off only: a click flips the value, shows "label: ON/OFF"
// and tells the listener.
package net.minecraft;

public class class_5676 extends class_4185 {
    private final class_2561 label;
    private final class_5679 onValueChange;
    private boolean value;

    private class_5676(int x, int y, int width, int height, class_2561 label, boolean value, class_5679 onValueChange) {
        super(x, y, width, height, null, null);
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        method_25355(labelled());
    }

    public static class_5677 method_32614(boolean initialValue) {
        return new class_5677(initialValue);
    }

    private class_2561 labelled() {
        return class_2561.method_43470(label.getString() + ": " + (value ? "ON" : "OFF"));
    }

    @Override
    public void click() {
        // Flips with no active check or click sound, which a mouse click in the game has.
        value = !value;
        method_25355(labelled());
        onValueChange.onValueChange(this, value);
    }

    @FunctionalInterface
    public interface class_5679 {
        void onValueChange(class_5676 button, boolean value);
    }

    public static class class_5677 {
        private final boolean initialValue;

        class_5677(boolean initialValue) {
            this.initialValue = initialValue;
        }

        public class_5676 method_32617(int x, int y, int width, int height, class_2561 label, class_5679 onValueChange) {
            return new class_5676(x, y, width, height, label, initialValue, onValueChange);
        }
    }
}
