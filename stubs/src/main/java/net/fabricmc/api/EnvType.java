// Stand-in for Fabric Loader's EnvType, so the mod builds against the stand-in host.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
