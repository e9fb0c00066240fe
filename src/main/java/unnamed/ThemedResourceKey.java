/*
 * Key pairing a resource id with a theme. Equality and hash use both fields, and toString prints
 * them as Key(theme=..., id=...).
 */
package unnamed;

import android.content.res.Resources;

public final class ThemedResourceKey {
    public int resId;
    public Resources.Theme theme;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemedResourceKey)) {
            return false;
        }
        ThemedResourceKey that = (ThemedResourceKey) other;
        return ObjectChecks.areEqual(this.theme, that.theme) && this.resId == that.resId;
    }

    @Override
    public final int hashCode() {
        // theme is dereferenced directly, so it must be set before hashing, while equals accepts a
        // null theme through ObjectChecks.areEqual. Both fields are public and mutable and must
        // not change while the key sits in a hash map.
        return Integer.hashCode(this.resId) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Key(theme=");
        sb.append(this.theme);
        sb.append(", id=");
        // For resId 7 this closes the text as ", id=7)".
        return FormatUtils.appendIntAndClose(sb, this.resId, ')');
    }
}
