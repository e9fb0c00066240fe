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

    /** The learned corrections of the correction-learning store: a JSON array of entries; missing or unreadable gives none. */
    public static java.util.List parseList(String json) {
        java.util.ArrayList entries = new java.util.ArrayList();
        if (json == null || json.isEmpty()) {
            return entries;
        }
        try {
            org.json.JSONArray array = new org.json.JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                org.json.JSONObject o = array.getJSONObject(i);
                entries.add(new WordEntry(o.getString("from"), o.getString("to"), o.optInt("count"), o.optLong("timestamp"),
                        o.optBoolean("capitalized"), o.optBoolean("learned")));
            }
        } catch (org.json.JSONException e) {
            entries.clear();
        }
        return entries;
    }

    /** The entries as parseList reads them back. */
    public static String serialize(java.util.List entries) {
        org.json.JSONArray array = new org.json.JSONArray();
        try {
            for (Object item : entries) {
                WordEntry entry = (WordEntry) item;
                array.put(new org.json.JSONObject().put("from", entry.from).put("to", entry.to).put("count", entry.count)
                        .put("timestamp", entry.timestamp).put("capitalized", entry.capitalized).put("learned", entry.learned));
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    /** Compose's Role with the given index (Role.box-impl: its JVM name Java cannot spell). */
    public static androidx.compose.ui.semantics.Role ofIndex(int index) {
        return (androidx.compose.ui.semantics.Role) Composer.callStatic(androidx.compose.ui.semantics.Role.class, "box-impl", index);
    }
}
