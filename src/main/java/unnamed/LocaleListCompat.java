/*
 * Wraps an Android LocaleList in a holder. Store-store fences order the field stores before the
 * stores that publish each new object. Hash code and string come from the inner list, while
 * equality compares the holders.
 */
package unnamed;

import android.os.LocaleList;

import java.lang.invoke.VarHandle;
import java.util.Locale;

public final class LocaleListCompat {

    public LocaleListHolder impl;

    static {
        wrap(new LocaleList(new Locale[0]));
    }

    public static LocaleListCompat wrap(LocaleList delegate) {
        LocaleListHolder holder = new LocaleListHolder();
        holder.list = delegate;

        VarHandle.storeStoreFence();

        LocaleListCompat compat = new LocaleListCompat();
        compat.impl = holder;
        VarHandle.storeStoreFence();

        return compat;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocaleListCompat && this.impl.equals(((LocaleListCompat) o).impl);
    }

    @Override
    public int hashCode() {
        return this.impl.list.hashCode();
    }

    @Override
    public String toString() {
        return this.impl.list.toString();
    }
}
