package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCall implements Function2 {
    public int changed;
    public Object receiver;
    public Object argument;
    public final byte kind;

    public ComposableCall(byte kind) {
        this.kind = kind;
    }

    /**
     * receiver and argument are cast per kind. Each pair must match its kind's types, or a
     * ClassCastException follows.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Entry entry = (Entry) receiver;
                List list = (List) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Most kinds pass update(changed | 1) as flags.
                int flags = ChangeFlags.update(changedBits | 1);
                EntryViews.render(entry, list, composer, flags);
                return unit;
            }
            case 1: {
                ComposableLambdaImpl3 lambda = (ComposableLambdaImpl3) receiver;
                Object arg = argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 applies update first and ORs 1 in afterwards, unlike the other kinds.
                int flags = ChangeFlags.update(changedBits) | 1;
                lambda.call(arg, composer, flags);
                return unit;
            }
            case 2: {
                ProvidedEntry value = (ProvidedEntry) receiver;
                Function2 content = (Function2) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ChangeFlags.update(changedBits | 1);
                ContextOps.provide(value, content, composer, flags);
                return unit;
            }
            case 3: {
                ProvidedEntry[] values = (ProvidedEntry[]) receiver;
                Function2 content = (Function2) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangeFlags.update(changedBits | 1);
                ContextOps.provideAll(values, content, composer, flags);
                return unit;
            }
            case 4: {
                IndexedItems items = (IndexedItems) receiver;
                int changedBits = changed;
                Object arg = argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 4, 6 and 9 pass changed as the leading argument and update(1) as flags.
                int flags = ChangeFlags.update(1);
                items.drawItem(changedBits, arg, composer, flags);
                return unit;
            }
            case 5: {
                KeyedItems items = (KeyedItems) receiver;
                int changedBits = changed;
                Object arg = argument;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Kind 5 alone reads the incoming int. It draws with flags 0 when composer.R
                // returns true, otherwise it calls composer.U.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    items.drawItem(changedBits, arg, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                SlotItems items = (SlotItems) receiver;
                int changedBits = changed;
                Object arg = argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangeFlags.update(1);
                items.drawItem(changedBits, arg, composer, flags);
                return unit;
            }
            case 7: {
                ConfigState state = (ConfigState) receiver;
                Action action = (Action) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ChangeFlags.update(changedBits | 1);
                ContentUtils.render(state, action, composer, flags);
                return unit;
            }
            case 8: {
                Action action = (Action) receiver;
                Modifier arg = (Modifier) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangeFlags.update(changedBits | 1);
                GreetingAnimations.show(action, arg, composer, flags);
                return unit;
            }
            case 9: {
                ContentItem item = (ContentItem) receiver;
                int changedBits = changed;
                Object arg = argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangeFlags.update(1);
                item.drawItem(changedBits, arg, composer, flags);
                return unit;
            }
            case 10: {
                ActionSpec spec = (ActionSpec) receiver;
                Action action = (Action) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangeFlags.update(changedBits | 1);
                ActionHelper.render(spec, action, composer, flags);
                return unit;
            }
            case 11: {
                int changedBits = changed;
                String text = (String) receiver;
                String text1 = (String) argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 11 passes the fixed value 433 through update rather than changed | 1;
                // changed goes in as the leading argument.
                int flags = ChangeFlags.update(433);
                ProgressionUtils.render(changedBits, text, text1, composer, flags);
                return unit;
            }
            case 12: {
                CorrectionLearningState state = (CorrectionLearningState) receiver;
                LearningActions actions = (LearningActions) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangeFlags.update(changedBits | 1);
                CorrectionLearningScreen.LearningSettingsCard(state, actions, composer, flags);
                return unit;
            }
            case 13: {
                AudioSource source = (AudioSource) receiver;
                Object arg = argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ChangeFlags.update(changedBits | 1);
                source.render(arg, composer, flags);
                return unit;
            }
            case 14: {
                WritingStripState state = (WritingStripState) receiver;
                Action action = (Action) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangeFlags.update(changedBits | 1);
                WritingSuggestionsKt.SuggestionBadge(state, action, composer, flags);
                return unit;
            }
            // Covers kind 15 and every other kind not listed above.
            default: {
                SearchItem item = (SearchItem) receiver;
                Function1 callback = (Function1) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ChangeFlags.update(changedBits | 1);
                WritingSuggestionsKt.SuggestionItemRow(item, callback, composer, flags);
                return unit;
            }
        }
    }
}
