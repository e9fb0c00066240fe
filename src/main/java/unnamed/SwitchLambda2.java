/*
 * Every branch casts first, second and the invoke argument to the types it needs, so the caller
 * must fill both fields to match the tag or invoke throws ClassCastException. Many branches build
 * a small byte-tagged helper and set its fields. They then call VarHandle.storeStoreFence before
 * returning or registering it, so the field writes are ordered before the reference is handed out.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

// Function object whose body is chosen by the tag; first and second hold the captured values.
public final class SwitchLambda2 implements UnaryFn {
    public Object first;
    public Object second;
    /**
     * Set once in the constructor; any value outside 0 to 26 runs the default branch.
     */
    public final byte tag;

    public SwitchLambda2(byte b) {
        this.tag = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0: {
                // Measures first against the drawing size and layout direction, pairs the result
                // with the bounds in second, and returns what the drawing scope gives back for
                // registering the wrapper.
                ActionHelper measured = ((Measurer) first).measure(((DrawingScope) obj).drawContext.getSize(), ((DrawingScope) obj).drawContext.getLayoutDirection(), (DrawingScope) obj);
                PairHolder pairHolder = new PairHolder((byte) 29);
                pairHolder.first = measured;
                pairHolder.second = (Bounds) second;
                VarHandle.storeStoreFence();
                Wrapper wrapper = new Wrapper((byte) 14);
                wrapper.content = pairHolder;
                VarHandle.storeStoreFence();
                return ((DrawingScope) obj).register(wrapper);
            }
            case 1: {
                float floatValue = ((Number) ((NumberState) first).getValue()).floatValue();
                // The offset packs x in the high 32 bits and y in the low 32 bits as float bits,
                // and both are scaled by the current NumberState value. For example, (2, 3) at 1.5
                // becomes (3, 4.5).
                float f = Float.intBitsToFloat((int) (((PackedOffset) obj).packedValue >> 32)) * floatValue;
                float f2 = Float.intBitsToFloat((int) (((PackedOffset) obj).packedValue & 0xFFFFFFFFL)) * floatValue;
                // second is written only when a coordinate differs, so an equal result leaves the
                // state untouched.
                if (!(Float.intBitsToFloat((int) (((PackedOffset) ((MutableState) second).getValue()).packedValue >> 32)) == f && Float.intBitsToFloat((int) (((PackedOffset) ((MutableState) second).getValue()).packedValue & 0xFFFFFFFFL)) == f2)) {
                    ((MutableState) second).setValue(PackedOffset.box((long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xFFFFFFFFL));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Does no work itself; it only returns a DisposeAction tagged 7 that carries both
                // captured values.
                DisposeAction done = new DisposeAction((byte) 7);
                done.first = (MutableState) first;
                done.second = (SuspendCall) second;
                VarHandle.storeStoreFence();
                return done;
            }
            case 3: {
                // Folds span styles in order: primary first, then secondary if flag bit 1 is set,
                // tertiary if bit 2, and quaternary if bit 4. Each style is merged onto the one
                // built so far, and a null accumulation takes the next style unmerged. With flags
                // 5, the result is ((primary merge secondary) merge null) merge quaternary.
                ImmutableRange range = (ImmutableRange) first;
                StyleFlags styleFlags = ((Owner) second).styleFlags;
                Target target = (Target) obj;
                Source source = (Source) range.item;
                StyleNode node = source.current();
                StyleSpec spanStyle = node != null ? node.primary : null;
                StyleSpec spanStyle2 = null;
                if ((styleFlags.getFlags() & 1) != 0 && (node = source.current()) != null) {
                    spanStyle2 = node.secondary;
                }
                if (spanStyle != null) {
                    spanStyle2 = spanStyle.merge(spanStyle2);
                }
                StyleSpec spanStyle3 = null;
                if ((styleFlags.getFlags() & 2) != 0 && (node = source.current()) != null) {
                    spanStyle3 = node.tertiary;
                }
                if (spanStyle2 != null) {
                    spanStyle3 = spanStyle2.merge(spanStyle3);
                }
                StyleSpec spanStyle4 = null;
                if ((styleFlags.getFlags() & 4) != 0 && (node = source.current()) != null) {
                    spanStyle4 = node.quaternary;
                }
                StyleSpec merged = spanStyle3 != null ? spanStyle3.merge(spanStyle4) : spanStyle4;
                FlagRef flagRef = new FlagRef();
                Entry entry = target.entry;
                Task task = new Task((byte) 22);
                task.first = flagRef;
                task.second = range;
                task.third = merged;
                VarHandle.storeStoreFence();
                // A fresh FlagRef, the range and the merged style go into a task registered on
                // target.entry, and the returned handle is stored on target.
                target.handle = entry.register(task);
                return Unit.INSTANCE;
            }
            case 4: {
                Measure measure = (Measure) first;
                ImmutableRange range = (ImmutableRange) second;
                Sink sink = (Sink) obj;
                Entry entry = measure.entry;
                SnapshotValue layoutState = measure.layoutState;
                LayoutInfo info = (LayoutInfo) layoutState.getValue();
                LayoutInput input;
                // A path is built only when the laid-out input's entry equals measure.entry;
                // otherwise the sink is left untouched.
                Entry current = info != null && (input = info.input) != null ? input.entry : null;
                ShapePath path = null;
                if (ObjectUtils.areEqual(entry, current)) {
                    LayoutInfo info2 = (LayoutInfo) layoutState.getValue();
                    if (info2 != null) {
                        LineMetrics metrics = info2.metrics;
                        ImmutableRange resolved = Measure.resolveRange(range, info2);
                        if (resolved != null) {
                            int end = resolved.end;
                            int start = resolved.start;
                            path = info2.getPathForRange(start, end);
                            Completion startBox = info2.getBoundingBox(start);
                            // end is treated as exclusive, so the last character box is at end -
                            // 1.
                            int last = end - 1;
                            Completion endBox = info2.getBoundingBox(last);
                            // If the range stays on one line, the origin's x is the smaller of the
                            // two box lefts; across lines it is 0. For box lefts 10 and 40 and a
                            // top of 5, the origin is (10, 5).
                            float left = metrics.lineOf(start) == metrics.lineOf(last) ? Math.min(endBox.left, startBox.left) : 0.0f;
                            float top = startBox.top;
                            // The XOR flips the sign bit of both packed floats, so the path moves
                            // by (-left, -top), for example (-10, -5).
                            path.translate(((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL) ^ 0x8000000080000000L);
                        }
                    }
                }
                if (path != null) {
                    ResultHolder holder = new ResultHolder();
                    holder.path = path;
                    VarHandle.storeStoreFence();
                    sink.setPath(holder);
                    sink.setFlag(true);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Either list may be null and is then skipped. Second-list pairs hold a NullaryFn
                // that is evaluated at write time, and a null function writes 0.
                ArrayList arrayList = (ArrayList) first;
                ArrayList arrayList2 = (ArrayList) second;
                PropertyWriter writer = (PropertyWriter) obj;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i6 = 0; i6 < size; i6++) {
                        Pair3 pair = (Pair3) arrayList.get(i6);
                        PropertyWriter.write(writer, (Key) pair.first, ((Value) pair.second).raw);
                    }
                }
                if (arrayList2 != null) {
                    int size2 = arrayList2.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        Pair3 pair = (Pair3) arrayList2.get(i3);
                        Key key = (Key) pair.first;
                        NullaryFn valueSource = (NullaryFn) pair.second;
                        PropertyWriter.write(writer, key, valueSource != null ? ((Value) valueSource.invoke()).raw : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The key is second followed by the decimal integer, so "p" and 3 give "p3"; a
                // missing key returns null.
                StringBuilder sb = new StringBuilder((String) second);
                sb.append(((Integer) obj).intValue());
                return (HashMap) ((HashMap) first).get(sb.toString());
            }
            case 7:
                // Launches GainAdjustJob on first's scope with StartMode.UNDISPATCHED and returns
                // a new HyperlinkState tagged 2 without waiting for the job.
                CoroutineUtils.launch((LaunchScope) first, null, StartMode.UNDISPATCHED, new GainAdjustJob((RecomposeState) second, null), 1);
                return new HyperlinkState((byte) 2);
            case 8: {
                // Like tag 2, only returns a DisposeAction, here tagged 10, carrying the state and
                // factory.
                DisposeAction done2 = new DisposeAction((byte) 10);
                done2.first = (RecomposeState) first;
                done2.second = (ResolutionFactory) second;
                VarHandle.storeStoreFence();
                return done2;
            }
            case 9: {
                ((RecomposeState) first).consumers.add((ValueConsumer) second);
                // The consumer is added during invoke itself; the action tagged 11 only carries
                // the same pair.
                DisposeAction done3 = new DisposeAction((byte) 11);
                done3.first = (RecomposeState) first;
                done3.second = (ValueConsumer) second;
                VarHandle.storeStoreFence();
                return done3;
            }
            case 10: {
                ((RecomposeState) first).children.add((RecomposeState) second);
                // As with tag 9, the child is added immediately, and the action tagged 9 carries
                // both states.
                DisposeAction done4 = new DisposeAction((byte) 9);
                done4.first = (RecomposeState) first;
                done4.second = (RecomposeState) second;
                VarHandle.storeStoreFence();
                return done4;
            }
            case 11: {
                ((Long) obj).longValue();
                // The Long argument is unboxed but unused, so it must be non-null. pending is
                // reset to 0 before the callback runs, so 2.5 is delivered once even if the
                // callback adds to pending again.
                float pending = ((Counter) first).pending;
                ((Counter) first).pending = 0.0f;
                ((UnaryFn) second).invoke(Float.valueOf(pending));
                return Unit.INSTANCE;
            }
            case 12: {
                SuggestionEngine engine = (SuggestionEngine) first;
                Set set = (Set) second;
                String str3 = (String) obj;
                // getClass() here and in later branches makes a null argument throw
                // NullPointerException before any work.
                str3.getClass();
                // Exclusion is checked first. The set lookup lowercases under Locale.ROOT, so
                // "Hello" matches "hello" whatever the default locale.
                boolean matched = engine.isExcluded(str3) || set.contains(str3.toLowerCase(Locale.ROOT));
                return Boolean.valueOf(matched);
            }
            case 13: {
                Long l2 = (Long) obj;
                // The callback is read from the state on each call, so the latest BinaryFn stored
                // there gets the item and the Long.
                l2.longValue();
                ((BinaryFn) ((MutableState) first).getValue()).invoke((NamedItem) second, l2);
                return Unit.INSTANCE;
            }
            case 14: {
                Map map = (Map) first;
                NamedItem item = (NamedItem) second;
                PositionedElement element = (PositionedElement) obj;
                element.getClass();
                // The position holds float bits (x high, y low), and the size holds integer width
                // and height. The bounds run from (x, y) to (x + width, y + height), and a later
                // item with the same name replaces the earlier one.
                long position = element.positionOf(0L);
                String name = item.name;
                int y = (int) (position & 0xFFFFFFFFL);
                int x = (int) (position >> 32);
                Completion bounds = new Completion(Float.intBitsToFloat(x), Float.intBitsToFloat(y), Float.intBitsToFloat(x) + ((int) (element.getSize() >> 32)), Float.intBitsToFloat(y) + ((int) (element.getSize() & 0xFFFFFFFFL)));
                map.put(name, new Pair3(item, bounds));
                return Unit.INSTANCE;
            }
            case 15: {
                String str = (String) obj;
                str.getClass();
                ((Registry2) first).getClass();
                // The string reaches second only when first's entries already contain it as a key.
                if (((Registry2) first).entries.containsKey(str)) {
                    ((UnaryFn) second).invoke(str);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Boolean bl = (Boolean) obj;
                // first runs only on a false-to-true change; a true value over a stored true does
                // not call it. The state takes the new value either way.
                if (bl.booleanValue() && !((Boolean) ((MutableState) second).getValue()).booleanValue()) {
                    ((NullaryFn) first).invoke();
                }
                ((MutableState) second).setValue(bl);
                return Unit.INSTANCE;
            }
            // obj indexes second, so an out-of-range index throws; the element goes to the
            // callback currently in first.
            case 17:
                ((UnaryFn) ((MutableState) first).getValue()).invoke(((List) second).get(((Integer) obj).intValue()));
                return Unit.INSTANCE;
            case 18: {
                Integer integer = (Integer) obj;
                ((MutableState) second).setValue(integer);
                // The index is always stored, but the callback runs only for 0 or above; -1 is
                // stored without a call.
                if (integer.intValue() >= 0) {
                    ((BinaryFn) first).invoke(Boolean.TRUE, integer);
                }
                return Unit.INSTANCE;
            }
            // Haptic feedback is requested on the view before the callback runs.
            case 19:
                ((View) first).performHapticFeedback(3);
                ((NullaryFn) second).invoke();
                return Unit.INSTANCE;
            case 20: {
                ((Ripple) first).attach((View) second);
                // The ripple is attached during invoke; the action tagged 12 carries the ripple
                // and the view.
                DisposeAction done5 = new DisposeAction((byte) 12);
                done5.first = (Ripple) first;
                done5.second = (View) second;
                VarHandle.storeStoreFence();
                return done5;
            }
            case 21: {
                WorkDb state = (WorkDb) first;
                String id = (String) second;
                ((Database) obj).getClass();
                // Sets the state column for one work id and returns the change count read from the
                // same database. The statement is closed in finally whether step succeeds or
                // throws; bindText takes its value before its index.
                SqlStatement statement = ((Database) obj).prepare("UPDATE workspec SET state=? WHERE id=?");
                try {
                    statement.bindLong(1, WorkStateCodes.toCode(state));
                    statement.bindText(id, 2);
                    statement.step();
                    return Integer.valueOf(WorkQuery.countChanges((Database) obj));
                } finally {
                    statement.close();
                }
            }
            case 22: {
                WorkData output = (WorkData) first;
                String id = (String) second;
                ((Database) obj).getClass();
                SqlStatement statement2 = ((Database) obj).prepare("UPDATE workspec SET output=? WHERE id=?");
                try {
                    WorkData defaults = WorkData.EMPTY;
                    // Stores the output as a blob from CollectionUtils.toByteArray; unlike tag 21,
                    // this returns Unit rather than a change count.
                    statement2.bindBlob(1, CollectionUtils.toByteArray(output));
                    statement2.bindText(id, 2);
                    statement2.step();
                    return Unit.INSTANCE;
                } finally {
                    statement2.close();
                }
            }
            // Tags 23 and 24 insert the job through the holder's insertAdapter on the database
            // passed to invoke.
            case 23:
                ((Database) obj).getClass();
                ((Scheduler) first).insertAdapter.insert((Database) obj, (Job) second);
                return Unit.INSTANCE;
            case 24:
                ((Database) obj).getClass();
                ((Holder2) first).insertAdapter.insert((Database) obj, (Job2) second);
                return Unit.INSTANCE;
            case 25: {
                HostedComposition composition = (HostedComposition) first;
                BinaryFn content = (BinaryFn) second;
                Event2 event = (Event2) obj;
                // A disposed composition is left alone. Otherwise content is always replaced; then
                // the lifecycle is either attached for the first time or, when already attached
                // and at least CREATED, the content is set at once.
                if (!composition.disposed) {
                    OwnerRef owner = event.getLifecycleOwner();
                    View view = event.view;
                    Lifecycle2 lifecycle = owner.getLifecycle();
                    composition.content = content;
                    if (composition.lifecycle == null) {
                        // Observer registration stays on the view handler's looper: from another
                        // thread, a Runner is posted to the view. Neither path sets content in
                        // this call.
                        if (!ObjectUtils.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            Runner runner = new Runner((byte) 11);
                            runner.second = composition;
                            runner.first = lifecycle;
                            VarHandle.storeStoreFence();
                            view.post(runner);
                        } else {
                            composition.lifecycle = lifecycle;
                            lifecycle.addObserver(composition);
                        }
                    } else if (lifecycle.currentStage.compareTo(LifecycleStage.CREATED) >= 0) {
                        CompositionTarget compositionTarget = composition.target;
                        Event block = new Event((byte) 17);
                        block.second = composition;
                        block.third = event;
                        block.first = content;
                        VarHandle.storeStoreFence();
                        // The content block is an Event tagged 17 carrying the composition, the
                        // event and the content, wrapped in RecomposeOptions.
                        compositionTarget.setContent(new RecomposeOptions(-1723985096, true, block));
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ListenerSlot slot = (ListenerSlot) first;
                WordDictionary dictionary = (WordDictionary) second;
                String str2 = (String) obj;
                str2.getClass();
                return WordHeuristics.evaluate(str2, slot, dictionary);
            }
            default: {
                String text = (String) first;
                TextChange change = (TextChange) second;
                SemanticsTarget semanticsTarget = (SemanticsTarget) obj;
                semanticsTarget.getClass();
                // A null text yields the previous text, and an empty text yields "Remove " plus
                // it. An empty previous text yields "Add " plus the text; otherwise the result is,
                // for example, "cat becomes cats".
                SemanticsProps.setDescription(semanticsTarget, text == null ? change.previousText()
                        : text.length() == 0 ? StringUtil.concat("Remove ", change.previousText())
                        : change.previousText().length() == 0 ? "Add ".concat(text) : change.previousText() + " becomes " + text);
                return Unit.INSTANCE;
            }
        }
    }
}
