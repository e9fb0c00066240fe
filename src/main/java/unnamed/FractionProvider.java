/*
 * Lambda that turns the state's integer progress into a fraction of 100; both switch branches read
 * the same field, so variant does not change the result.
 */
package unnamed;

public final class FractionProvider implements Lambda0 {
    public ConfigState state;
    public final int variant;

    public FractionProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ConfigState state = this.state;
        int progress;
        switch (variant) {
            case 0:
                progress = state.progress;
                break;
            default:
                progress = state.progress;
                break;
        }
        // Float division keeps the fraction, so progress 45 gives 0.45F rather than 0.
        return progress / 100.0F;
    }
}
