/*
 * Holds one mutable Android Bundle reference and has no behavior of its own.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder {
    public Bundle bundle;
}
