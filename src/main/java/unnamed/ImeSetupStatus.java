/*
 * Immutable pair of flags, enabled and selected, with value equality over both.
 */
package unnamed;

public final class ImeSetupStatus {
    public final boolean enabled;
    public final boolean selected;

    public ImeSetupStatus(boolean enabled, boolean selected) {
        this.enabled = enabled;
        this.selected = selected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImeSetupStatus)) {
            return false;
        }
        ImeSetupStatus that = (ImeSetupStatus) other;
        return this.enabled == that.enabled && this.selected == that.selected;
    }

    public int hashCode() {
        // Mixes the two Boolean hashes with 31, so swapped flags hash differently: (true, false)
        // gives 1231*31+1237 = 39398, while (false, true) gives 1237*31+1231 = 39578.
        return (Boolean.hashCode(this.enabled) * 31) + Boolean.hashCode(this.selected);
    }

    public String toString() {
        return "ImeSetupStatus(enabled=" + this.enabled + ", selected=" + this.selected + ")";
    }
}
