package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class SharedDefaults {
    public static final Object defaults;

    static {
        // Built once at class initialization and shared by every user of defaults.
        Object provider = OtherVersion.later("unnamed.DefaultLocalProvider3", (byte) 23);
        defaults = OtherVersion.later("unnamed.DefaultsHolder", provider);
    }

    /** A count in the default locale's grouping: 12345 is "12,345". */
    public static String formatCount(long count) {
        return NumberFormat.getIntegerInstance(Locale.getDefault()).format(count);
    }

    /** Recorded time from milliseconds, in whole minutes: "12 min", "1 h 5 min". */
    public static String formatDuration(long millis) {
        long minutes = millis / 60000L;
        return minutes < 60 ? minutes + " min" : minutes / 60 + " h " + minutes % 60 + " min";
    }

    /** A number of days: "1 day", "3 days". */
    public static String formatDays(int days) {
        return Plurals.format("day", days);
    }

    /** Compose's VisualTransformation.None. */
    public static final androidx.compose.ui.text.input.VisualTransformation NO_TRANSFORMATION =
            androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();

    /** material3's OutlinedTextFieldDefaults.colors(). */
    public static androidx.compose.material3.TextFieldColors textFieldColors(int changed, Object composer) {
        return androidx.compose.material3.OutlinedTextFieldDefaults.INSTANCE.colors(Composer.of(composer), changed);
    }
}
