/*
 * Two-argument function whose behaviour is selected by kind, so that one class serves many small
 * callbacks. Some kinds emit composable content using the composer argument, and some read state
 * or save it into lists. Kinds 2 to 5 forward an intrinsic-size query to a Measurable. Kinds 8 to
 * 10 are fold steps over coroutine context elements that count, find or update thread-context
 * entries. Each branch casts its arguments to the types that kind expects, so a mismatched call
 * fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction2 implements Function2 {
    public final byte kind;

    public SwitchFunction2(byte id) { this.kind = id; }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // The composable kinds ignore p2 and pass the same changed-flags value to their
                // content function.
                ProgressionUtils.Content(Integers.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                SaveScope scope = (SaveScope) p1;
                SavedHolder holder = (SavedHolder) p2;
                return (SavedValue) holder.model.valueState.getValue();
            }
            case 2:
                // Each of these kinds passes p2, as an Integer size, to one intrinsic query on the
                // Measurable.
                return ((Measurable) p1).P((Integer) p2);
            case 3:
                return ((Measurable) p1).maxIntrinsicWidth((Integer) p2);
            case 4:
                return ((Measurable) p1).a0((Integer) p2);
            case 5:
                return ((Measurable) p1).f((Integer) p2);
            case 6: {
                SaveScope scope = (SaveScope) p1;
                ScrollerPosition state = (ScrollerPosition) p2;
                // The saved form is a two-element list: the scroll offset, then whether the
                // orientation is vertical.
                return CollectionUtils.listOf(
                        state.offset.getFloatValue(),
                        (FlowKey) state.orientationState.getValue() == FlowKey.Vertical
                );
            }
            case 7: {
                SaveScope scope = (SaveScope) p1;
                SettingsState state = (SettingsState) p2;
                // The saved form is a two-element list: the text saved with the text saver, then
                // the wrapped selection saved with the range saver.
                return CollectionUtils.asList(new Object[]{
                        Savers.save(state.text, Savers.textSaver, scope),
                        Savers.save(SelectionRange.wrap(state.selection), Savers.rangeSaver, scope)
                });
            }
            case 8: {
                ContextElement element = (ContextElement) p2;
                if (element instanceof ThreadContextEntry) {
                    Integer count = p1 instanceof Integer ? (Integer) p1 : null;
                    int countValue = count != null ? count : 1;
                    // This is a counting fold starting from 0. The first thread-context entry
                    // replaces the count with the entry itself. The next entry turns that
                    // non-Integer into 2, and each entry after that adds one. Three entries
                    // therefore give 0, entry, 2, 3. Other elements leave the accumulator
                    // unchanged.
                    p1 = countValue == 0 ? element : countValue + 1;
                }
                return p1;
            }
            case 9: {
                ThreadContextEntry state = (ThreadContextEntry) p1;
                ContextElement element = (ContextElement) p2;
                // Keeps the first thread-context entry found and ignores the rest.
                return state != null
                        ? state
                        : (element instanceof ThreadContextEntry)
                            ? (ThreadContextEntry) element
                            : null;
            }
            case 10: {
                ThreadState threadState = (ThreadState) p1;
                ContextElement element = (ContextElement) p2;
                if (element instanceof ThreadContextEntry) {
                    ThreadContextEntry entry = (ThreadContextEntry) element;
                    Object value = entry.updateThreadContext();
                    Object[] values = threadState.values;
                    int index = threadState.index;
                    // The returned value and its entry are written at the same index before the
                    // index advances, so the two arrays stay paired.
                    values[index] = value;
                    ThreadContextEntry[] elements = threadState.elements;
                    threadState.index = index + 1;
                    elements[index] = entry;
                }
                return threadState;
            }
            case 11: {
                ActionDispatcher dispatcher = VerifiedFileTools.defaultDispatcher;
                Unit it = (Unit) p2;
                // p2 is only cast to Unit; p1 is what gets dispatched.
                dispatcher.dispatch(p1);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                DictationComposablesKt.DictationContent(Integers.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                DictationComposablesKt.DictationOverlay(Integers.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                WritingSuggestionsKt.SuggestionsContent(Integers.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
