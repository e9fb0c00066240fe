package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' builders in the form the files call them. */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    /**
     * {@code scope.launch(context, start, block)}; bit 1 of mask takes the default context, bit 2
     * the default start, as Kotlin's default arguments do.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * {@code runBlocking(context, block)}: blocks the calling thread until block is done and
     * returns its value. An InterruptedException passes on unchecked, as it does from Kotlin.
     */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw CoroutineUtils.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /** {@code CompletableDeferred<T>()} with no parent job. */
    public static CompletableDeferred newCompletion() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** The dismissed keys of the correction-learning store: a JSON array of strings; missing or unreadable gives none. */
    public static java.util.Set parseSet(String json) {
        java.util.LinkedHashSet keys = new java.util.LinkedHashSet();
        if (json == null || json.isEmpty()) {
            return keys;
        }
        try {
            org.json.JSONArray array = new org.json.JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                keys.add(array.getString(i));
            }
        } catch (org.json.JSONException e) {
            keys.clear();
        }
        return keys;
    }
}
