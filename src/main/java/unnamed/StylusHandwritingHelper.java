/*
 * Forwards a stylus handwriting on/off flag to the platform's EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public abstract class StylusHandwritingHelper {
    public static void setEnabled(EditorInfo info, boolean setEnabled) {
        info.setStylusHandwritingEnabled(setEnabled);
    }
}
