package unnamed;

/** Counts of the telemetry events recorded and sent. */
public final class TelemetryBuffer {
    public int recorded;
    public int sent;
}
