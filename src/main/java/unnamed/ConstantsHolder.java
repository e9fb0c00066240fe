/*
 * Exposes one shared session context, built with argument 0, as Empty.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final DefaultBasedTelemetrySessionContext Empty = new DefaultBasedTelemetrySessionContext(0);
}
