/*
 * Wraps a Locale so that equality, hashing and text all go through its BCP 47 language tag. Two
 * Locale objects with the same tag therefore count as equal and hash alike.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) return false;
        if (!(o instanceof LocaleKey)) return false;
        if (this == o) {
            return true;
        }
        return RuntimeUtils.areEqual(this.locale.toLanguageTag(), ((LocaleKey) o).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
