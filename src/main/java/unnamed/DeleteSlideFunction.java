/*
 * Drives a slide-to-delete gesture: each call receives how many trailing chunks should currently
 * be deleted and moves the text toward that count. The first call starts a session by reading the
 * current text from $source, storing a new slide object in the shared one-element array and
 * resetting feedback, correction, tap trace and UI state. Later calls peel chunks off the end of
 * the slide's text into its parts list, or put them back, and send each step to $sink as a count
 * event or a text event. The resulting text is then written into $text[0].
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.MutableState;

public final class DeleteSlideFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * One-element array shared with the caller; a null first element means no slide session is
     * active, and the first invoke fills it.
     */
    public final Object[] $slide;
    public final Action $source;
    public final Function1 $sink;
    /**
     * One-element array that receives the slide's remaining text after any call that changed
     * something.
     */
    public final String[] $text;
    public final Object $corrector;
    public final Object $trace;
    public final MutableState $hasSlide$delegate;
    public final MutableState $canDelete$delegate;
    public final MutableState $state$delegate;

    public DeleteSlideFunction(Object[] deleteSlideArr, Action action, Function1 function1, String[] strArr, Object typingCorrector, Object tapTrace, MutableState mutableValue, MutableState mutableValue2, MutableState mutableValue3) {
        super(1, BlendModes.class, "handleDeleteSlide", "VocaPhoneKeyboard$handleDeleteSlide([Lcom/cytavex/vocaphone/ime/DeleteSlide;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;[Ljava/lang/String;Lcom/cytavex/vocaphone/ime/TypingCorrector;Lcom/cytavex/vocaphone/ime/TapTrace;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;I)V", 0);
        this.$slide = deleteSlideArr;
        this.$source = action;
        this.$sink = function1;
        this.$text = strArr;
        this.$corrector = typingCorrector;
        this.$trace = tapTrace;
        this.$hasSlide$delegate = mutableValue;
        this.$canDelete$delegate = mutableValue2;
        this.$state$delegate = mutableValue3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Target number of deleted chunks; negative values are treated as zero below.
        int i = ((Number) obj).intValue();
        Object[] deleteSlideArr = this.$slide;
        Object deleteSlide = deleteSlideArr[0];
        if (deleteSlide == null) {
            String str = (String) this.$source.call();
            // With no source text there is nothing to delete, so the call does nothing and no
            // session is started.
            if (str == null) {
                return Unit.INSTANCE;
            }
            deleteSlide = OtherVersion.construct("unnamed.DeleteSlide");
            OtherVersion.set(deleteSlide, "text", new StringBuilder(str));
            OtherVersion.set(deleteSlide, "parts", new ArrayList<>());
            // Store-store fence so the slide's text and parts fields are written before the slide
            // becomes visible through the shared array.
            VarHandle.storeStoreFence();
            deleteSlideArr[0] = deleteSlide;
            OtherVersion.callStatic("unnamed.PushToTalkClipKt", "dismissFeedback", this.$hasSlide$delegate, this.$canDelete$delegate);
            OtherVersion.call(this.$corrector, "setCorrection", (Object) null);
            OtherVersion.set(this.$corrector, "lastCorrection", null);
            OtherVersion.call(this.$trace, "clear");
            MutableState mutableValue = this.$state$delegate;
            // Replaces the UI state with a copy built by the static copy helper; the final integer
            // is passed through unchanged as that helper's argument mask.
            mutableValue.setValue(OtherVersion.callStatic("unnamed.UiState", "copy", mutableValue.getValue(), null, null, null, false, false, "", null, false, false, null, 967));
        }
        StringBuilder sb = (StringBuilder) OtherVersion.field(deleteSlide, "text");
        ArrayList<String> arrayList = (ArrayList<String>) OtherVersion.field(deleteSlide, "parts");
        if (i < 0) {
            i = 0;
        }
        ArrayList arrayList2 = new ArrayList();
        // Deletes one trailing chunk per pass until parts holds i chunks or the text has nothing
        // left to remove.
        while (arrayList.size() < i) {
            Object charMap = OtherVersion.staticField("unnamed.CaseUtils", "charMap");
            sb.getClass();
            int n = (Integer) OtherVersion.callStatic("unnamed.CaseUtils", "trailingTokenLength", sb);
            // A trailing chunk without any word character is removed together with the word before it.
            if (n != 0 && n != sb.length()) {
                CharSequence subSequence = sb.subSequence(sb.length() - n, sb.length());
                int i2 = 0;
                while (true) {
                    if (i2 >= subSequence.length()) {
                        n += (Integer) OtherVersion.callStatic("unnamed.CaseUtils", "trailingTokenLength", sb.subSequence(0, sb.length() - n));
                        break;
                    } else if ((Boolean) OtherVersion.callStatic("unnamed.CaseUtils", "isWordChar", subSequence.charAt(i2))) {
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            // A zero trailing length means no token remains, so the loop stops with fewer parts
            // than requested rather than spinning.
            if (n <= 0) {
                break;
            }
            // Example: text of length 11 with n = 5 stores its last 5 characters in parts,
            // shortens the text to 6 characters and emits CountSlide(5, 0).
            int length = sb.length() - n;
            arrayList.add(sb.substring(length));
            sb.setLength(length);
            arrayList2.add(OtherVersion.construct("unnamed.CountSlide", n, 0));
        }
        // Sliding back: each surplus chunk is popped from the end of parts, appended to the text
        // in reverse order of removal and emitted as a TextSlide, so restoring undoes deletions
        // exactly.
        while (arrayList.size() > i) {
            Object removeAt = arrayList.remove(arrayList.size() - 1);
            removeAt.getClass();
            String str2 = (String) removeAt;
            sb.append(str2);
            Object textSlide = OtherVersion.construct("unnamed.TextSlide");
            OtherVersion.set(textSlide, "text", str2);
            arrayList2.add(textSlide);
        }
        // Events reach the sink in the order they were made, and $text is only updated when at
        // least one chunk moved.
        if (!arrayList2.isEmpty()) {
            Iterator iterator = ((Iterable) arrayList2).iterator();
            while (iterator.hasNext()) {
                this.$sink.invoke(iterator.next());
            }
            this.$text[0] = sb.toString();
        }
        return Unit.INSTANCE;
    }
}
