/*
 * Creates one shared WorkLauncher at class load; its value stays null when
 * PlatformCheck.isSupported() is false.
 */
package unnamed;

public final class DefaultContextHolder {
    public static final WorkLauncher instance;

    static {
        WorkLauncher launcher = new WorkLauncher((byte) 27);
        launcher.value = PlatformCheck.isSupported() ? launcher.create() : null;
        instance = launcher;
    }
}
