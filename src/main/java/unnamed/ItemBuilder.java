package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** A lazy list's builder (LazyListScope) under the calls the list bodies make. */
public final class ItemBuilder {
    private ItemBuilder() {
    }

    /** LazyListScope.item(key, contentType, content); mask bit 2 leaves contentType out. */
    public static void addItem(LazyListScope scope, Object key, ComposableLambdaImpl3 content, int mask) {
        scope.item(key, null, (Function3) content.lambda);
    }

    /** LazyListScope.items(count, key, contentType, itemContent). */
    public static void addItems(LazyListScope scope, int count, Function1 key, Function1 contentType, ComposableLambdaImpl3 content) {
        scope.items(count, key, contentType, (Function4) content.lambda);
    }
}
