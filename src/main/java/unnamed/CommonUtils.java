package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's use {} helpers under the name the files use. */
public final class CommonUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
