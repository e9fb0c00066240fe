/*
 * Wraps one platform DisplayCutout and delegates equality, hashing and printing to it; equals
 * accepts only this exact class.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {

    public DisplayCutout displayCutout;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }
        // displayCutout must be set, or equals and hashCode throw NullPointerException.
        return this.displayCutout.equals(((DisplayCutoutCompat) obj).displayCutout);
    }

    @Override
    public final int hashCode() {
        return this.displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }
}
