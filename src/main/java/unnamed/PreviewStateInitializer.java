package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Resets the held states to their initial values when run.
 */
public final class PreviewStateInitializer extends mw2 implements hr0 {

    public final DictionaryEntries repository;
    public final cr1 query;
    public final String[] buffer;
    public final cr1 session;
    public final cr1 selectedEmoji;

    public final cr1 category;
    public final cr1 skinTone;
    public final cr1 hover;
    public final cr1 searchState;
    public final cr1 recent;
    public final cr1 pendingAction;

    public PreviewStateInitializer(DictionaryEntries repository,
                                   cr1 query,
                                   String[] buffer,
                                   cr1 session,
                                   cr1 selectedEmoji,
                                   cr1 category,
                                   cr1 skinTone,
                                   cr1 hover,
                                   cr1 searchState,
                                   cr1 recent,
                                   cr1 pendingAction,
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
        // A fresh copy bound to the completion runs the body, so this instance is never resumed
        // itself.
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
        // Rethrows if the incoming result holds a failure before any state is touched.
        mx1.t(o);
        final DictionaryEntries entries = this.repository;
        // The session is rebuilt from the repository's two current values, not kept from before.
        final QueryState queryState = new QueryState(
                entries.first,
                entries.second);

        final td2 defaultState = PickerComponents.defaultState;
        this.session.setValue(queryState);
        this.selectedEmoji.setValue(null);
        // Category goes back to SMILEYS; the list states share one empty list value.
        this.category.setValue(EmojiCategory.SMILEYS);
        final cr1 skinTone = this.skinTone;
        final eh0 emptyList = eh0.Q;
        skinTone.setValue(emptyList);
        this.hover.setValue(null);
        // Search state starts with the empty list and null fields.
        final SearchState search = new SearchState(emptyList, null, null, 14);

        this.searchState.setValue(search);

        this.recent.setValue(emptyList);
        this.pendingAction.setValue(null);
        this.query.setValue(null);

        // The shared buffer's first slot is emptied in place, so holders of the array see the
        // reset.
        this.buffer[0] = "";
        return Unit.INSTANCE;
    }
}
