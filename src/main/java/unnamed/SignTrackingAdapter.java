package unnamed;

/**
 * Maps a value through the shared {@link SignState}'s mapper and records whether the result is
 * positive or negative. NaN maps to zero without touching the state.
 */
public final class SignTrackingAdapter implements FloatMapper {
    public SignState state;

    @Override
    public final float map(float pixels) {
        SignState s = state;
        // NaN returns 0 before the mapper runs, so both sign flags keep their earlier values.
        if (Float.isNaN(pixels)) return 0f;
        float v = ((Number) s.mapper.invoke(pixels)).floatValue();
        // Zero clears both flags.
        s.positive.setValue(v > 0f);
        s.negative.setValue(v < 0f);
        return v;
    }
}
