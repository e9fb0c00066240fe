package unnamed;

/** The shared telemetry provider. */
public final class TelemetryHolder {
    private TelemetryHolder() {}

    public static final TelemetryProvider PROVIDER = new TelemetryProvider();
}
