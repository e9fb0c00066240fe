/*
 * Forwards a Java-side call to compose-ui's Popup, passing the position, dismiss callback,
 * properties and content through unchanged.
 */
package unnamed;

import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** compose-ui's Popup under the name the files use. */
public final class Popups {
    private Popups() {
    }

    public static void popup(PopupPositionProvider positionProvider, Function0 onDismissRequest, PopupProperties properties,
            Function2 content, Object composer, int changed, int defaults) {
        // The raw composer goes through Composer.of before the call, and changed and defaults pass
        // on exactly as the caller computed them.
        AndroidPopup_androidKt.Popup(positionProvider, onDismissRequest, properties, content, Composer.of(composer), changed, defaults);
    }
}
