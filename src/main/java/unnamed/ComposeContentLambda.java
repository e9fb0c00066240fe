/*
 * Holds many unrelated two-argument callbacks in one Function2 and picks one by the byte kind
 * fixed at construction, so each instance always runs the same case. Cases 0 to 7 are composable
 * bodies that take a Composer plus changed flags and either emit UI or skip. Cases 8 to 11 apply a
 * modifier, composition locals, a measure policy or a key hash to a UiNode. Cases 12 to 15 and the
 * default fold over coroutine context elements. The rest complete a DataStore update, save scroll
 * or pager state, supply item keys and grid spans, or forward intrinsic size queries. Each case
 * casts o and o1 to its own types, so the caller must pass arguments that match the kind.
 */
package unnamed;

import com.cytavex.vocaphone.R;

import java.lang.invoke.VarHandle;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ComposeContentLambda implements Function2 {
    /**
     * Case selector read by every invoke call; it is final, so an instance never switches
     * behaviour.
     */
    public final byte kind;

    public ComposeContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // These three locals are shared defaults: the node factory used by cases 0 and 1, the
        // empty modifier the layouts start from, and the Unit returned by every case that has no
        // real result.
        NodeFactory factory = UiNode.CONSTRUCTOR;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // shouldRender gets bit 0 of changed and whether the low two bits differ from 2,
                // e.g. changed 2 gives (0, false) and changed 3 gives (1, true); when it returns
                // false, skipToGroupEnd keeps the previous output instead of emitting again.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy policy = BoxPolicies.policyFor(VerifiedFileTools.boxAlignment, false);
                    // Long.hashCode folds the 64-bit key to an int by XOR-ing its high and low
                    // halves before it is stored on the node.
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalsMap locals = composer.currentLocals();
                    ComposerHandler materialized = CollectionUtils.materialize(composer, modifier);
                    ComposeNode.COMPANION.getClass();
                    // The node is built with the factory only while the composer is inserting; on
                    // recomposition useNode reuses the existing node, so the setters below always
                    // act on the node for this slot.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run after the node is created or reused and before endNode, so
                    // policy, locals, key hash and modifier land on the current node; the int hash
                    // is boxed because set takes an object.
                    ContentRenderer.set(VerifiedFileTools.measurePolicySetter, composer, policy);
                    ContentRenderer.set(VerifiedFileTools.localsSetter, composer, locals);
                    Integer hash = keyHash;
                    ContentRenderer.set(VerifiedFileTools.keyHashSetter, composer, hash);
                    ContentRenderer.refreshKeyHash(composer);
                    ContentRenderer.set(VerifiedFileTools.modifierSetter, composer, materialized);
                    // An 18 unit square cancel icon tinted with the theme's accent colour is the
                    // only child, emitted between startReusableNode and endNode(true).
                    FloatingActionButton.icon(IntRange.loadPainter(R.drawable.ic_cancel, 0, composer), null,
                            Sizes.size(modifier, 18.0F), ((Dimens3) composer.consume(ThemeLocals.colors)).accentColor,
                            composer, 440, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Lays out a row from a padded modifier whose children sit at vertical centre
                    // with 8 units between them: a 16 unit search icon, then the 13 size "Search
                    // emoji" hint, both in the hint colour.
                    ComposerHandler padded = ParseUtils.padding(modifier, 12.0F, 0.0F, 2);
                    VerticalAlignment center = VerifiedFileTools.verticalCenter;
                    RowPolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(8.0F), center, composer, 54);
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalsMap locals = composer.currentLocals();
                    ComposerHandler materialized = CollectionUtils.materialize(composer, padded);
                    ComposeNode.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ContentRenderer.set(VerifiedFileTools.measurePolicySetter, composer, rowPolicy);
                    ContentRenderer.set(VerifiedFileTools.localsSetter, composer, locals);
                    Integer hash = keyHash;
                    ContentRenderer.set(VerifiedFileTools.keyHashSetter, composer, hash);
                    ContentRenderer.refreshKeyHash(composer);
                    ContentRenderer.set(VerifiedFileTools.modifierSetter, composer, materialized);
                    ImagePainter painter = IntRange.loadPainter(R.drawable.ic_search, 0, composer);
                    ComposerHandler iconModifier = Sizes.size(modifier, 16.0F);
                    LocalKey colorsKey = ThemeLocals.colors;
                    // The colours local is consumed once for the icon and again for the text; both
                    // reads use the same key, so icon and text share one hint colour.
                    FloatingActionButton.icon(painter, null, iconModifier,
                            ((Dimens3) composer.consume(colorsKey)).hintColor, composer, 440, 0);
                    long fontSize = PrefKeyFactory.fontSize(13);
                    Text.render("Search emoji", null, ((Dimens3) composer.consume(colorsKey)).hintColor, fontSize,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // Emits nothing at all; the only work is skipping the group when rendering is not
                // needed.
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Shows the label with default colour and font size (0L), leaving styling to
                    // the defaults of Text.render.
                    Text.render("Writing check", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Cases 4 to 7 each show one icon with a spoken description (Close, Paste,
                    // Copy, Share), no modifier and colour 0L, passing the same flag values 56 and
                    // 12.
                    FloatingActionButton.icon(IntRange.loadPainter(R.drawable.ic_cancel, 0, composer), "Close", null,
                            0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    FloatingActionButton.icon(IntRange.loadPainter(R.drawable.ic_clipboard, 0, composer), "Paste",
                            null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    FloatingActionButton.icon(IntRange.loadPainter(R.drawable.ic_copy, 0, composer), "Copy", null,
                            0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    FloatingActionButton.icon(IntRange.loadPainter(R.drawable.ic_share, 0, composer), "Share", null,
                            0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ComposeNode node = (ComposeNode) o;
                ComposerHandler it = (ComposerHandler) o1;
                ((UiNode) node).setModifier(it);
                return unit;
            }
            case 9: {
                ComposeNode target = (ComposeNode) o;
                CompositionLocals locals = (CompositionLocals) o1;
                UiNode uiNode = (UiNode) target;
                // Stores the new locals first, then reads metrics, density and view settings from
                // them through LocalReader.
                uiNode.locals = locals;
                ModifierNodeElement chain = uiNode.chain;
                LocalKey metricsKey = UiLocals.metrics;
                LocalsMap map = (LocalsMap) locals;
                map.getClass();
                uiNode.setMetrics((MetricsValue) LocalReader.read(map, metricsKey));
                LocalKey densityKey = UiLocals.density;
                LocalsMap map1 = (LocalsMap) locals;
                DensityValue newDensity = (DensityValue) LocalReader.read(map1, densityKey);
                // Compared by reference, so only a different density object starts the
                // invalidation below; it marks measurements dirty, then the parent's layer, or the
                // owner view when there is no parent, then semantics, and finally calls
                // onDensityChange on each modifier node from the chain head down.
                if (uiNode.density != newDensity) {
                    uiNode.density = newDensity;
                    uiNode.invalidateMeasurements();
                    UiNode parent = uiNode.parent();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        NodeOwner owner = uiNode.owner;
                        if (owner != null) {
                            ((OwnerView) owner).invalidate();
                        }
                    }
                    uiNode.invalidateSemantics();
                    for (ModifierNode current = (ModifierNode) chain.head; current != null; current = current.child) {
                        current.onDensityChange();
                    }
                }
                uiNode.setViewSettings((ViewSettings) LocalReader.read(map1, UiLocals.viewConfiguration));
                // Tells every node that reads composition locals that they changed.
                ModifierNode head = (ModifierNode) chain.head;
                // Bit 0x8000 marks nodes that read composition locals; the walk starts only when
                // the head's aggregateKinds has it and stops once a node's aggregateKinds lacks
                // it, so aggregateKinds is treated as covering that node and all nodes after it.
                if ((head.aggregateKinds & 0x8000) != 0) {
                    for (; head != null; head = head.child) {
                        if ((head.kinds & 0x8000) != 0) {
                            ModifierNode node = head;
                            NodeVector mutableVector = null;
                            // Visits a node and its nested delegates depth first, using
                            // mutableVector as a stack of pending nodes; the loop ends once pop
                            // yields null.
                            while (node != null) {
                                if (node instanceof LocalConsumerNode) {
                                    ModifierNode consumer = ((ModifierNode) (LocalConsumerNode) node).node;
                                    // Attached consumers hear about the change now; detached ones
                                    // only get the localsChanged flag set so the change is seen
                                    // later.
                                    if (consumer.attached) {
                                        NodeUpdates.notifyLocalsChanged(consumer);
                                    } else {
                                        consumer.localsChanged = true;
                                    }
                                } else if ((node.kinds & 0x8000) != 0 && node instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) node).delegate;
                                    int before = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 0x8000) != 0) {
                                            // With a single matching delegate it becomes the next
                                            // node directly and the continue skips the pop; from
                                            // the second match on, the held node and each later
                                            // match go onto the stack, e.g. matches A, B, C give
                                            // stack A, B, C and node null.
                                            if (++before == 1) {
                                                node = delegate;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (node != null) {
                                                    mutableVector.add(node);
                                                    node = null;
                                                }
                                                mutableVector.add(delegate);
                                            }
                                        }
                                    }
                                    if (before == 1) {
                                        continue;
                                    }
                                }
                                // Runs for a non-delegating node or when several delegates
                                // matched, and takes the next pending node from the stack.
                                node = ParseUtils.pop(mutableVector);
                            }
                        }
                        if ((head.aggregateKinds & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 10: {
                ComposeNode node = (ComposeNode) o;
                MeasurePolicy it = (MeasurePolicy) o1;
                ((UiNode) node).setMeasurePolicy(it);
                return unit;
            }
            case 11: {
                ComposeNode node = (ComposeNode) o;
                ((Integer) o1).getClass();
                ((UiNode) node).getClass();
                return unit;
            }
            case 12: {
                CoroutineContext acc = (CoroutineContext) o;
                ContextElement element = (ContextElement) o1;
                CoroutineContext result = element;
                acc.getClass();
                result.getClass();
                // Removes any element with the same key from the accumulator, so the new element
                // replaces the old one rather than adding a second copy.
                CoroutineContext removed = acc.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // When nothing is left, result stays the element alone; otherwise the dispatcher
                // found under the interceptor key is taken out and put on the outside, e.g.
                // accumulator {Job, Dispatcher} plus Name gives Dispatcher around (Name, Job).
                if (removed != empty) {
                    // The interceptor is kept as the last element of the combined context.
                    VerifiedFileTools interceptorKey = VerifiedFileTools.interceptorKey;
                    CoroutineDispatcher movedOrCopied = (CoroutineDispatcher) removed.get(interceptorKey);
                    if (movedOrCopied == null) {
                        result = new CombinedContext(element, removed);
                    } else {
                        CoroutineContext rest = removed.minusKey(interceptorKey);
                        if (rest == empty) {
                            result = new CombinedContext(movedOrCopied, result);
                        } else {
                            result = new CombinedContext(movedOrCopied, new CombinedContext(element, rest));
                        }
                    }
                }
                return result;
            }
            case 13: {
                boolean value = (Boolean) o;
                ContextElement element = (ContextElement) o1;
                // Returns the accumulator unchanged and ignores the element, so folding with it
                // keeps the starting boolean.
                return value;
            }
            case 14:
                return ((CoroutineContext) o).plus((ContextElement) o1);
            case 15:
                return ((CoroutineContext) o).plus((ContextElement) o1);
            case 16: {
                DataStoreActor actor = (DataStoreActor) o;
                Throwable it = (Throwable) o1;
                actor.getClass();
                Completable result = actor.result;
                // A null cause is replaced with a CancellationException, so the pending result is
                // always completed with a real Throwable wrapped in a FailedResult.
                Throwable th = it == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : it;
                result.complete(new FailedResult(th, false));
                return unit;
            }
            case 17: {
                SaverScope scope = (SaverScope) o;
                Object[] values = new Object[3];
                PagerPosition position = (PagerPosition) o1;
                values[0] = position.page();
                // The saved offset is clamped to the range -0.5 to 0.5, e.g. 0.8 is saved as 0.5
                // and -0.7 as -0.5.
                values[1] = IntRange.coerce(position.offsetFraction(), -0.5F, 0.5F);
                values[2] = position.total();
                return CollectionUtils.asList(values);
            }
            case 18: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The Integer argument is only checked for null; Awaiter.show always gets 1.
                Awaiter.show(Integers.of(1), composer);
                return unit;
            }
            case 19:
                return ObjectUtils.equal(o, o1);
            case 20: {
                ((Integer) o).intValue();
                KeyedItem item = (KeyedItem) o1;
                item.getClass();
                // The index argument is unboxed but unused; the key comes from the item alone.
                return item.key;
            }
            case 21: {
                GridScope scope = (GridScope) o;
                ((Integer) o1).getClass();
                GridItemSpan span = new GridItemSpan();
                // Every item gets the same span, packed value 1; the store-store fence makes the
                // field write visible before the span object is handed to other code.
                span.packedValue = 1L;
                VarHandle.storeStoreFence();
                return span;
            }
            case 22: {
                SaverScope scope = (SaverScope) o;
                Integer[] integers = new Integer[2];
                ListScrollState state = (ListScrollState) o1;
                // Saves the list's first visible index and its scroll offset as a two-element
                // list, index first; case 23 does the same for a grid.
                integers[0] = state.position.index.get();
                integers[1] = state.position.offset.get();
                return CollectionUtils.asList(integers);
            }
            case 23: {
                SaverScope scope = (SaverScope) o;
                Integer[] integers = new Integer[2];
                GridScrollState state = (GridScrollState) o1;
                integers[0] = state.position.index.get();
                integers[1] = state.position.offset.get();
                return CollectionUtils.asList(integers);
            }
            case 24: {
                SaverScope scope = (SaverScope) o;
                Map entries = ((ItemsState) o1).savedEntries();
                // An empty map yields null instead of an empty map.
                return !entries.isEmpty() ? entries : null;
            }
            case 25:
                // Cases 25 to 28 forward an intrinsic size query to the Measurable, passing the
                // other dimension as the Integer argument.
                return ((Measurable) o).minWidth((Integer) o1);
            case 26:
                return ((Measurable) o).maxWidth((Integer) o1);
            case 27:
                return ((Measurable) o).minHeight((Integer) o1);
            case 28:
                return ((Measurable) o).maxHeight((Integer) o1);
            default: {
                int count = (Integer) o;
                ContextElement element = (ContextElement) o1;
                // Counts elements in a fold: each step adds one to the running count and ignores
                // the element itself.
                return count + 1;
            }
        }
    }
}
