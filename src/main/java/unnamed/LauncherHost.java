/*
 * Forwards launch input to the held launcher, or logs a warning when no launcher is set yet.
 */
package unnamed;

public final class LauncherHost extends SetupPanel {
    public LauncherHolder launcherHolder;

    public final void launch(Object input) {
        Launcher launcher = launcherHolder.launcher;
        if (launcher != null) {
            launcher.launch(input);
        } else {
            Logger.warn("Launcher has not been initialized");
        }
    }
}
