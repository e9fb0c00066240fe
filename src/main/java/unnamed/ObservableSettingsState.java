/*
 * Stores four settings, a value and a pe2 flag; copy updates the settings in place and sets the
 * flag to true whenever it writes.
 */
package unnamed;

public final class ObservableSettingsState {
    public long version;
    public bj1 settingA;
    public cd0 settingB;
    public jw0 settingC;
    public ko3 settingD;
    public Object settingValue;
    public pe2 dirtyFlag;

    /**
     * Each set mask bit keeps the current field instead of the argument: 0x1 for settingA, 0x2 for
     * settingB and 0x8 for settingD, while settingC is always kept. With mask 0x9, only the
     * density argument can bring a change.
     */
    public static void copy(final ObservableSettingsState observableSettingsState, bj1 layoutDirection, cd0 density, ko3 settingD, final int mask) {
        layoutDirection = ((mask & 0x1) != 0x0) ? observableSettingsState.settingA : layoutDirection;
        density = ((mask & 0x2) != 0x0) ? observableSettingsState.settingB : density;
        final jw0 settingC = observableSettingsState.settingC;
        settingD = ((mask & 0x8) != 0x0) ? observableSettingsState.settingD : settingD;
        final Object settingValue = observableSettingsState.settingValue;
        final pe2 dirtyFlag = observableSettingsState.dirtyFlag;
        // settingA is compared by identity and the rest through pe1.j; any difference rewrites all
        // four fields and raises the flag.
        if (layoutDirection == observableSettingsState.settingA
                && pe1.j(density, observableSettingsState.settingB)
                && pe1.j(settingC, observableSettingsState.settingC)
                && pe1.j(settingD, observableSettingsState.settingD)) {
            if (!pe1.j(settingValue, observableSettingsState.settingValue)) {
                observableSettingsState.settingValue = settingValue;
                dirtyFlag.setValue(Boolean.TRUE);
            }
            return;
        }
        observableSettingsState.settingA = layoutDirection;
        observableSettingsState.settingB = density;
        observableSettingsState.settingC = settingC;
        observableSettingsState.settingD = settingD;
        dirtyFlag.setValue(Boolean.TRUE);
    }
}
