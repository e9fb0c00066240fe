package unnamed;

import android.app.Application;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import java.util.ArrayList;
import java.util.List;

/** Helpers the files call by this name. */
public final class ContentUtils {
    private ContentUtils() {}

    /** The languages chosen for this application (per-app language), as language codes. */
    public static List applicationLanguages(Application app) {
        LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
        ArrayList languages = new ArrayList(locales.size());
        for (int i = 0; i < locales.size(); i++) {
            languages.add(locales.get(i).getLanguage());
        }
        return languages;
    }
}
