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

    /** The clipboard history's entries that stay at now: pinned ones, and the others within the retention period. */
    public static java.util.List<NamedValue> filterEntries(java.util.List<NamedValue> entries, long now, FieldFilter retention) {
        long keep = retention == FieldFilter.ONE_HOUR ? 3_600_000L : retention == FieldFilter.ONE_DAY ? 86_400_000L : 604_800_000L;
        java.util.ArrayList<NamedValue> kept = new java.util.ArrayList<>();
        for (NamedValue entry : entries) {
            if (entry.pinned || now - entry.time <= keep) kept.add(entry);
        }
        return kept;
    }
}
