package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.graphics.Color;

/** material3's ButtonDefaults under the names the bodies use. */
public final class ButtonDefaults {
    public static final PaddingValues CONTENT_PADDING = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();

    private ButtonDefaults() {
    }

    /** ButtonDefaults.textButtonColors(contentColor = ...); the other colours are the theme's. */
    public static ButtonColors textButtonColors(Color contentColor, Object composer) {
        long color = (Long) Composer.callOn(Color.class, contentColor, "unbox-impl");
        // 13: the container and both disabled colours take their defaults.
        return (ButtonColors) Composer.callOn(androidx.compose.material3.ButtonDefaults.class, androidx.compose.material3.ButtonDefaults.INSTANCE,
                "textButtonColors-ro_MJ88", 0L, color, 0L, 0L, Composer.of(composer), 0, 13);
    }
}
