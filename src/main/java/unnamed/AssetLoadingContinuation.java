/*
 * Loads the input method service's keyboard assets in one of two modes chosen by id, as a
 * coroutine body that never suspends. invoke makes a fresh copy through create, which carries the
 * service, the id and the call's first argument, then runs invokeSuspend on it at once. With id 0,
 * a list of strings goes to a word-list lambda launched on the core session scope. Any other id
 * reads word lists, default suggestions and emoji shortcodes from the assets into the service's
 * shared states, with a fallback whenever a step throws.
 */
package unnamed;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;

public final class AssetLoadingContinuation extends SuspendBlock implements Function2 {
    public final byte id;
    public final VocaPhoneInputMethodService service;
    public Object argument;

    public AssetLoadingContinuation(VocaPhoneInputMethodService service, Continuation continuation, byte b) {
        super(2, continuation);
        this.id = b;
        this.service = service;
    }

    /**
     * Casts the second argument to the continuation and the first to a List for id 0 or a
     * CoroutineScope otherwise, so a wrong type throws ClassCastException before any work. Returns
     * Unit and discards invokeSuspend's result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = id;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                AssetLoadingContinuation a1 = (AssetLoadingContinuation) create(continuation, (List) obj);
                a1.invokeSuspend(unit);
                return unit;
            default:
                AssetLoadingContinuation a2 = (AssetLoadingContinuation) create(continuation, (CoroutineScope) obj);
                a2.invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Any id other than 0 is copied as 1, so the copy takes the same branch in invokeSuspend as
     * this instance.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.id;
        VocaPhoneInputMethodService service = this.service;
        switch (b) {
            case 0:
                AssetLoadingContinuation a0 = new AssetLoadingContinuation(service, continuation, (byte) 0);
                a0.argument = obj;
                return a0;
            default:
                AssetLoadingContinuation a1 = new AssetLoadingContinuation(service, continuation, (byte) 1);
                a1.argument = obj;
                return a1;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        VocaPhoneInputMethodService service = this.service;
        Object argument = this.argument;
        switch (b) {
            case 0:
                List<String> list = (List<String>) argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                // The list is loaded in its own launched job, so this body returns before the
                // words are loaded.
                CoroutineUtils.launch(service.getCoreSession().scope, null, null, new WordListLoadLambda(service, list, null, (byte) 15), 3);
                return unit;
            default:
                CoroutineScope scope2 = (CoroutineScope) argument;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                WritingSuggestionsKt.throwIfFailed(obj);
                MutableState mutableState = service.wordListState;
                Object value = null;
                try {
                    // A throw here is wrapped as a Failure and then turned into null, so
                    // wordListState is set to null and the coroutine keeps going.
                    value = VocaUtils.loadWordLists(service.getAssets());
                } catch (Throwable th) {
                    value = WritingSuggestionsKt.wrapFailure(th);
                }
                if (value instanceof Failure) {
                    value = null;
                }
                mutableState.setValue(value);

                Object suggestionsResult = null;
                try {
                    suggestionsResult = WordLists.loadDefaults(service.getAssets());
                } catch (Throwable th2) {
                    suggestionsResult = WritingSuggestionsKt.wrapFailure(th2);
                }
                // A failed load and a null result both become an empty list, so the steps below
                // always get a non-null list.
                List suggestions = (List) (suggestionsResult instanceof Failure ? null : suggestionsResult);
                if (suggestions == null) {
                    suggestions = EmptyList.INSTANCE;
                }
                MutableState mutableState3 = service.languageState;
                Object emptyState = null;
                try {
                    // If building the state throws, languageState gets EmptySuggestionState.EMPTY
                    // instead.
                    emptyState = SuggestionStates.create(suggestions);
                } catch (Throwable th3) {
                    emptyState = WritingSuggestionsKt.wrapFailure(th3);
                }
                if (emptyState instanceof Failure) {
                    emptyState = EmptySuggestionState.EMPTY;
                }
                mutableState3.update(null, emptyState);
                MutableState mutableState4 = service.clipboardHistoryState;
                // Receives the same list that built languageState, including the empty-list
                // fallback.
                mutableState4.update(null, suggestions);
                try {
                    // The wrapped failure is discarded and not stored anywhere.
                    EmojiShortcodeMap.INSTANCE.setAssetManager(service.getAssets());
                } catch (Throwable th4) {
                    WritingSuggestionsKt.wrapFailure(th4);
                }
                // Runs last, after every asset state above is set, and copies the core session's
                // current state value into lastCandidate.
                service.lastCandidate.setValue(service.getCoreSession().state.getValue());
                return unit;
        }
    }
}
