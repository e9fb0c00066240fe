/*
 * Suspend lambda that resets a group of MutableState holders, and one shared String array, to
 * their starting values. h builds a fresh copy bound to the given completion through q, then runs
 * that copy's s with Unit directly and returns Unit. s first passes its incoming result to mx1.t,
 * then writes the new values with no suspension points.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Resets the held states to their initial values when run.
 */
public final class PreviewStateInitializer extends mw2 implements hr0 {

    /**
     * Source of the two values used to build the fresh QueryState on each run.
     */
    public final DictionaryEntries repository;
    public final MutableState query;
    /**
     * Shared array whose first slot is cleared in place, so every holder of the same array sees
     * the empty string.
     */
    public final String[] buffer;
    public final MutableState session;
    public final MutableState selectedEmoji;

    public final MutableState category;
    public final MutableState skinTone;
    public final MutableState hover;
    public final MutableState searchState;
    public final MutableState recent;
    public final MutableState pendingAction;

    public PreviewStateInitializer(DictionaryEntries repository,
                                   MutableState query,
                                   String[] buffer,
                                   MutableState session,
                                   MutableState selectedEmoji,
                                   MutableState category,
                                   MutableState skinTone,
                                   MutableState hover,
                                   MutableState searchState,
                                   MutableState recent,
                                   MutableState pendingAction,
                                   Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.query = query;
        this.buffer = buffer;
        this.session = session;

        this.selectedEmoji = selectedEmoji;

        this.category = category;
        this.skinTone = skinTone;

        this.hover = hover;
        this.searchState = searchState;
        this.recent = recent;
        this.pendingAction = pendingAction;
    }

    @Override
    public final Object h(Object coroutineScope, Object completion) {
        final m30 scope = (m30) coroutineScope;
        // The copy keeps every captured state and takes the new completion. The scope argument is
        // not kept.
        final PreviewStateInitializer block = (PreviewStateInitializer) q((Continuation) completion, scope);
        final Unit unit = Unit.INSTANCE;
        block.s(unit);
        return unit;
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        return new PreviewStateInitializer(this.repository, query,
                this.buffer,
                this.session,
                this.selectedEmoji,
                this.category,
                this.skinTone,
                this.hover,
                this.searchState,
                this.recent, this.pendingAction, completion);
    }

    @Override
    public final Object s(final Object o) {
        mx1.t(o);
        final DictionaryEntries entries = this.repository;
        // A new QueryState is made from the repository's first and second values on each run,
        // rather than being reused.
        final QueryState queryState = new QueryState(
                entries.first,
                entries.second);

        final td2 defaultState = PickerComponents.defaultState;
        this.session.setValue(queryState);
        this.selectedEmoji.setValue(null);
        this.category.setValue(EmojiCategory.SMILEYS);
        final MutableState skinTone = this.skinTone;
        // The single eh0.Q list is used for skin tone, the search state's first argument and the
        // recent list.
        final eh0 emptyList = eh0.Q;
        skinTone.setValue(emptyList);
        this.hover.setValue(null);
        // Apart from the shared list, SearchState gets null, null and 14.
        final SearchState search = new SearchState(emptyList, null, null, 14);

        this.searchState.setValue(search);

        this.recent.setValue(emptyList);
        this.pendingAction.setValue(null);
        this.query.setValue(null);

        // Only index 0 is written, so the array must have length 1 or more.
        this.buffer[0] = "";
        return Unit.INSTANCE;
    }
}
