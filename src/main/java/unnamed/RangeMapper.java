/*
 * Maps a double through the shared RangeState in one of two orders chosen by mode: mode 0 applies
 * inputMapper and then clamps to [min, max], while any other mode clamps first and then applies
 * outputMapper.
 */
package unnamed;

public final class RangeMapper implements ScalarFunction {
    public final byte mode;
    public RangeState state;

    public RangeMapper(byte mode2) {
        this.mode = mode2;
    }

    @Override
    public final double apply(double it2) {
        switch (this.mode) {
            case 0:
                return RangeUtils.clamp(this.state.inputMapper.apply(it2), this.state.min, this.state.max);
            default:
                return this.state.outputMapper.apply(RangeUtils.clamp(it2, this.state.min, this.state.max));
        }
    }
}
