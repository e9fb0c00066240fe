/*
 * Implements a two-argument function whose branch is chosen by a byte selector, while captured
 * holds the object that branch needs. captured must be set to that branch's type before g runs.
 * The branches are: a reading-order comparator for laid-out holders, change notification from
 * observed value sets, a delimiter search in text, composable content for labels, suggestion items
 * and category rows, alignment offsets packed into longs, and a pair comparator. Each branch casts
 * arg0, arg1 and captured to its own types, so a selector paired with the wrong objects fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;

public final class DispatchFunction implements zy0 {
    public Object captured;
    public final byte selector;

    public DispatchFunction(byte type) {
        this.selector = type;
    }

    @Override
    public final Object g(Object arg0, Object arg1) {
        // obj stays null on the paths that return no result: the unexpected-type path of selector
        // 2 and selector 3 when no delimiter is found.
        Object obj = null;
        a13 instance = null;
        switch (this.selector) {
            case 0:
                // Each holder's coordinates are mapped into the parent's space through r with
                // offset 0, which gives the top-left point; adding the size from L gives the
                // bottom-right point. Packed points hold x as a float in the high 32 bits and y in
                // the low 32 bits. A holder with null coordinates becomes a zero-sized box at the
                // origin.
                aj1 parent = (aj1) this.captured;
                Holder holder1 = (Holder) arg0;
                Holder holder2 = (Holder) arg1;
                aj1 coords1 = holder1.c();
                aj1 coords2 = holder2.c();
                long topLeft2 = 0L;
                long bottomRight1;
                long topLeft1;
                if (coords1 != null) {
                    topLeft1 = parent.r(coords1, 0L);
                    // L packs two ints; the high half is added to x and the low half to y after
                    // conversion to float.
                    float right = Float.intBitsToFloat((int) (topLeft1 >> 32)) + ((int) (coords1.L() >> 32));
                    float bottom = Float.intBitsToFloat((int) (topLeft1 & 4294967295L)) + ((int) (coords1.L() & 4294967295L));
                    bottomRight1 = (((long) Float.floatToRawIntBits(right)) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L);
                } else {
                    bottomRight1 = 0L;
                    topLeft1 = 0L;
                }
                long bottomRight2;
                if (coords2 != null) {
                    topLeft2 = parent.r(coords2, 0L);
                    float secondRight = Float.intBitsToFloat((int) (topLeft2 >> 32)) + ((int) (coords2.L() >> 32));
                    float secondBottom = Float.intBitsToFloat((int) (topLeft2 & 4294967295L)) + ((int) (coords2.L() & 4294967295L));
                    bottomRight2 = (Float.floatToRawIntBits(secondBottom) & 4294967295L) | (((long) Float.floatToRawIntBits(secondRight)) << 32);
                } else {
                    bottomRight2 = 0L;
                }
                float top1 = Float.intBitsToFloat((int) (topLeft1 & 4294967295L));
                float height1 = Float.intBitsToFloat((int) (bottomRight1 & 4294967295L)) - top1;
                float left1 = Float.intBitsToFloat((int) (topLeft1 >> 32));
                float width1 = Float.intBitsToFloat((int) (bottomRight1 >> 32)) - left1;
                float top2 = Float.intBitsToFloat((int) (topLeft2 & 4294967295L));
                float height2 = Float.intBitsToFloat((int) (bottomRight2 & 4294967295L)) - top2;
                float left2 = Float.intBitsToFloat((int) (topLeft2 >> 32));
                float width2 = Float.intBitsToFloat((int) (bottomRight2 >> 32)) - left2;
                // Each overlap is clamped at zero, so boxes that are apart on an axis overlap by 0
                // on it.
                float overlapTop = Math.max(top1, top2);
                float verticalOverlap = Math.max(0.0f, Math.min(Float.intBitsToFloat((int) (bottomRight1 & 4294967295L)), Float.intBitsToFloat((int) (bottomRight2 & 4294967295L))) - overlapTop);
                // Example: boxes spanning y 0 to 10 and y 2 to 12 overlap vertically by 8, which
                // is at least half of either height. If their x ranges are 0 to 20 and 30 to 50,
                // they do not overlap horizontally, so the boxes compare by left edge and the
                // first sorts earlier. If their x ranges overlapped by half a width or more, they
                // would compare by top instead.
                float overlapLeft = Math.max(left1, left2);
                float horizontalOverlap = Math.max(0.0f, Math.min(Float.intBitsToFloat((int) (bottomRight1 >> 32)), Float.intBitsToFloat((int) (bottomRight2 >> 32))) - overlapLeft);
                // Items side by side in the same row are ordered by x, everything else by y.
                return ((verticalOverlap >= height1 * 0.5f || verticalOverlap >= height2 * 0.5f) && horizontalOverlap < width1 * 0.5f && horizontalOverlap < width2 * 0.5f) ? Float.valueOf(left1).compareTo(Float.valueOf(left2)) : Float.valueOf(top1).compareTo(Float.valueOf(top2));
            case 1:
                // The choice is made while holding tracker.a's lock, but the chosen a13 runs
                // through ev.a only after the lock is released. When tracker.d is null, the
                // observations are tested against tracker.b with ListUtils.l0 instead of the slot
                // scan.
                r73 tracker = (r73) this.captured;
                Set observations = (Set) arg0;
                StyleBase styleBase = (StyleBase) arg1;
                synchronized (tracker.a) {
                    f42 observed = tracker.d;
                    if (observed == null) {
                        if (ListUtils.l0(observations, tracker.b)) {
                            instance = tracker.f;
                        }
                    } else {
                        Object[] values = observed.b;
                        long[] array = observed.a;
                        int length = array.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            // Looks for any occupied slot of the set that was among the changed values.
                            scan:
                            while (true) {
                                long v = array[i];
                                // A group is skipped when every one of its eight control bytes has
                                // its high bit set and bit 0 clear. A control byte below 128 marks
                                // an occupied slot whose element sits at values[i * 8 + slot].
                                if (((~v << 7) & v & -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 for every group before the last and 7 for the
                                    // last one (i == length), after which the loop stops.
                                    int count = 8 - ((~(i - length)) >>> 31);
                                    long j = v;
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((j & 255) < 128 && observations.contains(values[(i << 3) + slot])) {
                                            instance = tracker.f;
                                            break scan;
                                        }
                                        j >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                }
                if (instance != null) {
                    ev.a(instance.w(Unit.INSTANCE));
                }
                return Unit.INSTANCE;
            case 2:
                FontFamilyStyle observer = (FontFamilyStyle) this.captured;
                Set values2 = (Set) arg0;
                StyleBase styleBase2 = (StyleBase) arg1;
                // pending holds null, a Set or a List of changed values. The loop merges the new
                // set into it: a Set is combined with the new set, and a List gets the new values
                // appended. If another thread changes pending between get and compareAndSet, the
                // loop retries instead of overwriting that change.
                AtomicReference pending = observer.b;
                Object current;
                Collection collection;
                do {
                    current = pending.get();
                    if (current == null) {
                        collection = values2;
                    } else if (current instanceof Set) {
                        collection = CollectionUtils.K(new Set[]{(Set) current, values2});
                    } else {
                        if (!(current instanceof List)) {
                            // Any other stored type goes to ErrorUtils.b and c.f(), and the branch
                            // returns null.
                            ErrorUtils.b("Unexpected notification");
                            c.f();
                            return obj;
                        }
                        collection = ListUtils.B0((Collection) current, CollectionUtils.J(values2));
                    }
                } while (!pending.compareAndSet(current, collection));
                // Only when observer.b() returns true is a task holding the observer built and
                // handed to observer.a; the fence orders the store to task.R before that handoff.
                if (observer.b()) {
                    ly0 callback = observer.a;
                    er1 task = new er1((byte) 25);
                    task.R = observer;
                    VarHandle.storeStoreFence();
                    callback.l(task);
                }
                obj = Unit.INSTANCE;
                return obj;
            case 3:
                char[] delimiters = (char[]) this.captured;
                CharSequence text = (CharSequence) arg0;
                int startIndex = (Integer) arg1;
                // Searches from startIndex for the next occurrence of any delimiter. A
                // non-negative index is returned paired with 1, and a negative result makes the
                // branch return null.
                int index = StringUtils.d0(text, delimiters, startIndex, false);
                if (index >= 0) {
                    obj = new Pair3(Integer.valueOf(index), Integer.valueOf(1));
                }
                return obj;
            case 4:
                TextClassification classification = (TextClassification) this.captured;
                d01 composer = (d01) arg0;
                ((Integer) arg1).intValue();
                // Selectors 4 and 5 read a string from the captured platform object inside a group
                // opened by a0 and closed by p(false), using a different key per branch; the flags
                // are only cast. String.valueOf turns a null label into the text "null".
                composer.a0(950061013);
                String label = String.valueOf(classification.getLabel());
                composer.p(false);
                return label;
            case 5:
                RemoteAction action = (RemoteAction) this.captured;
                d01 composer2 = (d01) arg0;
                ((Integer) arg1).intValue();
                composer2.a0(-1376593684);
                String title = action.getTitle().toString();
                composer2.p(false);
                return title;
            case 6:
                // Selectors 6 and 7 ignore the incoming flags and call the captured object's a
                // with ChangeFlags.H(1).
                d01 composer3 = (d01) arg0;
                ((Integer) arg1).intValue();
                ((xn3) this.captured).a(ChangeFlags.H(1), composer3);
                return Unit.INSTANCE;
            case 7:
                d01 composer4 = (d01) arg0;
                ((Integer) arg1).intValue();
                int changed = ChangeFlags.H(1);
                ((VocaPhoneInputMethodService) this.captured).a(changed, composer4);
                return Unit.INSTANCE;
            case 8:
                SuggestionItem suggestionItem = (SuggestionItem) this.captured;
                d01 composer5 = (d01) arg0;
                int intValue2 = (Integer) arg1;
                // When R permits, this branch emits one layout node with a padded modifier, centre
                // alignment and the current locals, then the item's text inside it; otherwise U
                // skips it.
                if (composer5.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    jl center = VerifiedFileTools.V;
                    Modifier padded = ParseUtils.Q(Palette.a, 10.0F, 0.0F, 2);
                    MeasurePolicy measurePolicy = km.c(center, false);
                    int hashCode = Long.hashCode(composer5.T);
                    CompositionLocalMap locals = composer5.l();
                    Modifier resolved = CollectionUtils.O(composer5, padded);
                    x10.g.getClass();
                    DefaultLocalProvider factory = sj1.I0;
                    composer5.d0();
                    // S decides whether the node is created through k with the factory or reused
                    // through n0. The K calls that follow set the node's measure policy, locals,
                    // hash and modifier, and p(true) closes the node after the text.
                    if (composer5.S) {
                        composer5.k(factory);
                    } else {
                        composer5.n0();
                    }
                    ContentRenderer.K(VerifiedFileTools.o0, composer5, measurePolicy);
                    ContentRenderer.K(VerifiedFileTools.n0, composer5, locals);
                    ContentRenderer.K(VerifiedFileTools.p0, composer5, Integer.valueOf(hashCode));
                    ContentRenderer.J(composer5);
                    ContentRenderer.K(VerifiedFileTools.m0, composer5, resolved);
                    String str = suggestionItem.text;
                    SuggestionKind suggestionKind = suggestionItem.kind;
                    // savesWord is checked first, so it takes precedence over any kind. A saved
                    // word cat shows as + cat, a KEEP_TYPED or REVERT teh shows in curly quotes, a
                    // SNIPPET has each newline replaced by a space, and a RESULT 42 shows as = 42.
                    // Any other kind keeps its text unchanged.
                    if (suggestionItem.savesWord) {
                        str = HashUtils.k("+ ", str);
                    } else if (suggestionKind == SuggestionKind.KEEP_TYPED || suggestionKind == SuggestionKind.REVERT) {
                        str = StringFormatter.k("\u201c", str, "\u201d");
                    } else if (suggestionKind == SuggestionKind.SNIPPET) {
                        str = StringMatchUtils.I(str, '\n', ' ');
                    } else if (suggestionKind == SuggestionKind.RESULT) {
                        str = HashUtils.k("= ", str);
                    }
                    // Emoji items pass 20 to PrefKeyFactory.i instead of 15, and AUTOCORRECT items
                    // use gx0.V instead of gx0.T.
                    Text.b(str, null, 0L, PrefKeyFactory.i(suggestionItem.isEmoji ? 20 : 15), suggestionKind == SuggestionKind.AUTOCORRECT ? gx0.V : gx0.T, null, 0L, null, 0L, 2, false, 1, 0, null, composer5, 0, 24960, 241582);
                    composer5.p(true);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            case 9:
                // Selectors 9 to 11 return a packed offset. Selector 9 puts the horizontal result
                // in the high 32 bits with zero below it. Selector 10 puts the vertical result in
                // the low 32 bits. Selector 11 passes the whole packed size to the two-axis
                // alignment. Width comes from the high half of size.a and height from the low
                // half.
                hl horizontal = (hl) this.captured;
                sd1 size = (sd1) arg0;
                bj1 direction = (bj1) arg1;
                return ld1.a(((long) horizontal.a(0, (int) (size.a >> 32), direction)) << 32);
            case 10:
                il vertical = (il) this.captured;
                sd1 size2 = (sd1) arg0;
                bj1 direction2 = (bj1) arg1;
                // Masking stops a negative vertical offset from sign-extending into the high half,
                // which stays 0.
                return ld1.a(vertical.a(0, (int) (size2.a & 4294967295L)) & 4294967295L);
            case 11:
                jl alignment = (jl) this.captured;
                sd1 size3 = (sd1) arg0;
                bj1 direction3 = (bj1) arg1;
                return ld1.a(alignment.a(0L, size3.a, direction3));
            case 12:
                RuleCategory category = (RuleCategory) this.captured;
                d01 composer6 = (d01) arg0;
                int intValue3 = (Integer) arg1;
                if (composer6.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    km.a(AppHelpers.y(Emitter.p(Sizes.m(Palette.a, 8.0F), Dimens.DEFAULT_PADDING), m12.u(category, composer6), ColorUtils.e), composer6, 0);
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            case 13:
                ArrayList categories = (ArrayList) this.captured;
                d01 composer7 = (d01) arg0;
                int intValue4 = (Integer) arg1;
                if (composer7.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Emits the text built by StringFormatter.i from "All " and the size of the
                    // captured list.
                    Text.b(StringFormatter.i("All ", categories.size()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.U();
                }
                return Unit.INSTANCE;
            case 14:
                SearchUiState searchUi = (SearchUiState) this.captured;
                d01 composer8 = (d01) arg0;
                ((Integer) arg1).intValue();
                // Renders the captured search state with ChangeFlags.H(1), ignoring the incoming
                // flags.
                d12.e(searchUi, composer8, ChangeFlags.H(1));
                return Unit.INSTANCE;
            default:
                // Orders the two pairs by their Q fields alone, using the captured comparator.
                q9 comparator = (q9) this.captured;
                Pair3 first = (Pair3) arg0;
                Pair3 second = (Pair3) arg1;
                return comparator.compare(first.Q, second.Q);
        }
    }
}
