/*
 * Maps a horizontal position and a level to a letter key and hands that key to
 * DictationComposablesKt.handleKeyInput. An event is handled only in LETTERS mode, with level at
 * least 0.5, and with either a positive timer count or a last time at most 250 ms old. Letter keys
 * from keys are reduced to the topmost row. The key containing the position is chosen, or else the
 * key whose centre is nearest. On a hit, bounds is written, resolver is told the key code, and
 * every captured field goes to handleKeyInput; the return value is true only then.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class KeyTouchFunction implements Function2 {
    public final TapTimer timer;
    public final Map keys;
    /**
     * Written on each accepted event: index 0 holds the position relative to the key, index 1 the
     * fixed -0.5. The same array is then passed to handleKeyInput.
     */
    public final float[] bounds;
    public final KeyResolver resolver;
    public final MutableState stateRef;
    public final InputContext context;
    public final Function1 listener;
    public final boolean enabled;
    public final Set selected;
    public final Function2 source;
    public final MutableState fallbackRef;
    public final boolean active;
    public final TimingState timing;
    public final KeyAnimator animator;
    public final MutableState scaleRef;
    public final Renderer[] renderers;
    public final Function2 secondaryListener;
    public final String[] labels;
    public final boolean visible;
    public final LayoutSpec layout;
    public final MutableState offsetRef;
    public final MutableState widthRef;
    public final MutableState heightRef;
    public final KeyboardConfig config;
    public final List children;
    public final Function1 changeListener;
    public final MutableState alphaRef;
    public final MutableState colorRef;
    public final boolean reversed;
    public final Anchor anchor;
    public final TouchHandler touchHandler;
    public final Set excluded;
    public final String tag;
    public final MutableState lastRef;

    public KeyTouchFunction(TapTimer timer, Map keys, float[] bounds, KeyResolver resolver, MutableState stateRef, InputContext context, Function1 listener, boolean enabled, Set selected, Function2 source, MutableState fallbackRef, boolean active, TimingState timing, KeyAnimator animator, MutableState scaleRef, Renderer[] renderers, Function2 secondaryListener, String[] labels, boolean visible, LayoutSpec layout, MutableState offsetRef, MutableState widthRef, MutableState heightRef, KeyboardConfig config, List children, Function1 changeListener, MutableState alphaRef, MutableState colorRef, boolean reversed, Anchor anchor, TouchHandler touchHandler, Set excluded, String tag, MutableState lastRef) {
        this.timer = timer;
        this.keys = keys;
        this.bounds = bounds;
        this.resolver = resolver;
        this.stateRef = stateRef;
        this.context = context;
        this.listener = listener;
        this.enabled = enabled;
        this.selected = selected;
        this.source = source;
        this.fallbackRef = fallbackRef;
        this.active = active;
        this.timing = timing;
        this.animator = animator;
        this.scaleRef = scaleRef;
        this.renderers = renderers;
        this.secondaryListener = secondaryListener;
        this.labels = labels;
        this.visible = visible;
        this.layout = layout;
        this.offsetRef = offsetRef;
        this.widthRef = widthRef;
        this.heightRef = heightRef;
        this.config = config;
        this.children = children;
        this.changeListener = changeListener;
        this.alphaRef = alphaRef;
        this.colorRef = colorRef;
        this.reversed = reversed;
        this.anchor = anchor;
        this.touchHandler = touchHandler;
        this.excluded = excluded;
        this.tag = tag;
        this.lastRef = lastRef;
    }

    @Override
    public final Object invoke(Object positionArg, Object levelArg) {
        // Both arguments must be boxed Floats; any other type throws ClassCastException here.
        float position = (Float) positionArg;
        float level = (Float) levelArg;
        InputMode mode = ((UiState) this.stateRef.getValue()).mode;
        // Outside LETTERS mode the event is declined with false and no state is touched.
        if (mode != InputMode.LETTERS) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        long lastTime = this.timer.lastTime;
        int count = this.timer.count;
        // The negated comparison also rejects NaN, since NaN >= 0.5f is false.
        if (!(level >= 0.5f)) {
            return false;
        }
        // With no count pending, the event passes only when 0 to 250 ms have elapsed since
        // lastTime. With lastTime 1000, now 1200 gives 200 and is accepted, and now 1300 gives 300
        // and is rejected. A negative elapsed value is rejected too.
        if (count <= 0) {
            long elapsed = now - lastTime;
            if (0L > elapsed || elapsed >= 251L) {
                return false;
            }
        }
        Map map = this.keys;
        ArrayList letterKeys = new ArrayList();
        // Each map value is a Pair3 of KeySpec and Completion; only values whose KeySpec passes
        // isLetterCharacter are kept.
        for (Object next : ((Map) map).values()) {
            if (DictationComposablesKt.isLetterCharacter((KeySpec) ((Pair3) next).first)) {
                letterKeys.add(next);
            }
        }
        List candidates = new ArrayList(CollectionUtils.sizeOrDefault(letterKeys, 10));
        Iterator it = letterKeys.iterator();
        while (it.hasNext()) {
            Pair3 pair3 = (Pair3) it.next();
            KeySpec keySpec = (KeySpec) pair3.first;
            Completion completion = (Completion) pair3.second;
            Pair3 entry = new Pair3(keySpec, completion);
            // KeyBounds copies left, right and top from the completion, so the row and hit tests
            // below read plain floats.
            KeyBounds keyBounds = new KeyBounds();
            keyBounds.key = entry;
            keyBounds.left = completion.left;
            keyBounds.right = completion.right;
            keyBounds.top = completion.top;
            candidates.add(keyBounds);
        }
        Pair3 target;
        if (!candidates.isEmpty()) {
            Iterator topIterator = candidates.iterator();
            if (!topIterator.hasNext()) {
                Failures.noSuchElement();
                return null;
            }
            // minTop ends as the smallest top among all candidates.
            float minTop = ((KeyBounds) topIterator.next()).top;
            while (topIterator.hasNext()) {
                minTop = Math.min(minTop, ((KeyBounds) topIterator.next()).top);
            }
            // Only keys on the topmost row are considered
            ArrayList row = new ArrayList();
            for (Object candidate : candidates) {
                // Keys whose top lies less than 1 unit past minTop count as the same row; with
                // minTop 100, tops 100 and 100.6 are kept and 101 is dropped.
                if (((KeyBounds) candidate).top - minTop < 1.0f) {
                    row.add(candidate);
                }
            }
            KeyBounds hit = null;
            for (Object candidate : row) {
                KeyBounds keyBounds = (KeyBounds) candidate;
                // Intervals are half-open, so a position exactly on a shared edge goes to the key
                // whose left edge it is. The first match in iteration order wins.
                if (position >= keyBounds.left && position < keyBounds.right) {
                    hit = keyBounds;
                    break;
                }
            }
            if (hit != null) {
                target = hit.key;
            } else {
                // Fall back to the key whose centre is nearest to the position
                KeyBounds nearest = null;
                Iterator rowIterator = row.iterator();
                if (rowIterator.hasNext()) {
                    nearest = (KeyBounds) rowIterator.next();
                    if (rowIterator.hasNext()) {
                        // Distance is measured from the key centre; a key spanning 40 to 60 at
                        // position 75 gives 15. The strict comparison keeps the earliest of
                        // equally near keys.
                        float distance = Math.abs((nearest.left + nearest.right) / 2.0f - position);
                        do {
                            KeyBounds candidate = (KeyBounds) rowIterator.next();
                            float candidateDistance = Math.abs((candidate.left + candidate.right) / 2.0f - position);
                            if (Float.compare(distance, candidateDistance) > 0) {
                                distance = candidateDistance;
                                nearest = candidate;
                            }
                        } while (rowIterator.hasNext());
                    }
                }
                target = nearest != null ? nearest.key : null;
            }
        } else {
            target = null;
        }
        if (target == null) {
            return false;
        }
        KeySpec targetKey = (KeySpec) target.first;
        Completion completion2 = (Completion) target.second;
        // The position is measured from the float in the upper 32 bits of topLeft() and divided by
        // the key width. With that x at 40, width 20 and position 45, the result is 0.25. A zero
        // or negative width yields NaN instead of a division.
        this.bounds[0] = completion2.right - completion2.left > 0.0f ? (position - Float.intBitsToFloat((int) (completion2.topLeft() >> 32))) / (completion2.right - completion2.left) : Float.NaN;
        this.bounds[1] = -0.5f;
        // The resolver receives the chosen key's code before handleKeyInput is called with the
        // same key.
        this.resolver.resolve(targetKey.code);
        // Argument order follows handleKeyInput's parameter list, not this class's field order;
        // stateRef and keys sit in different places than in the constructor.
        DictationComposablesKt.handleKeyInput(this.context, this.bounds, this.listener, this.enabled, this.selected, this.source, this.fallbackRef, this.active, this.timing, this.animator, this.scaleRef, this.renderers, this.secondaryListener, this.labels, this.visible, this.layout, this.offsetRef, this.stateRef, this.widthRef, this.heightRef, this.config, this.children, this.keys, this.changeListener, this.alphaRef, this.colorRef, this.reversed, this.anchor, this.touchHandler, this.excluded, this.tag, this.lastRef, targetKey);
        // true reports that the event was consumed; every earlier exit returns false.
        return true;
    }
}
