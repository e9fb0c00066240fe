/*
 * Returns one measured value, chosen by the fixed mode byte; measurements has to be set before
 * getValue is called.
 */
package unnamed;

public final class MeasurementValueProvider implements Action {
    public Measurements measurements;
    public final byte mode;

    public MeasurementValueProvider(final byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object getValue() {
        return switch(mode) {
            case 0 -> {
                final Object value = this.measurements.source.primaryValue();
                yield value;
            }

            case 1 -> {
                final Object value = this.measurements.source.secondaryValue();
                yield value;
            }

            // Any mode other than 0 or 1 lands here, returning the span as a float: extent 120 and
            // start 20 give 100.0f.
            default -> {
                final Object value = (float) (this.measurements.source.extent() - this.measurements.source.start());
                yield value;
            }
        };
    }
}
