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
    /** ModelListScreen's controls: {@link ModelListContentKt#ModelListControls}. */
    public static void renderControls(String languageCode, kotlin.jvm.functions.Function1 onLanguage, Object navState,
            kotlin.jvm.functions.Function1 onNav, Object listState, kotlin.jvm.functions.Function1 onList, Object sortOrder,
            kotlin.jvm.functions.Function1 onSort, Object composer, int changed) {
        ModelListContentKt.ModelListControls(languageCode, onLanguage, Composer.of(composer), 0);
    }

    /** ModelListScreen's list of models: {@link ModelListContentKt#ModelListRows}. */
    public static void renderModelList(List models, boolean isLoading, ConfigState state, String title,
            kotlin.jvm.functions.Function1 onSelect, boolean enabled, Object composer, int changed) {
        ModelListContentKt.ModelListRows(models, isLoading, state, title, onSelect, enabled, Composer.of(composer), 0);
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
