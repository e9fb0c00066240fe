/*
 * Plain holder for the app's shared services. It has no constructor logic or checks, so every
 * field stays null until a caller assigns it.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class AppDependencies {

    public Context context;
    public TokenStore tokenStore;
    public AudioBackend audioBackend;
    public SessionHolder sessionHolder;
    public UsageTracker usageTracker;
    public ConfigStore configStore;
    public ClientSession clientSession;
    public SettingsStore settingsStore;
    public File cacheDir;
    public ModelDownloader modelDownloader;
    public LocalModel localModel;
    public StreamTelemetry streamTelemetry;
}
