/*
 * Gathers static helpers for several areas that share only a few constants. The semantics walk
 * starts in getAllUncoveredSemanticsNodesToIntObjectMap, which seeds one region with the root's
 * bounds. It then recurses through collectSemanticsNodes, collectClippedNodes and addFakeNode,
 * removing space from that region as nodes important for accessibility are recorded. Future
 * helpers chain, wrap and forward results through listeners. Coroutine helpers merge contexts with
 * foldCopies to launch or switch coroutines. The segment decoders read bit groups into a
 * StringBuilder through ALPHANUMERIC_CHARS, and the toggle composables store restart blocks so the
 * composer can call them again.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Trace;

import java.lang.invoke.VarHandle;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import sun.misc.Unsafe;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Abstract only because of parseResult and createIntent, which subclasses must implement. Every
 * other member is static and needs no instance, and getSynchronousResult returns null unless
 * overridden.
 */
public abstract class ExceptionsKt {
    // Attribute sets for the vector, group, path and clip-path elements of a vector drawable.
    public static final int[] VECTOR_DRAWABLE_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] VECTOR_GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] VECTOR_PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] VECTOR_CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};
    /**
     * Built once in the static block with a fixed key and SupplierLambda variant 0, so all callers
     * share one instance; secondaryHasher differs only in its key and in using supplier variant 1.
     */
    public static final ComposableLambda primaryHasher;
    public static final ComposableLambda secondaryHasher;
    // Character table of alphanumeric segments, indexed by the decoded value.
    public static final char[] ALPHANUMERIC_CHARS;
    /**
     * A zero-length array, so one shared instance can serve every caller without a new allocation.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    // Bounds given to a fake node whose parent is not placed.
    public static final Bounds FAKE_NODE_BOUNDS;

    static {
        ComposableLambda composableLambda = new ComposableLambda(636288403, false, new SupplierLambda(0));
        primaryHasher = composableLambda;
        secondaryHasher = new ComposableLambda(-1357803046, false, new SupplierLambda(1));
        // 45 entries: ten digits, 26 letters and nine symbols. alphanumericChar rejects any index
        // of 45 or more, so that bound must change together with this table.
        ALPHANUMERIC_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I',
                'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', ' ', '$', '%', '*',
                '+', '-', '.', '/', ':'};
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        // A 10 by 10 box at the origin; addFakeNode uses it when the fake node's parent is missing
        // or not placed.
        FAKE_NODE_BOUNDS = new Bounds(0.0F, 0.0F, 10.0F, 10.0F);
    }

    /**
     * Walks the subtree below a merging node that a scrolling ancestor clips, recording each
     * visible node with its touch bounds clipped to the space still uncovered. Unlike
     * collectSemanticsNodes, it stops as soon as unaccountedSpace is empty, with no exception for
     * the root. Its empty-bounds fallback is also different.
     */
    public static final void collectClippedNodes(Action0 filter, MutableIntObjectMap result, RegionHolder workRegion,
            RegionHolder unaccountedSpace, SemanticsNode root, SemanticsNode node) {
        Region region = (Region) workRegion.region;
        Region remaining = (Region) unaccountedSpace.region;
        LayoutNode layoutNode = node.layoutNode;
        LayoutNode attachedNode = node.layoutNode;
        // If the node is unplaced, detached, or nothing is left uncovered, only a fake node is
        // still recorded, through addFakeNode. This happens even when the space is already
        // exhausted.
        if (layoutNode.isPlaced() && attachedNode.isAttached() && !remaining.isEmpty()) {
            Bounds bounds = node.touchBoundsInRoot();
            // Empty touch bounds fall back to a box from the node's own coordinates. Without an
            // outer semantics node, that is the inner coordinator's box in root coordinates.
            // Otherwise it is the modifier node's touch bounds, with a flag telling whether the
            // unmerged config holds an onClick action.
            if (bounds.isEmpty()) {
                SemanticsModifierNode semanticsNode = node.outerSemanticsNode();
                if (semanticsNode == null) {
                    InnerCoordinator inner = attachedNode.nodes.innerCoordinator;
                    bounds = LayoutUtils.findRootCoordinates(inner).localBoundingBoxOf(inner, false);
                } else {
                    ModifierNode modifierNode = ((ModifierNode) semanticsNode).node;
                    SemanticsConfiguration config = node.unmergedConfig;
                    SemanticsPropertyKey key = SemanticsActions.onClick;
                    Object value = config.props.get(key);
                    bounds = TouchBounds.touchBoundsInRoot(modifierNode, (value == null ? null : value) != null, false);
                }
            }
            // Region works in whole pixels, so each edge is rounded; a left of 10.4 becomes 10 and
            // a right of 20.5 becomes 21 under Math.round.
            IntBounds intBounds = toIntBounds(bounds);
            // workRegion is scratch space: it is set to this node's rectangle and then intersected
            // in place with the remaining space.
            workRegion.set(intBounds);
            // op returns false when the intersection is empty. A node fully covered by nodes
            // recorded earlier is then skipped, and none of its children are visited.
            if (region.op(remaining, Region.Op.INTERSECT)) {
                int nodeId = node.id;
                // The root is stored under -1 instead of its own id, so callers find it at a fixed
                // key.
                int id = nodeId == root.id ? -1 : nodeId;
                // getBounds gives the box around the intersection, so an L-shaped visible area is
                // stored as its enclosing rectangle.
                Rect rect = region.getBounds();
                int left = rect.left;
                int top = rect.top;
                int right = rect.right;
                int bottom = rect.bottom;
                IntBounds clipped = new IntBounds(left, top, right, bottom);
                result.set(id, new NodeWithBounds(node, clipped));
                List children = SemanticsNode.childrenOf(4, node);
                // Children are visited from last to first, so later children claim space before
                // earlier ones. A child for which filter returns true is skipped together with its
                // whole subtree.
                for (int index = children.size() - 1; -1 < index; index--) {
                    if (!(Boolean) filter.invoke(children.get(index))) {
                        collectClippedNodes(filter, result, workRegion, unaccountedSpace, root, (SemanticsNode) children.get(index));
                    }
                }
                // Only nodes important for accessibility remove space, and only after their
                // children were visited. A parent therefore never hides its own children, but it
                // does hide the siblings handled after it.
                if (isImportantForAccessibility(node)) {
                    // The full unclipped rectangle is removed, not the clipped one stored in
                    // result.
                    remaining.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
        } else if (node.isFake()) {
            addFakeNode(result, root, node);
        }
    }

    /**
     * Records a fake node with no clipping against any region. It uses its parent's bounds in root
     * when the parent exists and its layout node is placed, and FAKE_NODE_BOUNDS otherwise. The
     * root id is mapped to -1, as in the other collectors.
     */
    public static final void addFakeNode(MutableIntObjectMap result, SemanticsNode root, SemanticsNode node) {
        SemanticsNode parent = node.parent();
        LayoutNode parentLayoutNode;
        Bounds bounds;
        if (parent != null && (parentLayoutNode = parent.layoutNode) != null && parentLayoutNode.isPlaced()) {
            bounds = parent.boundsInRoot();
        } else {
            bounds = FAKE_NODE_BOUNDS;
        }
        int id = node.id;
        result.set(id == root.id ? -1 : id, new NodeWithBounds(node, toIntBounds(bounds)));
    }

    // Collects the nodes that are still visible, clipping each to the space not yet covered by nodes above it.
    public static final void collectSemanticsNodes(Action0 filter, MutableIntObjectMap result, RegionHolder workRegion,
            RegionHolder unaccountedSpace, SemanticsNode root, SemanticsNode node) {
        int rootId = root.id;
        Region region = (Region) workRegion.region;
        Region remaining = (Region) unaccountedSpace.region;
        LayoutNode layoutNode = node.layoutNode;
        SemanticsConfiguration config = node.unmergedConfig;
        LayoutNode attachedNode = node.layoutNode;
        int id = node.id;
        // 0 for a placed and attached layout node and 1 otherwise; it is only ever compared
        // against 0.
        int notPlaced = layoutNode.isPlaced() && attachedNode.isAttached() ? 0 : 1;
        // The root goes on even when no space is left. An unplaced or detached node goes on only
        // if it is fake, and any other node failing these tests is dropped along with its subtree.
        if ((!remaining.isEmpty() || id == rootId) && (notPlaced == 0 || node.isFake())) {
            // Unlike collectClippedNodes, empty touch bounds are used as they are, with no
            // fallback to the node's own box.
            IntBounds intBounds = toIntBounds(node.touchBoundsInRoot());
            workRegion.set(intBounds);
            // The id is rewritten before the intersection, so both the success path and the
            // empty-intersection path store the root under -1.
            if (id == rootId) {
                id = -1;
            }
            if (region.op(remaining, Region.Op.INTERSECT)) {
                Rect rect = region.getBounds();
                int left = rect.left;
                int top = rect.top;
                int right = rect.right;
                int bottom = rect.bottom;
                IntBounds clipped = new IntBounds(left, top, right, bottom);
                result.set(id, new NodeWithBounds(node, clipped));
                List children = SemanticsNode.childrenOf(4, node);
                // The labelled block lets the clipped-by-scroll path leave with break collect,
                // skipping the ordinary child loop but still reaching the space removal below.
                collect: {
                    // Only merging nodes get the scroll check. The loop climbs parents until one
                    // holds a horizontal or vertical scroll axis range, and leaves scrollParent
                    // null if none does.
                    if (config.isMergingSemanticsOfDescendants) {
                        SemanticsNode scrollParent = node.parent();
                        while (true) {
                            if (scrollParent == null) {
                                scrollParent = null;
                                break;
                            }
                            SemanticsPropertyMap props = scrollParent.unmergedConfig.props;
                            if (props.contains(SemanticsProperties.horizontalScrollAxisRange)
                                    || props.contains(SemanticsProperties.verticalScrollAxisRange)) {
                                break;
                            }
                            scrollParent = scrollParent.parent();
                        }
                        boolean clippedByParent;
                        if (scrollParent != null) {
                            // Each coordinator counts only if its tail is attached. If either one
                            // is missing, the node is treated as not clipped.
                            NodeCoordinator coordinator = node.findCoordinator();
                            if (coordinator != null) {
                                if (!coordinator.tail().attached) {
                                    coordinator = null;
                                }
                                if (coordinator == null) {
                                    coordinator = null;
                                }
                            } else {
                                coordinator = null;
                            }
                            NodeCoordinator parentCoordinator = scrollParent.findCoordinator();
                            if (parentCoordinator != null) {
                                if (!parentCoordinator.tail().attached) {
                                    parentCoordinator = null;
                                }
                                if (parentCoordinator == null) {
                                    parentCoordinator = null;
                                }
                            } else {
                                parentCoordinator = null;
                            }
                            if (coordinator != null && parentCoordinator != null) {
                                // The node's box in the scroll parent's local space is compared
                                // with its intersection against the parent's measured size, and
                                // any difference means part of the node lies outside. Example: a
                                // box from 0,-20 to 100,40 inside a 100 by 100 parent intersects
                                // to 0,0 to 100,40, so clippedByParent is true.
                                Bounds childBounds = parentCoordinator.localBoundingBoxOf(coordinator, false);
                                clippedByParent = !childBounds.equals(childBounds.intersect(
                                        GeometryKt.rectOf(0L, IntSizeKt.toSize(parentCoordinator.measuredSize))));
                            } else {
                                clippedByParent = false;
                            }
                        } else {
                            clippedByParent = false;
                        }
                        // A clipped merging node gets a fresh region holding its own touch box.
                        // Its children are walked with collectClippedNodes against that region, so
                        // they are limited to the node's box, and they do not change the shared
                        // remaining space.
                        if (clippedByParent) {
                            RegionHolder touchRegion = CommonChecks.newRegion();
                            SemanticsModifierNode semanticsNode = node.outerSemanticsNode();
                            Bounds bounds;
                            // Same fallback as in collectClippedNodes: the inner coordinator's box
                            // in root coordinates, or the modifier node's touch bounds with the
                            // onClick flag.
                            if (semanticsNode == null) {
                                InnerCoordinator inner = attachedNode.nodes.innerCoordinator;
                                bounds = LayoutUtils.findRootCoordinates(inner).localBoundingBoxOf(inner, false);
                            } else {
                                ModifierNode modifierNode = ((ModifierNode) semanticsNode).node;
                                SemanticsPropertyKey key = SemanticsActions.onClick;
                                Object value = config.props.get(key);
                                bounds = TouchBounds.touchBoundsInRoot(modifierNode, (value == null ? null : value) != null, false);
                            }
                            touchRegion.set(toIntBounds(bounds));
                            for (int index = children.size() - 1; -1 < index; index--) {
                                if (!(Boolean) filter.invoke(children.get(index))) {
                                    SemanticsNode child = (SemanticsNode) children.get(index);
                                    // Each child gets its own scratch region, but all of them
                                    // share touchRegion, so siblings handled first reduce what
                                    // later ones can claim.
                                    collectClippedNodes(filter, result, CommonChecks.newRegion(), touchRegion, root, child);
                                }
                            }
                            break collect;
                        }
                    }
                    // The recursion reuses and overwrites workRegion. This node's clipped
                    // rectangle was already copied into result, and only intBounds is used after
                    // the loop.
                    for (int index = children.size() - 1; -1 < index; index--) {
                        if (!(Boolean) filter.invoke(children.get(index))) {
                            collectSemanticsNodes(filter, result, workRegion, unaccountedSpace, root, (SemanticsNode) children.get(index));
                        }
                    }
                }
                // Same rule as in collectClippedNodes: the node's full rectangle is removed only
                // after its subtree has claimed its space.
                if (isImportantForAccessibility(node)) {
                    remaining.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            } else {
                // A fake node with no visible area still gets an entry through addFakeNode.
                if (node.isFake()) {
                    addFakeNode(result, root, node);
                    return;
                }
                // The root is recorded even when its intersection is empty, using the bounds of
                // the empty region. The map therefore holds key -1 whenever the root passes the
                // first test.
                if (id == -1) {
                    Rect rect = region.getBounds();
                    int left = rect.left;
                    int top = rect.top;
                    int right = rect.right;
                    int bottom = rect.bottom;
                    IntBounds clipped = new IntBounds(left, top, right, bottom);
                    result.set(id, new NodeWithBounds(node, clipped));
                }
            }
        }
    }

    /**
     * checkState gets the done flag and a message naming the future. The value or failure is then
     * read through getUninterruptibly.
     */
    public static Object getDone(ListenableFuture future) throws ExecutionException {
        boolean done = future.isDone();
        CommonChecks.checkState("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    /**
     * Returns false only when a platform paragraph style is present and its match mode has value
     * 1; a missing platform style or paragraph style counts as enabled.
     */
    public static final boolean isMatchEnabled(TextStyleSpec style) {
        PlatformTextStyle platformStyle = style.platformStyle;
        PlatformParagraphStyle paragraphStyle;
        MatchMode mode;
        if (platformStyle != null && (paragraphStyle = platformStyle.paragraphStyle) != null) {
            mode = MatchMode.of(paragraphStyle.matchMode);
        } else {
            mode = null;
        }
        return !(mode != null && mode.value == 1);
    }

    /**
     * Uses identityHashCode, so the text does not change if the object overrides hashCode. Two
     * different objects can still produce the same text.
     */
    public static final String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /**
     * Keeps calling get after each interruption instead of giving up, remembering that one
     * happened. The interrupt flag is set again on the way out, whether the call returns a value
     * or throws, so callers still see the interrupt.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        int interrupted = 0;
        while (true) {
            Object value;
            try {
                value = future.get();
            } catch (InterruptedException e) {
                interrupted = 1;
                // The InterruptedException has cleared the thread's flag, so waiting goes on; the
                // flag is set again only once get stops waiting.
                continue;
            } catch (Throwable e) {
                if (interrupted != 0) {
                    Thread.currentThread().interrupt();
                }
                // Rethrowing a Throwable is allowed here because Java rethrows only the precise
                // checked types that the try block can raise.
                throw e;
            }
            if (interrupted != 0) {
                Thread.currentThread().interrupt();
            }
            return value;
        }
    }

    /**
     * Caches one wrapper in holder.target and reuses it while it wraps an equal database. A
     * different database replaces the cached wrapper rather than adding a second one.
     * holder.getClass() only forces a null check.
     */
    public static DatabaseWrapper getOrCreateDatabaseWrapper(LambdaHolder holder, SQLiteDatabase database) {
        holder.getClass();
        DatabaseWrapper wrapper = (DatabaseWrapper) holder.target;
        if (wrapper != null && wrapper.database.equals(database)) {
            return wrapper;
        }
        DatabaseWrapper created = new DatabaseWrapper();
        created.database = database;
        // The fence orders the write of created.database before created is published through
        // holder.target, so a reader that sees the wrapper also sees its database. The same
        // pattern comes before each publication further down.
        VarHandle.storeStoreFence();
        holder.target = created;
        return created;
    }

    /**
     * A null value maps to the shared NULL_FUTURE, so every null result reuses one object; any
     * other value gets a new future tagged 0.
     */
    public static ImmediateFuture immediateFuture(Object value) {
        if (value == null) {
            return ImmediateFuture.NULL_FUTURE;
        }
        return new ImmediateFuture(0, value);
    }

    /**
     * A node is hidden if its coordinator reports transparent, or if the unmerged config holds
     * hideFromAccessibility or invisibleToUser. A node without a coordinator is judged by those
     * two properties alone.
     */
    public static final boolean isHidden(SemanticsNode node) {
        NodeCoordinator coordinator = node.findCoordinator();
        SemanticsPropertyMap props = node.unmergedConfig.props;
        return (coordinator != null ? coordinator.isTransparent() : false)
                || props.contains(SemanticsProperties.hideFromAccessibility)
                || props.contains(SemanticsProperties.invisibleToUser);
    }

    /**
     * True when the node is not hidden and either merges its descendants or holds at least one key
     * whose isImportantForAccessibility flag is set. The scan returns at the first such key.
     */
    public static final boolean isImportantForAccessibility(SemanticsNode node) {
        if (!isHidden(node)) {
            SemanticsConfiguration config = node.unmergedConfig;
            if (!config.isMergingSemanticsOfDescendants) {
                SemanticsPropertyMap props = config.props;
                Object[] keys = props.keys;
                Object[] values = props.values;
                long[] metadata = props.metadata;
                // lastGroup is two below the metadata length. When it is negative no group is
                // scanned and the result is false.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    // Each metadata word describes eight slots; a byte below 0x80 marks a full slot.
                    while (true) {
                        long word = metadata[group];
                        // The test fails, and the whole word is skipped, only when every byte has
                        // its high bit set and bit 6 clear. Such a word has no byte below 0x80 to
                        // visit.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 while group is below lastGroup and 7 when they are equal.
                            // For group 3 and lastGroup 3, ~0 is -1, and -1 >>> 31 is 1.
                            int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                if ((0xffL & word) < 128L) {
                                    // group << 3 is group times 8, so slot 2 of group 1 maps to
                                    // index 10 in keys and values.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    if (((SemanticsPropertyKey) key).isImportantForAccessibility) {
                                        return true;
                                    }
                                }
                                // The shift brings the next slot's byte into the low byte tested
                                // above.
                                word >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so the scan ends once it
                            // is done.
                            if (slotsInGroup != 8) {
                                return false;
                            }
                        }
                        if (group == lastGroup) {
                            return false;
                        }
                        group++;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The scope's context is merged with the given one. For LAZY, a LazyStandaloneCoroutine is
     * built and the block's unintercepted continuation is created up front and stored on it. Any
     * other start builds a plain StandaloneCoroutine. In both cases start is called with the
     * coroutine as receiver and completion.
     */
    public static final StandaloneCoroutine launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            SuspendBlock block) {
        CoroutineContext newContext = newCoroutineContext(scope, context);
        start.getClass();
        StandaloneCoroutine coroutine;
        if (start == CoroutineStart.LAZY) {
            LazyStandaloneCoroutine lazy = new LazyStandaloneCoroutine(newContext, false);
            coroutine = lazy;
            lazy.continuation = IntrinsicsKt.createCoroutineUnintercepted(coroutine, coroutine, block);
            VarHandle.storeStoreFence();
        } else {
            coroutine = new StandaloneCoroutine(newContext, true);
        }
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    // Bit 0 of the mask selects the empty context, bit 1 the default start.
    public static StandaloneCoroutine launchWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            SuspendBlock block, int mask) {
        // Mask 3 ignores both arguments and launches with EmptyCoroutineContext and DEFAULT; mask
        // 0 passes both through unchanged.
        return launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /**
     * The returned Modifier is the RecordHolder itself, holding the three values.
     */
    public static final Modifier createRecordHolder(BeyondBoundsState state, BeyondBoundsInfo info, LayoutOrientation orientation) {
        RecordHolder holder = new RecordHolder();
        holder.state = state;
        holder.info = info;
        holder.orientation = orientation;
        VarHandle.storeStoreFence();
        return holder;
    }

    /**
     * Merges with foldCopies for a new coroutine. Dispatchers.DEFAULT is added only when the
     * result has no interceptor and is not that dispatcher itself, so a dispatcher from either
     * context takes precedence.
     */
    public static final CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext combined = foldCopies(scope.getCoroutineContext(), context, true);
        DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
        return combined != defaultDispatcher && combined.get(InterceptorKey.KEY) == null
                ? combined.plus(defaultDispatcher) : combined;
    }

    /**
     * A done future is returned as it is. Otherwise getFuture builds a new future from a
     * FutureResolver of variant 0 that holds the input.
     */
    public static ListenableFuture nonCancellationPropagating(ListenableFuture future) {
        future.getClass();
        if (future.isDone()) {
            return future;
        }
        FutureResolver resolver = new FutureResolver(0);
        resolver.future = future;
        VarHandle.storeStoreFence();
        return SurfaceKt.getFuture(resolver);
    }

    /**
     * The match is exact and case-sensitive: only "GET" and "HEAD" return false, so "get" returns
     * true. getClass() makes a null method fail with NullPointerException.
     */
    public static final boolean permitsRequestBody(String method) {
        method.getClass();
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Removes and returns the last element, so a size of 3 removes index 2. A null vector and an
     * empty vector both give null.
     */
    public static final ModifierNode pop(MutableVector vector) {
        if (vector != null) {
            int size = vector.size;
            if (size != 0) {
                size--;
                return (ModifierNode) vector.removeAt(size);
            }
        }
        return null;
    }

    /**
     * Turns cancellation propagation on, and both listeners run on the direct executor.
     */
    public static void propagate(ListenableFuture future, Completer completer) {
        propagateResult(true, future, completer, DirectExecutor.instance());
    }

    /**
     * The future's outcome reaches completer through a ResultForwarder callback, which is
     * registered first. With propagateCancellation, a CancellationForwarder holding the future is
     * then added as a cancellation listener on completer. getClass() makes any null argument fail
     * at once.
     */
    public static void propagateResult(boolean propagateCancellation, ListenableFuture future, Completer completer,
            DirectExecutor executor) {
        future.getClass();
        completer.getClass();
        executor.getClass();
        ResultForwarder forwarder = new ResultForwarder(1);
        forwarder.completer = completer;
        VarHandle.storeStoreFence();
        addCallback(future, forwarder, executor);
        if (propagateCancellation) {
            CancellationForwarder canceller = new CancellationForwarder(1);
            canceller.future = future;
            VarHandle.storeStoreFence();
            completer.addCancellationListener(canceller, DirectExecutor.instance());
        }
    }

    public static MetadataTable readMetadata(MappedByteBuffer buffer) {
        // A duplicate shares the bytes but has its own position and order, so the caller's buffer
        // keeps its position and byte order.
        ByteBuffer data = buffer.duplicate();
        // Directory fields are read big-endian; the order switches to little-endian only once a
        // matching entry is found.
        data.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) data).position(data.position() + 4);
        // After a skipped 4-byte field, the table count is read as an unsigned 16-bit value; a
        // count above 100 is treated as a read failure.
        int tableCount = data.getShort() & 0xffff;
        if (tableCount <= 100) {
            ((Buffer) data).position(data.position() + 6);
            int entryIndex = 0;
            int tableIndex = 0;
            long metaOffset;
            // Each directory record is 16 bytes: a tag, 4 skipped bytes, an unsigned 32-bit offset
            // and 4 more skipped bytes. The loop stops at the first matching tag, or sets -1 after
            // tableCount records.
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L;
                    break;
                }
                int tag = data.getInt();
                ((Buffer) data).position(data.position() + 4);
                // Masking keeps an offset with its top bit set positive; for example, raw bits
                // 0x80000000 read as 2147483648 rather than a negative int.
                metaOffset = data.getInt() & 0xffffffffL;
                ((Buffer) data).position(data.position() + 4);
                // tag of the metadata table
                if (1835365473 == tag) {
                    break;
                }
                tableIndex++;
            }
            if (metaOffset != -1L) {
                // Moving forward by the difference places the position at metaOffset as an
                // absolute index; 12 header bytes are then skipped before the entry count.
                int skip = (int) (metaOffset - data.position());
                ((Buffer) data).position(data.position() + skip);
                ((Buffer) data).position(data.position() + 12);
                long entryCount = data.getInt() & 0xffffffffL;
                // Each entry is 12 bytes: a tag, an offset from the table's start, and a third
                // field that is read and ignored. The first entry with either accepted tag is
                // used.
                while (entryIndex < entryCount) {
                    int tag = data.getInt();
                    long offset = data.getInt() & 0xffffffffL;
                    data.getInt();
                    // the two accepted tags of the entry that holds the data
                    if (1164798569 != tag && 1701669481 != tag) {
                        entryIndex++;
                        continue;
                    }
                    ((Buffer) data).position((int) (offset + metaOffset));
                    MetadataTable table = new MetadataTable();
                    data.order(ByteOrder.LITTLE_ENDIAN);
                    // The entry starts with a little-endian 32-bit offset to its root, read
                    // without moving the position; the root lies at the entry's start plus that
                    // offset.
                    int rootOffset = data.getInt(data.position());
                    int rootPosition = data.position() + rootOffset;
                    table.buffer = data;
                    table.position = rootPosition;
                    // The root starts with a signed offset back to its vtable, whose first 16-bit
                    // field is stored as vtableSize. Example: a root at 200 holding 12 puts the
                    // vtable at 188.
                    int vtableStart = table.vtableStart = rootPosition - data.getInt(rootPosition);
                    table.vtableSize = ((ByteBuffer) table.buffer).getShort(vtableStart);
                    return table;
                }
            }
            // Reached when no directory record matches, or no entry carries an accepted tag;
            // readFailure is called and null is returned.
            Errors.readFailure("Cannot read metadata.");
            return null;
        }
        Errors.readFailure("Cannot read metadata.");
        return null;
    }

    /**
     * Does nothing for a deactivated node or when the owner view has no autofill helper. Otherwise
     * it stores an AutofillUpdate in the helper's pending updates, keyed by the node's
     * semanticsId.
     */
    public static final void scheduleAutofillUpdate(DelegatableNode delegatable) {
        LayoutNode layoutNode = requireLayoutNode(delegatable);
        if (!layoutNode.deactivated) {
            AutofillHelper helper = ((ComposeOwnerView) NodeOwners.ownerOf(layoutNode)).autofillHelper;
            if (helper != null) {
                helper.state.pendingUpdates.set(layoutNode.semanticsId, new AutofillUpdate(helper, layoutNode));
            }
        }
    }

    /**
     * Starts from the coordinator of the node's own root node. When this node is that
     * coordinator's tail and the kind includes self in traversal, the wrapped coordinator is
     * returned instead. A null coordinator or null wrapped coordinator fails through getClass.
     */
    public static final NodeCoordinator requireCoordinator(DelegatableNode delegatable, int kind) {
        NodeCoordinator coordinator = ((ModifierNode) delegatable).node.coordinator;
        coordinator.getClass();
        if (coordinator.tail() != delegatable || !NodeKind.includeSelfInTraversal(kind)) {
            return coordinator;
        }
        NodeCoordinator wrapped = coordinator.wrapped;
        wrapped.getClass();
        return wrapped;
    }

    /**
     * Two checks come in order: first the Modifier.Node must be attached, then the tail of the
     * coordinator found with kind 2.
     */
    public static final NodeCoordinator requireLayoutCoordinates(DelegatableNode delegatable) {
        if (!((ModifierNode) delegatable).node.attached) {
            CheckFailures.fail("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        NodeCoordinator coordinator = requireCoordinator(delegatable, 2);
        if (!coordinator.tail().attached) {
            CheckFailures.fail("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * Builds a dirty mask with a slot per parameter. For checked, bits 1-2 get 4 if it changed and
     * 2 if not; for onChange, bits 4-5 get 32 or 16. Each slot is compared only if the caller left
     * it zero. The restart block then holds the inputs so the composer can call this again.
     */
    public static final void ToggleContent(int changed, ContinuationCallback onChange, Composer composer, boolean checked) {
        composer.startRestartGroup(-1339183247);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }
        // The second argument is false only when bits 0, 1 and 4 read exactly 18. Dirty 18, with
        // both parameters unchanged, gives false, while dirty 20, with checked changed, gives
        // true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The mask 0x7e passes both parameter slots, bits 1-6, and drops bit 0.
            ContentRenderer.render(checked, onChange, composer, dirty & 0x7e, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope exists. Otherwise the update block
        // captures the caller's original changed flags, not dirty.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ContentRestart restart = new ContentRestart();
            restart.checked = checked;
            restart.onChange = onChange;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Throws the stateError result when the node has no coordinator, instead of returning a null
     * layout node.
     */
    public static final LayoutNode requireLayoutNode(DelegatableNode delegatable) {
        NodeCoordinator coordinator = ((ModifierNode) delegatable).node.coordinator;
        if (coordinator == null) {
            throw Messages.stateError("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.layoutNode;
    }

    /**
     * CancellationException has no constructor that takes a cause, so the cause is attached with
     * initCause. A null cause is accepted and leaves the cause empty.
     */
    public static final CancellationException cancellationException(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    /**
     * Builds on requireLayoutNode, so it fails first if there is no coordinator and then if the
     * layout node has no owner.
     */
    public static final Owner requireOwner(DelegatableNode delegatable) {
        Owner owner = requireLayoutNode(delegatable).owner;
        if (owner == null) {
            throw Messages.stateError("This node does not have an owner.");
        }
        return owner;
    }

    public static final void ToggleSwitch(boolean checked, Modifier modifier, boolean enabled, ToggleSwitchState toggleSwitchState,
            Composer composer, int changed) {
        composer.startRestartGroup(-1406741137);
        // Only checked is compared, and the caller's bits are not consulted for it. The remaining
        // slots are filled from the fixed mask 0x32d80 instead of being compared.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | 0x32d80;
        Modifier actualModifier;
        ToggleSwitchState actualState;
        // Same skip test as in AnimatedToggleSwitch.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            // When the caller's bit 0 is set and defaults are still valid, the passed values are
            // kept. Otherwise defaultSwitchColors, an empty modifier and enabled true replace
            // whatever was passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
                actualState = toggleSwitchState;
            } else {
                actualState = InterceptorKey.defaultSwitchColors(composer);
                actualModifier = EmptyModifier.Companion;
                enabled = true;
            }
            composer.endDefaults();
            // 2 dp in pixels, rounded down: at density 2.625 that is 5.25, floored to 5. Both
            // thumb sizes below share this width.
            float strokeWidth = (float) Math.floor(((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).toPx(2.0F));
            ToggleStateValue state = checked ? ToggleStateValue.On : ToggleStateValue.Off;
            composer.startReplaceGroup(2066218639);
            composer.endGroup(false);
            ToggleSwitchWithTrack(state, null, new ThumbSize(strokeWidth, 0.0F, 2, 0, 26),
                    new ThumbSize(strokeWidth, 0.0F, 0, 0, 30), actualModifier, enabled, actualState, composer, 12804096);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualState = toggleSwitchState;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            SwitchRestart restart = new SwitchRestart(0);
            restart.checked = checked;
            restart.modifier = actualModifier;
            restart.enabled = enabled;
            restart.colors = actualState;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Each edge is rounded on its own with Math.round, which rounds halves up, so -0.5 becomes 0
     * and 1.5 becomes 2. The width can therefore change by one pixel.
     */
    public static final IntBounds toIntBounds(Bounds bounds) {
        return new IntBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /**
     * Draws the toggle on a 20 by 20 canvas. A transition on state drives two animated fractions,
     * and the check, box and border colors come from state and enabled. The drawing inputs are
     * held in a remembered draw state that is rebuilt when any of them changes.
     */
    public static final void AnimatedToggleSwitch(boolean enabled, ToggleStateValue state, Modifier modifier, ToggleSwitchState stateObj,
            ThumbSize pressedThumb, ThumbSize longPressedThumb, Composer composer, int changed) {
        composer.startRestartGroup(-891330208);
        int dirty;
        // Each parameter has a two-bit slot, three bits above the previous one: 4/2, 32/16,
        // 256/128, 2048/1024, 16384/8192 and 131072/65536. A slot is compared only if the caller
        // left it zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(stateObj) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(pressedThumb) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(longPressedThumb) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of each slot, and it equals 74898 only when every
        // slot reads unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // dirty >> 3 & 0xe moves state's slot from bits 4-5 down to bits 1-3, the first
            // parameter position of updateTransition.
            AnimatedState transition = AnimationUtils.updateTransition(state, null, composer, dirty >> 3 & 0xe, 2);
            StateFlow targetHolder = transition.targetHolder;
            AnimationSpec spec = ComposeDefaults.motionSpec(SpatialDefaults.DefaultSpatial, composer);
            EasingFunction easing = EasingHolder.DEFAULT;
            ToggleStateValue currentState = (ToggleStateValue) transition.currentState();
            composer.startReplaceGroup(-768316570);
            // The draw fraction is 1 for ordinals 0 and 2 and 0 for ordinal 1. It is worked out
            // once for the current state and once for the target.
            int ordinal = currentState.ordinal();
            float centerTarget = 0.0F;
            float drawInitial;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    drawInitial = 0.0F;
                } else {
                    if (ordinal != 2) {
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    drawInitial = 1.0F;
                }
            } else {
                drawInitial = 1.0F;
            }
            composer.endGroup(false);
            Float drawInitialValue = drawInitial;
            ToggleStateValue targetState = (ToggleStateValue) targetHolder.getValue();
            composer.startReplaceGroup(-768316570);
            int targetOrdinal = targetState.ordinal();
            float drawTarget;
            if (targetOrdinal != 0) {
                if (targetOrdinal == 1) {
                    drawTarget = 0.0F;
                } else {
                    if (targetOrdinal != 2) {
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    drawTarget = 1.0F;
                }
            } else {
                drawTarget = 1.0F;
            }
            composer.endGroup(false);
            Float drawTargetValue = drawTarget;
            TransitionStateValue segment = transition.segment();
            composer.startReplaceGroup(1780794470);
            Object initialState = segment.initialState;
            ToggleStateValue off = ToggleStateValue.Off;
            // The shared spec is used unless the transition moves from another state into Off,
            // which uses SpringSpecValue(100). This is settled before spec is reassigned below.
            AnimationSpec drawSpec = initialState == off || segment.targetState != off ? spec : new SpringSpecValue(100);
            composer.endGroup(false);
            AnimatedValue drawFraction = AnimationUtils.animateFloat(transition, drawInitialValue, drawTargetValue, drawSpec, easing,
                    composer, 0);
            ToggleStateValue centerCurrent = (ToggleStateValue) transition.currentState();
            composer.startReplaceGroup(1840054703);
            int centerOrdinal = centerCurrent.ordinal();
            float centerInitial;
            // The center fraction is 1 only for ordinal 2, so it differs from the draw fraction at
            // ordinal 0.
            if (centerOrdinal != 0 && centerOrdinal != 1) {
                if (centerOrdinal != 2) {
                    Errors.noWhenBranchMatched();
                    return;
                }
                centerInitial = 1.0F;
            } else {
                centerInitial = 0.0F;
            }
            composer.endGroup(false);
            Float centerInitialValue = centerInitial;
            ToggleStateValue centerTargetState = (ToggleStateValue) targetHolder.getValue();
            composer.startReplaceGroup(1840054703);
            int centerTargetOrdinal = centerTargetState.ordinal();
            if (centerTargetOrdinal != 0 && centerTargetOrdinal != 1) {
                if (centerTargetOrdinal != 2) {
                    Errors.noWhenBranchMatched();
                    return;
                }
                centerTarget = 1.0F;
            }
            composer.endGroup(false);
            Float centerTargetValue = centerTarget;
            TransitionStateValue centerSegment = transition.segment();
            composer.startReplaceGroup(630790831);
            // spec is reassigned for the center fraction only. Leaving Off snaps, entering Off
            // springs, and other moves keep the motion spec.
            if (centerSegment.initialState == off) {
                spec = ClipDefaults.snapSpec();
            } else if (centerSegment.targetState == off) {
                spec = new SpringSpecValue(100);
            }
            composer.endGroup(false);
            AnimatedValue centerFraction = AnimationUtils.animateFloat(transition, centerInitialValue, centerTargetValue, spec, easing,
                    composer, 0);
            // EMPTY marks a slot with nothing stored yet, so the paths and PathMeasure are created
            // once and reused on later recompositions.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (remembered == empty) {
                SpringState checkPath = SpringSpecs.create();
                PathMeasure measure = new PathMeasure();
                PathMeasureHolder holder = new PathMeasureHolder();
                holder.measure = measure;
                VarHandle.storeStoreFence();
                SpringState pathToDraw = SpringSpecs.create();
                ToggleLayoutState created = new ToggleLayoutState();
                remembered = created;
                created.checkPath = checkPath;
                created.measureHolder = holder;
                created.pathToDraw = pathToDraw;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            ToggleLayoutState layoutState = (ToggleLayoutState) remembered;
            stateObj.getClass();
            // The checkmark animates toward the unchecked color only for Off and toward the
            // checked color for every other state, whatever enabled is.
            ColorState checkColor = ColorStateKt.animateColor(
                    state == off ? stateObj.uncheckedCheckmarkColor : stateObj.checkedCheckmarkColor,
                    ToggleSwitchState.colorSpec(state, composer), composer);
            long boxColorValue;
            // When enabled, ordinal 1 uses the unchecked box color and ordinals 0 and 2 use the
            // checked one. When disabled, ordinals 0, 1 and 2 use the disabled checked, unchecked
            // and indeterminate fields.
            if (enabled) {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1) {
                        boxColorValue = stateObj.uncheckedBoxColor;
                    } else {
                        if (stateOrdinal != 2) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        boxColorValue = stateObj.checkedBoxColor;
                    }
                } else {
                    boxColorValue = stateObj.checkedBoxColor;
                }
            } else {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        boxColorValue = stateObj.disabledIndeterminateBoxColor;
                    } else {
                        boxColorValue = stateObj.disabledUncheckedBoxColor;
                    }
                } else {
                    boxColorValue = stateObj.disabledCheckedBoxColor;
                }
            }
            ColorState boxColor;
            // Enabled colors animate, while disabled colors switch at once through
            // rememberUpdatedState. Each branch has its own replace-group key, so their slots are
            // kept apart.
            if (enabled) {
                composer.startReplaceGroup(496051715);
                boxColor = ColorStateKt.animateColor(boxColorValue, ToggleSwitchState.colorSpec(state, composer), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(496141925);
                boxColor = GeometryKt.rememberUpdatedState(ColorValue.box(boxColorValue), composer);
                composer.endGroup(false);
            }
            long borderColorValue;
            // The border color follows the same ordinal mapping as the box color above.
            if (enabled) {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1) {
                        borderColorValue = stateObj.uncheckedBorderColor;
                    } else {
                        if (stateOrdinal != 2) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        borderColorValue = stateObj.checkedBorderColor;
                    }
                } else {
                    borderColorValue = stateObj.checkedBorderColor;
                }
            } else {
                int stateOrdinal = state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        if (stateOrdinal != 2) {
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        borderColorValue = stateObj.disabledIndeterminateBorderColor;
                    } else {
                        borderColorValue = stateObj.disabledUncheckedBorderColor;
                    }
                } else {
                    borderColorValue = stateObj.disabledCheckedBorderColor;
                }
            }
            ColorState borderColor;
            if (enabled) {
                composer.startReplaceGroup(633231558);
                borderColor = ColorStateKt.animateColor(borderColorValue, ToggleSwitchState.colorSpec(state, composer), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(633321768);
                borderColor = GeometryKt.rememberUpdatedState(ColorValue.box(borderColorValue), composer);
                composer.endGroup(false);
            }
            // The caller's modifier is wrapped to content size and then fixed at 20 by 20 through
            // a SizeElement with every bound set to 20.
            Modifier sizedModifier = SizeKt.wrapContent(modifier).then(new SizeElement(20.0F, 20.0F, 20.0F, 20.0F, false));
            // The non-short-circuit | makes every changed call run and update its slot, even after
            // an earlier one has returned true.
            boolean invalid = composer.changed(boxColor) | composer.changed(borderColor) | composer.changedInstance(longPressedThumb)
                    | composer.changed(checkColor) | composer.changed(drawFraction) | composer.changed(centerFraction)
                    | composer.changedInstance(pressedThumb);
            Object drawBlock = composer.rememberedValue();
            // The draw block is rebuilt when any captured value changed or nothing was stored yet.
            // longPressedThumb is stored as outlineSize and pressedThumb as checkmarkSize, and
            // layoutState keeps the remembered paths across rebuilds.
            if (invalid || drawBlock == empty) {
                ToggleDrawState drawState = new ToggleDrawState();
                drawBlock = drawState;
                drawState.boxColor = boxColor;
                drawState.borderColor = borderColor;
                drawState.outlineSize = longPressedThumb;
                drawState.checkColor = checkColor;
                drawState.drawFraction = drawFraction;
                drawState.centerFraction = centerFraction;
                drawState.checkmarkSize = pressedThumb;
                drawState.layoutState = layoutState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(drawBlock);
            }
            SurfaceKt.Canvas(sizedModifier, (Action0) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            AnimatedRestart restart = new AnimatedRestart(1);
            restart.enabled = enabled;
            restart.state = state;
            restart.modifier = modifier;
            restart.colors = stateObj;
            restart.checkmarkSize = pressedThumb;
            restart.outlineSize = longPressedThumb;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Only the upper bound is checked: 44 gives ':' and 45 throws FormatException. The numeric
     * decoder also uses this method, because the first ten entries are the digits.
     */
    public static char alphanumericChar(int value) throws FormatException {
        if (value >= 45) {
            throw FormatException.instance();
        }
        return ALPHANUMERIC_CHARS[value];
    }

    /**
     * With state disabled, the modifier is empty and no gesture handling is attached. Otherwise
     * pointer input is combined with start, stop and delta handlers bound to state and its
     * interactions. content is passed with only its own slot, dirty & 0x70, so container can skip
     * it if unchanged.
     */
    public static final void ObserveStateContent(Observable state, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1533506138);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startReplaceGroup(-885604480);
            Modifier gestureModifier;
            if (!state.isEnabled()) {
                gestureModifier = EmptyModifier.Companion;
            } else {
                Modifier pointerModifier = Builders.pointerInput(new PointerHandler(state, null));
                InteractionSource interactions = state.interactions;
                StartHandler onStart = new StartHandler(state, null, 1);
                StopHandler onStop = new StopHandler(state, null, 0);
                DeltaHandler onDelta = new DeltaHandler(2);
                onDelta.state = state;
                VarHandle.storeStoreFence();
                gestureModifier = ModifierKt.withHandlers(pointerModifier, interactions, onStart, onStop, onDelta);
            }
            CoreKt.container(gestureModifier, content, composer, dirty & 0x70);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ObserveRestart restart = new ObserveRestart(0);
            restart.state = state;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * A DispatchedContinuation supplies its own text. Other continuations show their toString, '@'
     * and hexAddress. If toString throws, the class name replaces it, as in SomeClass@1b6d3586.
     */
    public static final String toDebugString(Continuation continuation) {
        if (continuation instanceof DispatchedContinuation) {
            return ((DispatchedContinuation) continuation).toString();
        }
        Object result;
        try {
            result = continuation + "@" + hexAddress(continuation);
        } catch (Throwable e) {
            result = CoreKt.createFailure(e);
        }
        // createFailure wraps a caught throwable as a result value, which exceptionOrNull then
        // tells apart from a successful string.
        return (String) (ResultChecks.exceptionOrNull(result) != null
                ? new StringBuilder(continuation.getClass().getName()).append('@').append(hexAddress(continuation)).toString()
                : result);
    }

    /**
     * Both longs pack two 32-bit ints with the high half first: offset gives left and top, and
     * size gives a width and height added to them. Offset (10 << 32) | 20 with size (30 << 32) |
     * 40 gives 10, 20, 40, 60.
     */
    public static final IntBounds intBoundsOf(long offset, long size) {
        int left;
        int top;
        return new IntBounds(left = (int) (offset >> 32), top = (int) (offset & 0xffffffffL), (int) (size >> 32) + left,
                (int) (size & 0xffffffffL) + top);
    }

    /**
     * Maps -1 through 3 to names and any other value to "Invalid", so 4 prints "Invalid" instead
     * of failing.
     */
    public static String capitalizationToString(int value) {
        if (value == -1) {
            return "Unspecified";
        }
        if (value == 0) {
            return "None";
        }
        if (value == 1) {
            return "Characters";
        }
        if (value == 2) {
            return "Words";
        }
        if (value == 3) {
            return "Sentences";
        }
        return "Invalid";
    }

    /**
     * Compares seven parameter slots that the caller left zero, plus an eighth slot filled by
     * comparing null, and then remaps the mask into AnimatedToggleSwitch's parameter order. When
     * contents is null, no click handling or indication is added.
     */
    public static final void ToggleSwitchWithTrack(ToggleStateValue state, ContinuationCallback contents, ThumbSize pressedThumb,
            ThumbSize longPressedThumb, Modifier modifier, boolean enabled, ToggleSwitchState toggleSwitchState, Composer composer,
            int changed) {
        composer.startRestartGroup(-406243761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(contents) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(pressedThumb) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(longPressedThumb) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(toggleSwitchState) ? 1048576 : 524288;
        }
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (composer.changed(null) ? 8388608 : 4194304) : dirty;
        // Same skip test as before, widened to eight slots: 0x492493 keeps bit 0 and each slot's
        // low bit.
        if (composer.shouldExecute(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Modifier interactiveModifier = EmptyModifier.Companion;
            Modifier toggleModifier;
            // A non-null contents gets a ToggleIndicatorLambda carrying the state, an indication
            // sized to half of ToggleDefaults.size, enabled, role 1 and contents as the click
            // action.
            if (contents != null) {
                BorderStroke indication = ModelStorageKt2.create(false, ToggleDefaults.size / 2.0F, 4);
                IndicatorId role = IndicatorId.of(1);
                if (indication != null) {
                    toggleModifier = new ToggleIndicatorLambda(state, null, indication, enabled, role, contents);
                } else if (indication == null) {
                    toggleModifier = new ToggleIndicatorLambda(state, null, null, enabled, role, contents);
                } else {
                    ToggleableFactory factory = new ToggleableFactory();
                    factory.indication = indication;
                    factory.state = state;
                    factory.enabled = enabled;
                    factory.role = role;
                    factory.onClick = contents;
                    VarHandle.storeStoreFence();
                    toggleModifier = ComposeDefaults.composed(interactiveModifier, factory);
                }
            } else {
                toggleModifier = interactiveModifier;
            }
            // interactiveModifier is replaced by ComposeUtils2.INSTANCE only when contents is
            // present; without contents it stays empty.
            if (contents != null) {
                CompositionLocalKey enforcement = InteractiveLocals.ENFORCEMENT;
                interactiveModifier = ComposeUtils2.INSTANCE;
            }
            // The chain runs caller modifier, interactive modifier, toggle modifier, then 2 dp
            // padding, so the padding sits inside the toggle's modifiers.
            Modifier padded = ModifierKt.padding(modifier.then(interactiveModifier).then(toggleModifier), 2.0F);
            int shifted = dirtyAll << 6;
            // Remaps slots to AnimatedToggleSwitch's order: enabled >> 15, state << 3, colors >>
            // 9, and both thumb sizes << 6. The modifier slot is left zero, so the padded modifier
            // is compared there.
            AnimatedToggleSwitch(enabled, state, padded, toggleSwitchState, pressedThumb, longPressedThumb, composer,
                    dirtyAll >> 15 & 0xe | dirtyAll << 3 & 0x70 | dirtyAll >> 9 & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            TrackRestart restart = new TrackRestart(0);
            restart.state = state;
            restart.onClick = contents;
            restart.checkmarkSize = pressedThumb;
            restart.outlineSize = longPressedThumb;
            restart.modifier = modifier;
            restart.enabled = enabled;
            restart.colors = toggleSwitchState;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Packs the click inputs into an IndicatorState and chains it after ComposeUtils2.INSTANCE.
     */
    public static final Modifier createIndicatorState(boolean value, IndicatorShape shape, boolean enabled, IndicatorId indicator,
            Action0 onClick) {
        IndicatorState indicatorState = new IndicatorState();
        indicatorState.value = value;
        indicatorState.shape = shape;
        indicatorState.enabled = enabled;
        indicatorState.indicator = indicator;
        indicatorState.onClick = onClick;
        VarHandle.storeStoreFence();
        return ComposeUtils2.INSTANCE.then(indicatorState);
    }

    /**
     * The callback is not run here: the listener holding both future and callback is registered to
     * run on executor.
     */
    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        CallbackListener listener = new CallbackListener(0);
        listener.future = future;
        listener.callback = callback;
        VarHandle.storeStoreFence();
        future.addListener(listener, executor);
    }

    /**
     * Wrapping the sync function in a LambdaHolder of variant 11 lets transformAsync accept it as
     * its AsyncFunction.
     */
    public static ChainingFuture transform(ListenableFuture input, SyncFunction function, Executor executor) {
        LambdaHolder wrapper = new LambdaHolder(11);
        wrapper.target = function;
        VarHandle.storeStoreFence();
        return transformAsync(input, wrapper, executor);
    }

    /**
     * Children are pushed from last to first, so taking from the end of stack yields the first
     * child first. The loop runs only when size - 1 is inside content.
     */
    public static final void addLayoutNodeChildren(MutableVector stack, ModifierNode node) {
        MutableVector children = requireLayoutNode(node).children();
        int index = children.size - 1;
        Object[] content = children.content;
        if (index < content.length) {
            for (; index >= 0; index--) {
                stack.add(((LayoutNode) content[index]).nodes.head);
            }
        }
    }

    /**
     * The chain is fully set up before it is registered as the input's listener: its output future
     * comes from getFuture with a resolver pointing back at chain, then come a one-slot results
     * queue, a latch of 1, the function and the input. Every field is therefore set before the
     * listener can run.
     */
    public static ChainingFuture transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
        ChainingFuture chain = new ChainingFuture();
        LambdaHolder resolver = new LambdaHolder(10);
        resolver.target = chain;
        VarHandle.storeStoreFence();
        chain.outputFuture = SurfaceKt.getFuture(resolver);
        chain.results = new LinkedBlockingQueue<>(1);
        chain.latch = new CountDownLatch(1);
        chain.function = function;
        input.getClass();
        chain.input = input;
        VarHandle.storeStoreFence();
        input.addListener(chain, executor);
        return chain;
    }

    public static final LayoutModifierNode findLayoutModifierNode(ModifierNode node) {
        // Without kind bit 2, the result is null at once. Otherwise the node itself is returned if
        // it qualifies, or the search walks delegates: it descends into delegating nodes that also
        // carry bit 2 and moves to child otherwise.
        if ((node.kindSet & 2) != 0) {
            if (node instanceof LayoutModifierNode) {
                return (LayoutModifierNode) node;
            }
            if (node instanceof DelegatingNode) {
                ModifierNode current = ((DelegatingNode) node).delegate;
                while (current != null) {
                    if (current instanceof LayoutModifierNode) {
                        return (LayoutModifierNode) current;
                    }
                    if (current instanceof DelegatingNode && (current.kindSet & 2) != 0) {
                        current = ((DelegatingNode) current).delegate;
                        continue;
                    }
                    current = current.child;
                }
            }
        }
        return null;
    }

    /**
     * Same shape as nonCancellationPropagating, but with FutureResolver variant 1 and no shortcut
     * for done futures.
     */
    public static ResolvableFuture wrapFuture(ListenableFuture future) {
        FutureResolver resolver = new FutureResolver(1);
        resolver.future = future;
        VarHandle.storeStoreFence();
        return SurfaceKt.getFuture(resolver);
    }

    public static Flow buffer(Flow flow, int capacity) {
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        // Any non-negative capacity is accepted, plus -1 and -2. -1 becomes capacity 0 with
        // DROP_OLDEST, and -2 passes through with SUSPEND.
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            Errors.illegalArgument(Messages.withNumber("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ", capacity));
            return null;
        }
        if (capacity == -1) {
            overflow = BufferOverflow.DROP_OLDEST;
            capacity = 0;
        }
        // A FusibleFlow merges the buffer into itself; any other flow is wrapped in a
        // BufferedFlow.
        boolean fusible = flow instanceof FusibleFlow;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        if (fusible) {
            return ((FusibleFlow) flow).fuse(context, capacity, overflow);
        }
        return new BufferedFlow(flow, context, capacity, overflow);
    }

    public static final UndispatchedCoroutine updateUndispatchedCompletion(Continuation continuation, CoroutineContext context,
            Object oldValue) {
        // Nothing is searched unless the continuation is a stack frame and the context carries
        // UndispatchedMarker.
        boolean isFrame = continuation instanceof CoroutineStackFrame;
        UndispatchedCoroutine completion = null;
        if (isFrame && context.get(UndispatchedMarker.KEY) != null) {
            CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
            // Walks caller frames until a DispatchedCoroutine or the end, and takes the first
            // UndispatchedCoroutine found. The starting frame itself is never taken, because the
            // type check runs only after moving to its caller.
            while (!(frame instanceof DispatchedCoroutine)) {
                frame = frame.callerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedCoroutine) {
                    completion = (UndispatchedCoroutine) frame;
                    break;
                }
            }
            if (completion != null) {
                completion.saveThreadContext(context, oldValue);
            }
            return completion;
        }
        return completion;
    }

    /**
     * Returns indices in two groups: first the pinned items outside the beyond-bounds range, then
     * every index in that range in ascending order. The range runs from the smallest interval
     * start to the largest interval end, capped at itemCount - 1. Example: intervals 3..5 and
     * 8..12 over 10 items give the range 3..9, and an item pinned at 1 yields 1, 3, 4, ..., 9.
     */
    public static final List calculatePinnedIndices(ItemProvider itemProvider, PinnedItemList pinnedItems, BeyondBoundsInfo info) {
        MutableVector intervals = info.intervals;
        int size = intervals.size;
        int index = 0;
        // With no intervals and no pinned items, the shared empty list is returned without
        // allocating.
        if ((size != 0 ? 1 : 0) == 0 && pinnedItems.items.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList list = new ArrayList<>();
        IntProgression range;
        if (info.intervals.size != 0) {
            Object emptyRange = IntRange.EMPTY;
            int count = intervals.size;
            if (count == 0) {
                EmptyFailures.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content = intervals.content;
            // The minimum start and maximum end are each found by a linear scan seeded with the
            // first interval.
            int minIndex = ((Interval) content[0]).start;
            for (int i = 0; i < count; i++) {
                int start = ((Interval) content[i]).start;
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            if (minIndex < 0) {
                RequireFailures.fail("negative minIndex");
            }
            int endCount = intervals.size;
            if (endCount == 0) {
                EmptyFailures.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] endContent = intervals.content;
            int maxIndex = ((Interval) endContent[0]).end;
            for (int i = 0; i < endCount; i++) {
                int end = ((Interval) endContent[i]).end;
                if (end > maxIndex) {
                    maxIndex = end;
                }
            }
            // With itemCount 0, last is -1 and the range is empty. Pinned items also need an index
            // below itemCount, so the list stays empty.
            int last = Math.min(maxIndex, itemProvider.itemCount() - 1);
            range = new IntRange(minIndex, last, 1);
        } else {
            range = IntRange.EMPTY;
        }
        int pinnedCount = pinnedItems.items.size();
        for (; index < pinnedCount; index++) {
            PinnedItem item = (PinnedItem) pinnedItems.get(index);
            // The stored index is passed along with the key. Results that are negative or at or
            // past itemCount are dropped.
            int found = LayoutUtils.findIndexByKey(itemProvider, item.key, item.index);
            int first = range.first;
            // A pinned index inside the range is skipped here because the range loop below adds
            // it, so no index appears twice.
            if ((found > range.last || first > found) && found >= 0 && found < itemProvider.itemCount()) {
                list.add(Integer.valueOf(found));
            }
        }
        int from = range.first;
        int to = range.last;
        if (from <= to) {
            while (true) {
                list.add(Integer.valueOf(from));
                if (from == to) {
                    return list;
                }
                from++;
            }
        }
        return list;
    }

    public static final Object withContext(CoroutineContext context, SuspendBlock block, Continuation continuation) {
        try {
            CoroutineContext oldContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            CoroutineContext newContext;
            // If the variant-0 fold over context reports false, the context is simply added.
            // Otherwise foldCopies merges the two with isNewCoroutine false.
            if (!(Boolean) context.fold(new ContextFoldLambda(0), initial)) {
                newContext = oldContext.plus(context);
            } else {
                newContext = foldCopies(oldContext, context, false);
            }
            // ensureActive runs before any of the block does, so a cancelled job in the merged
            // context stops it here.
            JobKt.ensureActive(newContext);
            Object result;
            // Same context: the block is started undispatched in a ScopeCoroutine on the caller's
            // thread.
            if (newContext == oldContext) {
                ScopeCoroutine scope = new ScopeCoroutine(continuation, newContext);
                result = Undispatched.startUndispatchedOrReturn(scope, true, scope, block);
            } else {
                InterceptorKey key = InterceptorKey.KEY;
                // A different interceptor means the block is created as a coroutine, intercepted
                // and resumed through its dispatcher. The decision slot then settles whether this
                // call returns a value or suspends.
                if (!Equality.areEqual(newContext.get(key), oldContext.get(key))) {
                    DispatchedCoroutine coroutine = new DispatchedCoroutine(continuation, newContext);
                    try {
                        Resumption.resumeCancellableWith(
                                IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(coroutine, coroutine, block)),
                                Unit.INSTANCE);
                    } catch (Throwable e) {
                        // A DispatchException is unwrapped to its cause, the coroutine is
                        // completed with that failure, and the cause is rethrown.
                        Throwable cause = e;
                        if (cause instanceof DispatchException) {
                            cause = ((DispatchException) cause).cause;
                        }
                        coroutine.resumeWith(CoreKt.createFailure(cause));
                        throw cause;
                    }
                    Unsafe unsafe;
                    long offset;
                    // Claims the decision slot unless the block has already resumed.
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        offset = DispatchedCoroutine.DECISION_OFFSET;
                        // 0 means neither side has acted yet. 2 means the block has already
                        // finished, so its unboxed state is returned, or its exception thrown. Any
                        // other value reports an illegal second suspension.
                        int decision = unsafe.getIntVolatile(coroutine, offset);
                        if (decision != 0) {
                            if (decision == 2) {
                                result = JobState.unbox(coroutine.state());
                                if (result instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) result).cause;
                                }
                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                return result;
                            }
                            Errors.illegalState("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(coroutine, offset, 0, 1));
                    // Winning the swap from 0 to 1 means this call suspends, and the block's later
                    // resumption delivers the result.
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    // Same interceptor but a different context: an UndispatchedCoroutine runs the
                    // block on this thread. UndispatchedMarker is added if missing, so
                    // updateUndispatchedCompletion can find this coroutine later.
                    UndispatchedMarker marker;
                    UndispatchedCoroutine coroutine = new UndispatchedCoroutine(continuation,
                            newContext.get(marker = UndispatchedMarker.KEY) == null ? newContext.plus(marker) : newContext);
                    coroutine.threadStateToRestore = new ThreadLocal<>();
                    // When the caller's interceptor is not a CoroutineDispatcher, the thread
                    // context is updated and at once restored only to capture the old value, which
                    // the coroutine saves.
                    if (!(continuation.getContext().get(key) instanceof CoroutineDispatcher)) {
                        Object oldValue = ThreadContextKt.update(newContext, null);
                        ThreadContextKt.restore(newContext, oldValue);
                        coroutine.saveThreadContext(newContext, oldValue);
                    }
                    VarHandle.storeStoreFence();
                    CoroutineContext coroutineContext = coroutine.context;
                    // The new thread context is installed for the block's first run and restored
                    // in finally, even if the block throws.
                    Object oldValue = ThreadContextKt.update(coroutineContext, null);
                    try {
                        result = Undispatched.startUndispatchedOrReturn(coroutine, true, coroutine, block);
                    } finally {
                        ThreadContextKt.restore(coroutineContext, oldValue);
                    }
                }
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the original throwable unchanged, checked or not; the throw
            // keyword is there only for the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Valid indexes are 0 to size - 1. For size 3, index 3 fails here but passes
     * checkPositionIndex, which also allows size itself.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        Errors.indexOutOfBounds(Messages.pairMessage(index, size, "index: ", ", size: "));
    }

    public static final void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        Errors.indexOutOfBounds(Messages.pairMessage(index, size, "index: ", ", size: "));
    }

    /**
     * Bounds are checked before order. fromIndex -1, or toIndex above size, throws
     * IndexOutOfBoundsException, while fromIndex 4 with toIndex 2 inside size goes to
     * invalidRange. Equal indexes make a valid empty range.
     */
    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        Errors.invalidRange(Messages.pairMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
    }

    /**
     * position packs two floats as raw bits, x in the high half and y in the low half, and size
     * packs two ints the same way. The rectangle starts at the inner coordinator's root origin and
     * includes all four edges, so a point on the right edge counts. A detached node or coordinator
     * gives false.
     */
    public static final boolean containsPosition(BoundsNode node, long position) {
        if (node.node.attached) {
            InnerCoordinator inner = requireLayoutNode(node).nodes.innerCoordinator;
            if (inner.tail.attached) {
                long origin = inner.localToRoot(0L);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 0xffffffffL));
                long size = node.size;
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * With zero core threads and an unbounded queue, tasks queue up and one worker is started when
     * none is running, so tasks run one at a time in submission order. The worker ends after 15
     * idle seconds, and threads come from a factory that holds name.
     */
    public static ThreadPoolExecutor createSingleThreadExecutor(String name) {
        NamedThreadFactory factory = new NamedThreadFactory();
        factory.name = name;
        VarHandle.storeStoreFence();
        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
        TimeUnit unit = TimeUnit.SECONDS;
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, unit, deque, factory);
        // allowCoreThreadTimeOut accepts only a positive keep-alive time, which the 15 seconds
        // above is.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Characters come in pairs of 11 bits holding first * 45 + second, then one 6-bit character
     * when count is odd. Example: 1161 gives 1161 / 45 = 25 and 1161 % 45 = 36, which map to 'P'
     * and ' '.
     */
    public static void decodeAlphanumericSegment(BitSource bits, StringBuilder builder, int count, boolean percentAsSeparator)
            throws FormatException {
        // start marks where this segment's text begins, so the percent pass rewrites only the new
        // characters.
        int start = builder.length();
        for (; count > 1; count -= 2) {
            if (bits.available() < 11) {
                throw FormatException.instance();
            }
            int pair = bits.readBits(11);
            // A pair value above 2024 gives a first index of 45 or more, so alphanumericChar
            // throws.
            builder.append(alphanumericChar(pair / 45));
            builder.append(alphanumericChar(pair % 45));
        }
        if (count == 1) {
            if (bits.available() < 6) {
                throw FormatException.instance();
            }
            builder.append(alphanumericChar(bits.readBits(6)));
        }
        if (percentAsSeparator) {
            // "%%" stands for a literal '%', a single '%' becomes the group separator.
            for (; start < builder.length(); start++) {
                if (builder.charAt(start) == '%') {
                    if (start < builder.length() - 1) {
                        int next = start + 1;
                        if (builder.charAt(next) == '%') {
                            // After the second '%' is deleted, the loop moves past the kept one.
                            // So "%%%" ends as a literal '%' followed by a separator.
                            builder.deleteCharAt(next);
                            continue;
                        }
                    }
                    builder.setCharAt(start, '\u001d');
                }
            }
        }
    }

    /**
     * Reads count bytes and then picks a charset. An ECI names it directly. Without one, a
     * CHARACTER_SET hint wins, then leading bytes -2, -1 or -1, -2 select UTF-16, and otherwise a
     * byte scan rules encodings out. The raw bytes are also appended to byteSegments.
     */
    public static void decodeByteSegment(BitSource bits, StringBuilder builder, int count, CharacterSetEci eci,
            ArrayList byteSegments, Map hints) throws FormatException {
        // All count * 8 bits must be available before any byte is read, so a short segment fails
        // without consuming bits.
        if (count * 8 > bits.available()) {
            throw FormatException.instance();
        }
        byte[] bytes = new byte[count];
        int maxKatakanaRun = 0;
        for (int index = 0; index < count; index++) {
            bytes[index] = (byte) bits.readBits(8);
        }
        Charset charset;
        guess: {
            if (eci == null) {
                // Starts from the Kanji charset; if that charset is null, canBeKanji starts at 0
                // below.
                charset = StringCharsets.KANJI_CHARSET;
                if (hints != null) {
                    DecodeHintType key = DecodeHintType.CHARACTER_SET;
                    if (hints.containsKey(key)) {
                        charset = Charset.forName(hints.get(key).toString());
                        break guess;
                    }
                }
                int canBeLatin1 = 1;
                if (count > 2) {
                    byte first = bytes[0];
                    if (first == -2 && bytes[1] == -1 || first == -1 && bytes[1] == -2) {
                        charset = StandardCharsets.UTF_16;
                        break guess;
                    }
                }
                int canBeKanji = charset != null ? 1 : 0;
                // Set only when count is above 3 and the first three bytes are -17, -69 and -65.
                int hasUtf8Bom = count > 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65 ? 1 : 0;
                int maxDoubleByteRun = 0;
                int katakanaChars = 0;
                int utf8BytesLeft = 0;
                int kanjiBytesLeft = 0;
                int utf8TwoByteChars = 0;
                int utf8ThreeByteChars = 0;
                int utf8FourByteChars = 0;
                int latin1HighOther = 0;
                int doubleByteRun = 0;
                int katakanaRun = 0;
                int canBeUtf8 = 1;
                // Rules out encodings byte by byte while counting hints for the ones left.
                for (int index = 0; index < count && (canBeLatin1 != 0 || canBeKanji != 0 || canBeUtf8 != 0); index++) {
                    byte current = bytes[index];
                    int value = current & 0xff;
                    if (canBeUtf8 != 0) {
                        // utf8BytesLeft counts continuation bytes still owed. A byte without its
                        // high bit while one is owed rules UTF-8 out.
                        if (utf8BytesLeft > 0) {
                            if ((current & 0x80) != 0) {
                                utf8BytesLeft--;
                            } else {
                                canBeUtf8 = 0;
                            }
                        } else if ((current & 0x80) != 0) {
                            // 110xxxxx owes one more byte, 1110xxxx two, and 11110xxx three.
                            // 11111xxx, or a 10xxxxxx byte where no byte is owed, rules UTF-8 out.
                            if ((current & 0x40) != 0) {
                                int nextBytesLeft = utf8BytesLeft + 1;
                                if ((current & 0x20) == 0) {
                                    utf8TwoByteChars++;
                                    utf8BytesLeft = nextBytesLeft;
                                } else {
                                    nextBytesLeft = utf8BytesLeft + 2;
                                    if ((current & 0x10) != 0) {
                                        utf8BytesLeft += 3;
                                        if ((current & 8) == 0) {
                                            utf8FourByteChars++;
                                        } else {
                                            canBeUtf8 = 0;
                                        }
                                    } else {
                                        utf8ThreeByteChars++;
                                        utf8BytesLeft = nextBytesLeft;
                                    }
                                }
                            } else {
                                canBeUtf8 = 0;
                            }
                        }
                    }
                    if (canBeLatin1 != 0) {
                        // Any byte from 128 to 159 rules Latin-1 out; bytes 160 to 191, and 215
                        // and 247, are counted in latin1HighOther.
                        if (value > 127 && value < 160) {
                            canBeLatin1 = 0;
                        } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                            latin1HighOther++;
                        }
                    }
                    if (canBeKanji != 0) {
                        // Inside a double-byte character, the trail byte must be 64 to 252 and not
                        // 127, or Kanji is ruled out.
                        if (kanjiBytesLeft > 0) {
                            if (value >= 64 && value != 127 && value <= 252) {
                                kanjiBytesLeft--;
                                continue;
                            }
                        } else if (value != 128 && value != 160 && value <= 239) {
                            if (value > 160 && value < 224) {
                                katakanaChars++;
                                katakanaRun++;
                                if (katakanaRun > maxKatakanaRun) {
                                    maxKatakanaRun = katakanaRun;
                                    katakanaRun = maxKatakanaRun;
                                }
                                doubleByteRun = 0;
                                continue;
                            }
                            if (value > 127) {
                                kanjiBytesLeft++;
                                doubleByteRun++;
                                if (doubleByteRun > maxDoubleByteRun) {
                                    maxDoubleByteRun = doubleByteRun;
                                    doubleByteRun = maxDoubleByteRun;
                                }
                            } else {
                                doubleByteRun = 0;
                            }
                            katakanaRun = 0;
                            continue;
                        }
                        canBeKanji = 0;
                    }
                }
                // A character left unfinished at the end rules out UTF-8 or Kanji.
                if (canBeUtf8 != 0 && utf8BytesLeft > 0) {
                    canBeUtf8 = 0;
                }
                if (canBeKanji != 0 && kanjiBytesLeft > 0) {
                    canBeKanji = 0;
                }
                // UTF-8 is chosen if it is still possible and either the three-byte prefix or at
                // least one multi-byte character was seen; pure ASCII goes on to the tests below.
                if (canBeUtf8 != 0 && (hasUtf8Bom != 0 || utf8TwoByteChars + utf8ThreeByteChars + utf8FourByteChars > 0)) {
                    charset = StandardCharsets.UTF_8;
                } else if (canBeKanji == 0 || !StringCharsets.ASSUME_KANJI && maxKatakanaRun < 3 && maxDoubleByteRun < 3) {
                    if (canBeLatin1 != 0 && canBeKanji != 0) {
                        // With both still possible, Latin-1 is chosen unless exactly two katakana
                        // formed a run of 2, or high-other bytes reach a tenth of count. Example:
                        // 2 such bytes in 20 give 20 < 20, false, so Kanji stays.
                        if ((maxKatakanaRun != 2 || katakanaChars != 2) && latin1HighOther * 10 < count) {
                            charset = StandardCharsets.ISO_8859_1;
                        }
                    } else if (canBeLatin1 != 0) {
                        charset = StandardCharsets.ISO_8859_1;
                    } else if (canBeKanji == 0) {
                        // With neither Latin-1 nor Kanji possible, UTF-8 is used if still valid;
                        // otherwise the platform charset.
                        charset = canBeUtf8 != 0 ? StandardCharsets.UTF_8 : StringCharsets.PLATFORM_CHARSET;
                    }
                }
            } else {
                charset = Charset.forName(eci.name());
            }
        }
        builder.append(new String(bytes, charset));
        byteSegments.add(bytes);
    }

    /**
     * Each character takes 13 bits: value / 96 becomes the high byte and value % 96 the low byte.
     * Then 41377 is added below 2560, or 42657 from 2560 up, and the result is written big-endian.
     * Example: 200 gives 2 << 8 | 8 = 520, plus 41377 = 41897, which is bytes 163 and 169.
     */
    public static void decodeHanziSegment(BitSource bits, StringBuilder builder, int count) throws FormatException {
        if (StringCharsets.HANZI_CHARSET == null) {
            throw FormatException.instance();
        }
        // All count * 13 bits are checked up front, before any are read.
        if (count * 13 > bits.available()) {
            throw FormatException.instance();
        }
        byte[] bytes = new byte[count * 2];
        int offset = 0;
        for (; count > 0; count--) {
            int packed = bits.readBits(13);
            int high = packed / 96 << 8;
            int assembled = packed % 96 | high;
            int encoded = assembled + (assembled < 2560 ? 41377 : 42657);
            bytes[offset] = (byte) (encoded >> 8 & 0xff);
            bytes[offset + 1] = (byte) (encoded & 0xff);
            offset += 2;
        }
        builder.append(new String(bytes, StringCharsets.HANZI_CHARSET));
    }

    /**
     * Same layout with 192 per row, adding 33088 below 7936 and 49472 from 7936 up. Example: 300
     * gives 1 << 8 | 108 = 364, plus 33088 = 33452, which is bytes 130 and 172.
     */
    public static void decodeKanjiSegment(BitSource bits, StringBuilder builder, int count) throws FormatException {
        if (StringCharsets.KANJI_CHARSET == null) {
            throw FormatException.instance();
        }
        if (count * 13 > bits.available()) {
            throw FormatException.instance();
        }
        byte[] bytes = new byte[count * 2];
        int offset = 0;
        for (; count > 0; count--) {
            int packed = bits.readBits(13);
            int high = packed / 192 << 8;
            int assembled = packed % 192 | high;
            int encoded = assembled + (assembled < 7936 ? 33088 : 49472);
            bytes[offset] = (byte) (encoded >> 8);
            bytes[offset + 1] = (byte) encoded;
            offset += 2;
        }
        builder.append(new String(bytes, StringCharsets.KANJI_CHARSET));
    }

    /**
     * Digits come three at a time in 10 bits, then a final pair in 7 bits or a single digit in 4.
     * Values at or above 1000, 100 or 10 throw. Example: 305 gives '3', '0', '5' through the digit
     * entries of ALPHANUMERIC_CHARS.
     */
    public static void decodeNumericSegment(BitSource bits, StringBuilder builder, int count) throws FormatException {
        for (; count >= 3; count -= 3) {
            if (bits.available() < 10) {
                throw FormatException.instance();
            }
            int triple = bits.readBits(10);
            if (triple >= 1000) {
                throw FormatException.instance();
            }
            builder.append(alphanumericChar(triple / 100));
            builder.append(alphanumericChar(triple / 10 % 10));
            builder.append(alphanumericChar(triple % 10));
        }
        // After the loop, count is 0, 1 or 2, and 0 appends nothing.
        if (count == 2) {
            if (bits.available() < 7) {
                throw FormatException.instance();
            }
            int pair = bits.readBits(7);
            if (pair >= 100) {
                throw FormatException.instance();
            }
            builder.append(alphanumericChar(pair / 10));
            builder.append(alphanumericChar(pair % 10));
            return;
        }
        if (count == 1) {
            if (bits.available() < 4) {
                throw FormatException.instance();
            }
            int digit = bits.readBits(4);
            if (digit >= 10) {
                throw FormatException.instance();
            }
            builder.append(alphanumericChar(digit));
            return;
        }
    }

    public static final CoroutineContext foldCopies(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        // The copier shares this ObjectRef, and the remainder it leaves behind is read back at the
        // end.
        ObjectRef appendedValue = new ObjectRef();
        appendedValue.value = appended;
        Boolean initial = Boolean.FALSE;
        // Both checks start from false and use ContextFoldLambda variant 0.
        boolean originalHasCopyable = (Boolean) original.fold(new ContextFoldLambda(0), initial);
        boolean appendedHasCopyable = (Boolean) appended.fold(new ContextFoldLambda(0), initial);
        // When neither fold reports true, the contexts are merged with a plain plus. Otherwise the
        // original is rebuilt through a fold, which takes the keys it merges out of the appended
        // context, and what is left of the appended context is folded too if it reported true.
        if (!originalHasCopyable && !appendedHasCopyable) {
            return original.plus(appended);
        }
        // isNewCoroutine is passed on to the copier, which gets variant 1.
        ContextFoldLambda copier = new ContextFoldLambda(1, appendedValue, isNewCoroutine);
        VarHandle.storeStoreFence();
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        return ((CoroutineContext) original.fold(copier, empty)).plus((CoroutineContext) (appendedHasCopyable
                ? ((CoroutineContext) appendedValue.value).fold(new ContextFoldLambda(2), empty) : appendedValue.value));
    }

    /**
     * Lists the primary camera id first and adds the secondary id when a secondary handle is
     * given; the config comes only from the primary. A null primary id fails through getClass
     * before the list is built.
     */
    public static CameraIdSet createCameraIdSet(CameraHandle primary, CameraHandle secondary) {
        String secondaryId;
        if (secondary != null) {
            secondaryId = secondary.info.cameraId();
        } else {
            secondaryId = null;
        }
        CameraConfig config = ((CameraConfigHolder) primary.config).config;
        config.getClass();
        String[] ids = new String[1];
        (ids[0] = primary.info.cameraId()).getClass();
        ArrayList list = Builders.mutableListOf(ids);
        if (secondaryId != null) {
            list.add(secondaryId);
        }
        CameraIdSet idSet = new CameraIdSet();
        idSet.ids = list;
        idSet.config = config;
        // checkArgument runs after both fields are set but before the fence and the return.
        CommonChecks.checkArgument("Camera ID set cannot be empty.", !list.isEmpty());
        VarHandle.storeStoreFence();
        return idSet;
    }

    /**
     * The walk runs inside a trace section that is closed in finally, on every return path. An
     * unplaced or detached root returns IntObjectMaps.EMPTY. Otherwise the root's bounds seed the
     * uncovered region, and collectSemanticsNodes fills a map created with capacity 48.
     */
    public static final MutableIntObjectMap getAllUncoveredSemanticsNodesToIntObjectMap(SemanticsOwner owner, Action0 filter) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        MutableIntObjectMap empty;
        try {
            SemanticsNode root = owner.unmergedRootNode();
            LayoutNode layoutNode = root.layoutNode;
            if (layoutNode.isPlaced() && layoutNode.isAttached()) {
                Bounds bounds = root.boundsInRoot();
                MutableIntObjectMap nodes = new MutableIntObjectMap(48);
                RegionHolder unaccountedSpace = CommonChecks.newRegion();
                unaccountedSpace.set(toIntBounds(bounds));
                collectSemanticsNodes(filter, nodes, CommonChecks.newRegion(), unaccountedSpace, root, root);
                return nodes;
            }
            empty = IntObjectMaps.EMPTY;
            empty.getClass();
        } finally {
            Trace.endSection();
        }
        return empty;
    }

    /**
     * Returns null for every input unless a subclass overrides it.
     */
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract Intent createIntent(Context context, Object input);

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
