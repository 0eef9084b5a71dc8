// Stand-in for Minecraft's image button: a button drawn as its sprite.
package net.minecraft;

public class class_344 extends class_4185 {
    private final class_8666 sprites;

    public class_344(int x, int y, int width, int height, class_8666 sprites, class_4241 onPress, class_2561 message) {
        super(x, y, width, height, message, onPress);
        this.sprites = sprites;
    }

    @Override
    public void render(class_332 graphics, class_327 font) {
        // Always the enabled sprite here; the game picks one by state.
        graphics.method_52706(class_10799.field_56883, sprites.enabled(), x, y, width, height);
    }
}
