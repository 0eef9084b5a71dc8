// Stand-in for Fabric Loader's ModInitializer, so the mod builds and boots in the stand-in host.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
