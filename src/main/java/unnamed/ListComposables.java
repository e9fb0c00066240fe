package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** foundation's LazyColumn under the name the pages call it. */
public final class ListComposables {
    private ListComposables() {}

    /**
     * modifier, state (null: a remembered one), content padding, vertical arrangement, horizontal
     * alignment and fling behaviour (each null: its default), reverse layout, an argument the list does
     * not use, and the content (a LazyListScope lambda); the caller's change flags are not taken.
     */
    public static void lazyList(Modifier modifier, Object state, PaddingValues contentPadding, Arrangement.Vertical arrangement,
                                Object alignment, Object fling, boolean reverseLayout, Object unused, Function1 content,
                                Object composer, int changed, int defaults) {
        int mask = (state == null ? 2 : 0) | (contentPadding == null ? 4 : 0) | (arrangement == null ? 16 : 0)
                | (alignment == null ? 32 : 0) | (fling == null ? 64 : 0);
        LazyDslKt.LazyColumn(modifier, (LazyListState) state, contentPadding, reverseLayout, arrangement,
                (Alignment.Horizontal) alignment, (FlingBehavior) fling, true, content, Composer.of(composer), 0, mask);
    }
}
