package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 6: the suggestion panel's card. While the strip state U is checking it shows the checking
 * indicator; with no suggestions, the all-clear message for the result T; otherwise the suggestions S
 * one per page of the pager V (each a SuggestionCard over the checked text), and below them the pager
 * row whose arrows scroll the pager on the scope R.
 */
public final class vs1 implements zy0 {
    private final byte kind;
    public CoroutineScope R;
    public List S;
    public SearchUiState T;
    public WritingStripState U;
    public PagerState V;

    public vs1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ls0 c = Composer.of(composer);
        if (U.checking) {
            WritingSuggestionsKt.CheckingIndicator(0, c);
            return Unit.INSTANCE;
        }
        if (S.isEmpty()) {
            if (T != null) {
                WritingSuggestionsKt.AllClearMessage(T, c, 0);
            }
            return Unit.INSTANCE;
        }
        String text = T != null ? T.input.getText() : "";
        List list = S;
        PagerState pager = V;
        CoroutineScope scope = R;
        Function4 page = (pagerScope, index, pageComposer, pageChanged) -> {
            WritingSuggestionsKt.SuggestionCard((SearchItem) list.get((Integer) index), text, Composer.of(pageComposer), 0);
            return Unit.INSTANCE;
        };
        Function3 content = (column, columnComposer, columnChanged) -> {
            Modifier pagerModifier = ((ColumnScope) column).weight(Modifier.Companion, 1.0F, true);
            // HorizontalPager(state, modifier, pageContent = page); every other parameter keeps its default.
            Composer.callStatic(PagerKt.class, "HorizontalPager-oI3XNZo", pager, pagerModifier, null, null, 0, 0.0F, null,
                    null, false, false, null, null, null, page, Composer.of(columnComposer), 0, 0, 8188);
            int current = pager.getCurrentPage();
            jy0 previous = () -> scrollTo(scope, pager, current - 1);
            jy0 next = () -> scrollTo(scope, pager, current + 1);
            WritingSuggestionsKt.SuggestionPager(current, list.size(), previous, next, Composer.of(columnComposer), 0);
            return Unit.INSTANCE;
        };
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), content, c, 0, 0);
        return Unit.INSTANCE;
    }

    private static Object scrollTo(CoroutineScope scope, PagerState pager, int target) {
        Function2 block = (s, continuation) -> pager.animateScrollToPage(target, 0.0F,
                AnimationSpecKt.spring(1.0F, 400.0F, null), (Continuation) continuation);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
