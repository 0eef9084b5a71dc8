// Stand-in for Fabric Loader's ClientModInitializer, so the mod builds and boots in the stand-in host.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
