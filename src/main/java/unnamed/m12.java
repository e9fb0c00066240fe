package unnamed;

/**
 * The writing check's colour for an issue's category (the dot beside a suggestion and the category
 * chips): correctness red, clarity blue, engagement green, delivery purple, each a lighter tone in the
 * dark theme.
 */
public final class m12 {
    private m12() {
    }

    public static long u(RuleCategory category, Object composer) {
        boolean dark = ew1.M(composer);
        switch (category) {
            case CORRECTNESS:
                return dx1.f(dark ? 0xFFFF8A80L : 0xFFD32F2FL);
            case CLARITY:
                return dx1.f(dark ? 0xFF82B1FFL : 0xFF1565C0L);
            case ENGAGEMENT:
                return dx1.f(dark ? 0xFF69F0AEL : 0xFF2E7D32L);
            default:
                return dx1.f(dark ? 0xFFB388FFL : 0xFF6A1B9AL);
        }
    }
}
