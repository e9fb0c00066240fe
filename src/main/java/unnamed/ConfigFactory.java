/*
 * Builds a Config holding the context's DisplaySizeCache, with a store fence so that field is
 * written before the object is returned.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class ConfigFactory {
    public static Config create(Context context) {
        Config content = new Config();
        content.sizeCache = DisplaySizeCache.getInstance(context);
        VarHandle.storeStoreFence();
        return content;
    }
}
