/*
 * Records once, at class load, whether the running Android API level is 34 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class Api34Check {
    public static final boolean SUPPORTED = Build.VERSION.SDK_INT >= 34;
}
