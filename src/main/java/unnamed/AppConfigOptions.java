/*
 * Registers a capture request configurator config option whose default is null.
 */
package unnamed;

public abstract class AppConfigOptions {
    public static final ConfigOption CAPTURE_REQUEST_CONFIGURATOR_OPTION = ConfigOption.create("camerax.core.appConfig.captureRequestConfigurator", CaptureRequestConfigurator.class, null);
}
