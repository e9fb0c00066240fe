/*
 * Decides for each class whether it counts as enabled, from two override sets and a default
 * switch, and compares instances by value over all three fields.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    public boolean enabledWhenDeviceHasQuirk;
    public Set forceEnabledQuirks;
    public Set forceDisabledQuirks;

    /**
     * A class in forceEnabledQuirks always gives true, even if it is also in forceDisabledQuirks.
     * Otherwise a class in forceDisabledQuirks gives false, and any other class gives true only
     * when both enabledWhenDeviceHasQuirk and b are true.
     */
    public final boolean isEnabledFor(final Class clazz, final boolean b) {
        boolean b2;
        if (!this.forceEnabledQuirks.contains(clazz) && (this.forceDisabledQuirks.contains(clazz) || !this.enabledWhenDeviceHasQuirk || !b)) {
            b2 = false;
        } else {
            b2 = true;
        }
        return b2;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof QuirkSettings)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        final QuirkSettings quirkSettings = (QuirkSettings)o;
        // The sets are compared with Objects.equals, so a null field matches only null; hashCode
        // hashes the same three fields, which keeps the two methods consistent.
        return this.enabledWhenDeviceHasQuirk == quirkSettings.enabledWhenDeviceHasQuirk && Objects.equals(this.forceEnabledQuirks, quirkSettings.forceEnabledQuirks) && Objects.equals(this.forceDisabledQuirks, quirkSettings.forceDisabledQuirks);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[] { this.enabledWhenDeviceHasQuirk, this.forceEnabledQuirks, this.forceDisabledQuirks });
    }

    @Override
    public final String toString() {
        return "QuirkSettings{enabledWhenDeviceHasQuirk=" + this.enabledWhenDeviceHasQuirk + ", forceEnabledQuirks=" + this.forceEnabledQuirks + ", forceDisabledQuirks=" + this.forceDisabledQuirks + '}';
    }
}
