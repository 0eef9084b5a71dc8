// Stand-in for Minecraft's local player: its inventory, the messages it is shown (printed, the last
// kept) and the sounds it plays through the client's sound manager.
package net.minecraft;

public class class_746 {
    public final class_1661 inventory = new class_1661();
    public class_2561 lastMessage;
    private final class_310 client;

    public class_746(class_310 client) {
        this.client = client;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        lastMessage = message;
        System.out.println((overlay ? "[above hotbar] " : "[chat] ") + message.getString().replaceAll("§.", ""));
    }

    /**
     * Volume and pitch are ignored, unlike Minecraft's.
     */
    public void method_5783(class_2960 sound, float volume, float pitch) {
        client.soundManager.method_4873(() -> sound);
    }
}
