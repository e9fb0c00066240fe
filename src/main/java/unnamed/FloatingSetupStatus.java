/*
 * Immutable snapshot of three setup checks: overlay permission, accessibility enablement and
 * restricted-settings guidance. equals compares all three flags, and hashCode folds each flag's
 * Boolean hash in with factor 31.
 */
package unnamed;

public final class FloatingSetupStatus {
    public final boolean accessibilityEnabled;
    public final boolean overlayGranted;
    public final boolean restrictedSettings;

    /**
     * Parameter order is overlay, accessibility, restricted settings, which differs from the field
     * declaration order.
     */
    public FloatingSetupStatus(boolean z, boolean z2, boolean z3) {
        this.overlayGranted = z;
        this.accessibilityEnabled = z2;
        this.restrictedSettings = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatingSetupStatus)) {
            return false;
        }
        FloatingSetupStatus floatingSetupStatus = (FloatingSetupStatus) obj;
        return this.overlayGranted == floatingSetupStatus.overlayGranted && this.accessibilityEnabled == floatingSetupStatus.accessibilityEnabled && this.restrictedSettings == floatingSetupStatus.restrictedSettings;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.restrictedSettings) + HashUtils.combineWithFlag(Boolean.hashCode(this.overlayGranted) * 31, 31, this.accessibilityEnabled);
    }

    @Override
    public final String toString() {
        // The restrictedSettings flag is printed under the label restrictedSettingsGuidance.
        return HashUtils.appendLast(new StringBuilder("FloatingSetupStatus(overlay=").append(this.overlayGranted).append(", accessibility=").append(this.accessibilityEnabled)
                .append(", restrictedSettingsGuidance="), this.restrictedSettings, ")");
    }
}
