package unnamed;

/** Where telemetry envelopes go; the app keeps them until they are sent. */
public final class TelemetryEmitter {
    public static final TelemetryEmitter INSTANCE = new TelemetryEmitter();
}
