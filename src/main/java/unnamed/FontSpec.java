/*
 * Measurer whose four intrinsic sizes come from an EdgeValues held in metricsState. refresh
 * updates that value from window insets, using resourceId as a bit mask. refresh stores the new
 * metrics and the loaded flag, and the size getters and toString read whatever was stored last.
 * Equality and hash depend only on resourceId.
 */
package unnamed;

public final class FontSpec implements Measurer {
    public short resourceId;
    public String family;
    public StateCell metricsState;
    public StateCell loadedState;

    /**
     * Each getter maps to one edge: maxHeight reads left, maxWidth top, minHeight right and
     * minWidth bottom. Density and direction are ignored.
     */
    @Override
    public final int maxHeight(Density density, LayoutDirection layoutDirection) {
        return getMetrics().left;
    }

    @Override
    public final int maxWidth(Density density) {
        return getMetrics().top;
    }

    @Override
    public final int minHeight(Density density, LayoutDirection layoutDirection) {
        return getMetrics().right;
    }

    @Override
    public final int minWidth(Density density) {
        return getMetrics().bottom;
    }

    /**
     * metricsState must hold an EdgeValues; any other type fails the cast.
     */
    public final EdgeValues getMetrics() {
        return (EdgeValues) this.metricsState.getValue();
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FontSpec) && this.resourceId == ((FontSpec) obj).resourceId);
    }

    public final void setLoaded(boolean enabled) {
        this.loadedState.setValue(Boolean.valueOf(enabled));
    }

    public final void refresh(WindowInsetsCompat windowInsets, int qualifier) {
        short s = this.resourceId;
        // qualifier 0 refreshes unconditionally. Otherwise refresh needs a shared bit: with
        // resourceId 2, qualifier 6 refreshes but qualifier 4 does not.
        if (qualifier == 0 || (qualifier & s) != 0) {
            EdgeValues metrics = windowInsets.a.i(s);
            this.metricsState.setValue(metrics);
            setLoaded(windowInsets.a.u(s));
        }
    }

    public final int hashCode() {
        return this.resourceId;
    }

    public final String toString() {
        String str = this.family;
        int i = getMetrics().left;
        int i2 = getMetrics().top;
        int i3 = getMetrics().right;
        int i4 = getMetrics().bottom;
        return str + "(" + i + ", " + i2 + ", " + i3 + ", " + i4 + ")";
    }
}
