// Stand-in for Fabric Loader's test boot: when JUnit opens a session it boots the mod once and makes
// the transforming class loader the thread's context loader, so the test classes load through it.
package net.fabricmc.loader.launch;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class TestBoot implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Launcher.boot());
        } catch (Exception e) {
            throw new IllegalStateException("The stand-in host failed to boot", e);
        }
    }
}
