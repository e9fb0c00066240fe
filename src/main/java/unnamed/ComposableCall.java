/*
 * Function2 that, when invoked with a Composer and an Integer, forwards two captured values to one
 * of sixteen composable targets chosen by the byte kind fixed at construction. Callers set
 * receiver, argument and changed before invoking. invoke reads these fields, turns changed into
 * flags through ChangeFlags.update, passes the flags and the Composer to the chosen target, and
 * returns Unit. Most branches only check the Integer for null. Case 5 reads the Integer's low bits
 * to decide whether to draw at all.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCall implements Function2 {
    /**
     * Bits behind the target's flags. Most branches set bit 0 before calling ChangeFlags.update.
     * Cases 4, 6, 9 and 11 instead pass these bits to the target as an ordinary argument.
     */
    public int changed;
    /**
     * First captured value. Its expected type depends on kind, and a mismatch fails the cast in
     * invoke with ClassCastException.
     */
    public Object receiver;
    /**
     * Second captured value. It is cast per branch in the same way as receiver.
     */
    public Object argument;
    /**
     * Kinds 0 to 14 each have their own case. Every other value, negatives included, reaches the
     * default branch.
     */
    public final byte kind;

    public ComposableCall(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns Unit.INSTANCE on every path. obj must be a Composer and obj2 an Integer; a null obj2
     * throws NullPointerException in every branch, through either getClass or intValue.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Object entry = receiver;
                List list = (List) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set before update, so changed = 4 passes ChangeFlags.update(5). Cases
                // 2, 3, 7, 8, 10, 12, 13, 14 and the default follow the same pattern.
                int flags = ChangeFlags.update(changedBits | 1);
                OtherVersion.callStatic("unnamed.EntryViews", "render", entry, list, composer, flags);
                return unit;
            }
            case 1: {
                ComposableLambdaImpl3 lambda = (ComposableLambdaImpl3) receiver;
                Object arg = argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other branches, update sees the raw bits and bit 0 is ORed onto its
                // result. The flags given to lambda.call therefore always have bit 0 set: with
                // changed = 4 this is update(4) | 1.
                int flags = ChangeFlags.update(changedBits) | 1;
                lambda.call(arg, composer, flags);
                return unit;
            }
            case 2: {
                Object value = receiver;
                Function2 content = (Function2) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ChangeFlags.update(changedBits | 1);
                OtherVersion.callStatic("unnamed.ContextOps", "provide", value, content, composer, flags);
                return unit;
            }
            case 3: {
                Object values = receiver;
                Function2 content = (Function2) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangeFlags.update(changedBits | 1);
                OtherVersion.callStatic("unnamed.ContextOps", "provideAll", values, content, composer, flags);
                return unit;
            }
            case 4: {
                Object items = receiver;
                int changedBits = changed;
                Object arg = argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Flags come from the constant update(1). The captured changed bits reach drawItem
                // as their own argument, ahead of arg. Cases 6 and 9 are built the same way.
                int flags = ChangeFlags.update(1);
                OtherVersion.call(items, "drawItem", changedBits, arg, composer, flags);
                return unit;
            }
            case 5: {
                Object items = receiver;
                int changedBits = changed;
                Object arg = argument;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only this branch uses obj2's value. It passes bit 0 and whether the low two bits
                // differ from 2, so obj2 = 2 gives R(0, false) and obj2 = 3 gives R(1, true). On
                // true, drawItem runs with flags 0. Otherwise drawItem is skipped and composer.U()
                // is called.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    OtherVersion.call(items, "drawItem", changedBits, arg, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                Object items = receiver;
                int changedBits = changed;
                Object arg = argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangeFlags.update(1);
                OtherVersion.call(items, "drawItem", changedBits, arg, composer, flags);
                return unit;
            }
            case 7: {
                ConfigState state = (ConfigState) receiver;
                Action action = (Action) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ChangeFlags.update(changedBits | 1);
                OtherVersion.callStatic("unnamed.ContentUtils", "render", state, action, composer, flags);
                return unit;
            }
            case 8: {
                Action action = (Action) receiver;
                Modifier arg = (Modifier) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangeFlags.update(changedBits | 1);
                // The Composer is cast to UiComposer here, so this branch needs that subtype; case
                // 12 needs it too.
                GreetingAnimations.ShowAnimatedGreeting(action, arg, (UiComposer) composer, flags);
                return unit;
            }
            case 9: {
                Object item = receiver;
                int changedBits = changed;
                Object arg = argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangeFlags.update(1);
                OtherVersion.call(item, "drawItem", changedBits, arg, composer, flags);
                return unit;
            }
            case 10: {
                Object spec = receiver;
                Action action = (Action) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangeFlags.update(changedBits | 1);
                OtherVersion.callStatic("unnamed.ActionHelper", "render", spec, action, composer, flags);
                return unit;
            }
            case 11: {
                int changedBits = changed;
                String text = (String) receiver;
                String text1 = (String) argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Flags come from update(433) rather than the captured bits. Those bits are passed
                // first, before the two strings.
                int flags = ChangeFlags.update(433);
                OtherVersion.callStatic("unnamed.ProgressionUtils", "render", changedBits, text, text1, composer, flags);
                return unit;
            }
            case 12: {
                CorrectionLearningState state = (CorrectionLearningState) receiver;
                LearningCallbacks actions = (LearningCallbacks) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangeFlags.update(changedBits | 1);
                CorrectionLearningScreen.LearningSettingsCard(state, actions, (UiComposer) composer, flags);
                return unit;
            }
            case 13: {
                Object source = receiver;
                Object arg = argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ChangeFlags.update(changedBits | 1);
                OtherVersion.call(source, "render", arg, composer, flags);
                return unit;
            }
            case 14: {
                WritingStripState state = (WritingStripState) receiver;
                Action action = (Action) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ChangeFlags.update(changedBits | 1);
                OtherVersion.callStatic("unnamed.WritingSuggestionsKt", "SuggestionBadge", state, action, composer, flags);
                return unit;
            }
            default: {
                // Reached by kind 15 and by any other value outside 0 to 14. receiver must be a
                // SearchItem and argument a Function1.
                SearchItem item = (SearchItem) receiver;
                Function1 callback = (Function1) argument;
                int changedBits = changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ChangeFlags.update(changedBits | 1);
                OtherVersion.callStatic("unnamed.WritingSuggestionsKt", "SuggestionItemRow", item, callback, composer, flags);
                return unit;
            }
        }
    }
}
