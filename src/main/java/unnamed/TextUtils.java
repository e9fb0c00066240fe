/*
 * Groups unrelated static helpers and keeps no state of its own. The helpers cover a UI function
 * built on Compose Modifier and State types that picks a surface color and elevation from checked
 * and enabled, lookups of animation specs, and searches over Modifier.Node chains. They also pack
 * and clamp text ranges in one long, measure styled text, load one JSON document into a
 * StyleConfig of grammar, tone, readability and scoring rules, and compute RMS over float sample
 * tracks. Several feed others: styledSurface gets specs from styleColor, which defers to
 * colorForStyle, and collectMatchingNodes drives visitAncestorsByKey. coerceTextRange repacks
 * through packTextRange, parseLanguageRules reads through toStringList and toStringMap and
 * rethrows via sneakyThrow, and maxChunkRms and findNearestPeak measure 1600-sample windows with
 * rmsOfRange.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.collection.MutableObjectList;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.ranges.RangesKt;
import kotlin.sequences.FilteringSequence;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Declared abstract with only static methods and no fields, so nothing here depends on an
 * instance.
 */
public abstract class TextUtils {

    /**
     * Builds dirty bits from changed and the arguments. Unless composer.R rejects the pass, it
     * then resolves defaults, picks the container color from the checked/enabled pair, builds the
     * modifier and a remembered kn1, and hands them to ew1.c. In every case it ends by storing a
     * gn2 restart record with the resolved arguments.
     */
    public static final void styledSurface(boolean checked, Modifier modifier, boolean enabled, fn2 colors, d01 composer, int changed, int defaults) {
        composer.b0(408580840);
        int dirty;
        // Mask 6 holds checked's slot in changed; only when both bits are clear is
        // composer.g(checked) asked, merging 4 or 2, e.g. changed=0 with g returning true gives
        // dirty=4.
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0x30 is the second slot; only when it is clear is h(null) consulted, adding 32 or
        // 16.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(null) ? 32 : 16;
        }
        // 0x180 is set for the third slot whatever changed holds.
        int dirtyWithEnabled = dirty | 0x180;
        // Bit 8 of defaults means enabled was not supplied; then 0xd80 marks both slots and
        // enabled later falls back to true.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyWithEnabled |= composer.g(enabled) ? 2048 : 1024;
        }
        // The colors slot gets 0x2000 when changed leaves mask 0x6000 clear, and 0x30000 is always
        // added.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirtyWithEnabled | 0x2000 : dirtyWithEnabled) | 0x30000;
        boolean resolvedEnabled = true;
        fn2 resolvedColors;
        Modifier resolvedModifier;
        // The pass proceeds when composer.R accepts the low bit and the test that the bits under
        // mask 0x12493 differ from 0x12492 (74898); otherwise the final else keeps the passed
        // arguments unchanged.
        if (composer.R(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            composer.W();
            Modifier emptyModifier = h12.a;
            // Bit 1 of changed together with a false composer.A() keeps the caller's modifier and
            // colors without resolving any defaults.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                resolvedColors = colors;
                resolvedModifier = modifier;
            } else {
                // enabled keeps its passed value unless defaults marked it absent, in which case
                // resolvedEnabled stays true.
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                // The scheme comes from composer.j(py.a); its h0 slot caches the default color
                // set, so the set is built once per scheme and reused afterwards.
                ny scheme = (ny) composer.j(py.a);
                resolvedColors = scheme.h0;
                if (resolvedColors == null) {
                    long checkedColor = py.c(scheme, hn2.d);
                    long uncheckedColor = py.c(scheme, hn2.e);
                    // The two disabled colors are the scheme's base colors passed through iy.c
                    // with 0.38F.
                    long disabledCheckedColor = iy.c(0.38F, py.c(scheme, hn2.a));
                    long disabledUncheckedColor = iy.c(0.38F, py.c(scheme, hn2.b));
                    resolvedColors = new fn2();
                    resolvedColors.a = checkedColor;
                    resolvedColors.b = uncheckedColor;
                    resolvedColors.c = disabledCheckedColor;
                    resolvedColors.d = disabledUncheckedColor;
                    // The fence makes the four color writes visible before the object is stored
                    // into the shared scheme.
                    VarHandle.storeStoreFence();
                    scheme.h0 = resolvedColors;
                }
                // On this branch the modifier becomes h12.a and enabled takes the resolved value.
                resolvedModifier = emptyModifier;
                enabled = resolvedEnabled;
            }
            composer.q();
            // Target value is 6.0F when checked and 0.0F otherwise, with the spec styleColor
            // returns for FastSpatial.
            State elevationState = wb.a(checked ? 6.0F : 0.0F, styleColor(a22.FastSpatial, composer), composer);
            long containerColor;
            // Four-way choice over the fn2 slots, e.g. enabled and unchecked uses slot b, disabled
            // and checked uses slot c.
            if (enabled && checked) {
                containerColor = resolvedColors.a;
            } else if (enabled && !checked) {
                containerColor = resolvedColors.b;
            } else if (!enabled && checked) {
                containerColor = resolvedColors.c;
            } else {
                containerColor = resolvedColors.d;
            }
            State colorState;
            // Enabled passes the color through s73.a with the DefaultEffects spec; disabled wraps
            // iy.a of it with d12.E and no spec. Each branch brackets its call with a0 using its
            // own constant and p(false).
            if (enabled) {
                composer.a0(1194696477);
                colorState = s73.a(containerColor, styleColor(a22.DefaultEffects, composer), composer);
                composer.p(false);
            } else {
                composer.a0(1194874138);
                colorState = d12.E(iy.a(containerColor), composer);
                composer.p(false);
            }
            // Chains the resolved modifier with h12.a twice, then applies w73.u, b74.O with 2.0F
            // and w73.k with hn2.c, in that order.
            Modifier surfaceModifier = w73.k(b74.O(w73.u(resolvedModifier.then(emptyModifier).then(emptyModifier)), 2.0F), hn2.c);
            // Both f calls always run because | does not short-circuit; a new kn1 holding the two
            // states replaces the remembered value only when either reports a change or nothing is
            // remembered yet (d20.a).
            boolean stateChanged = composer.f(colorState) | composer.f(elevationState);
            Object cached = composer.O();
            if (stateChanged || cached == d20.a) {
                kn1 drawBlock = new kn1((byte) 13);
                cached = drawBlock;
                drawBlock.R = colorState;
                drawBlock.S = elevationState;
                VarHandle.storeStoreFence();
                composer.k0(cached);
            }
            // The remembered kn1 is cast to ly0 and passed to ew1.c together with the surface
            // modifier.
            ew1.c(0, (ly0) cached, composer, surfaceModifier);
        } else {
            // Skipped pass: the arguments are kept as passed so the restart record repeats them.
            composer.U();
            resolvedColors = colors;
            resolvedModifier = modifier;
        }
        // When composer.t() returns a scope, a gn2 records the resolved arguments plus the
        // unmodified changed and defaults, defaults narrowed to a byte, and is stored in scope.d.
        no2 scope = composer.t();
        if (scope != null) {
            gn2 restart = new gn2();
            restart.Q = checked;
            restart.R = resolvedModifier;
            restart.S = enabled;
            restart.T = resolvedColors;
            restart.U = changed;
            restart.V = (byte) defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Reads the z12 instance from composer.j(cx1.a) and delegates to colorForStyle.
     */
    public static final FiniteAnimationSpec styleColor(a22 style, d01 composer) {
        return colorForStyle((z12) composer.j(cx1.a), style);
    }

    /**
     * Maps style ordinals 0 to 5 onto the static specs z12.b through z12.g in order, e.g. ordinal
     * 2 gives z12.d. The scheme is only dereferenced by getClass(), which throws
     * NullPointerException when it is null; the returned spec does not depend on it.
     */
    public static final FiniteAnimationSpec colorForStyle(z12 scheme, a22 style) {
        int ordinal = style.ordinal();
        if (ordinal == 0) {
            scheme.getClass();
            return z12.b;
        }
        if (ordinal == 1) {
            scheme.getClass();
            return z12.c;
        }
        if (ordinal == 2) {
            scheme.getClass();
            return z12.d;
        }
        if (ordinal == 3) {
            scheme.getClass();
            return z12.e;
        }
        if (ordinal == 4) {
            scheme.getClass();
            return z12.f;
        }
        if (ordinal == 5) {
            scheme.getClass();
            return z12.g;
        }
        // An ordinal past 5 reaches Failures.noWhenBranchMatched; null is returned only if that
        // call returns.
        Failures.noWhenBranchMatched();
        return null;
    }

    /**
     * Scans the layout node's modifier chain from the head for the first SemanticsModifierNode,
     * looking inside delegating nodes, and wraps it in a SemanticsNode with the layout node's
     * collapsed semantics.
     */
    public static final SemanticsNode findTargetNode(LayoutNode layoutNode, boolean mergingEnabled) {
        Modifier.Node node = (Modifier.Node) layoutNode.getNodes$ui_release().getHead$ui_release();
        Modifier.Node target = null;
        // Bit 8 in the aggregate child kind set tells whether any node from here down carries that
        // kind; without it the scan is skipped entirely.
        if ((node.getAggregateChildKindSet$ui_release() & 8) != 0) {
            search:
            for (; node != null; node = node.getChild$ui_release()) {
                // Only nodes whose own kind set has bit 8 are examined, together with their
                // delegates.
                if ((node.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node current = node;
                    MutableVector stack = null;
                    while (current != null) {
                        if (current instanceof SemanticsModifierNode) {
                            target = current;
                            break search;
                        }
                        // The first delegate with bit 8 becomes current directly; from the second
                        // on, current and each further match go onto a stack created on demand, so
                        // a chain with a single matching delegate allocates nothing.
                        if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                            Modifier.Node child = ((DelegatingNode) current).getDelegate$ui_release();
                            int count = 0;
                            for (; child != null; child = child.getChild$ui_release()) {
                                if ((child.getKindSet$ui_release() & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                            }
                            // Exactly one match keeps descending in place; otherwise the next
                            // candidate comes from the stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Takes the next pending node through DelegatableNodeKt's access$pop.
                        current = (Modifier.Node) Composer.callStatic(DelegatableNodeKt.class, "access$pop", stack);
                    }
                }
                // Stops once no node further down carries bit 8.
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        Modifier.Node targetNode = target.getNode();
        SemanticsConfiguration config = layoutNode.getCollapsedSemantics$ui_release();
        // A missing collapsed configuration is replaced by a new empty SemanticsConfiguration.
        SemanticsConfiguration resolvedConfig = config == null ? new SemanticsConfiguration() : config;
        return new SemanticsNode(targetNode, mergingEnabled, layoutNode, resolvedConfig);
    }

    /**
     * Packs start into the high 32 bits and end into the low 32 bits, e.g. (3, 7) gives 3 << 32 |
     * 7 = 12884901895. Negative values are reported through throwIllegalArgumentException before
     * packing.
     */
    public static final long packTextRange(int i, int i2) {
        if (i < 0 || i2 < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("start and end cannot be negative. [start: " + i + ", end: " + i2 + ']');
        }
        int ignored = 0;
        // The mask on the end drops any sign extension, so the high half holds only the start.
        return ((((long) i) << 32) & (-4294967296L)) | (((long) i2) & 4294967295L);
    }

    /**
     * Clamps both halves of a packed range into [0, i] and returns j itself when nothing moved,
     * otherwise a newly packed long. For i=5, the range (2, 9) becomes (2, 5), while (1, 4) is
     * returned as is. Start and end are clamped separately and never swapped, so a reversed range
     * stays reversed.
     */
    public static final long coerceTextRange(int i, long j) {
        int ignored = 0;
        // High half is the start, its sign kept by the arithmetic shift.
        int i3 = (int) (j >> 32);
        if (i3 < 0) {
            i3 = 0;
        }
        if (i3 > i) {
            i3 = i;
        }
        // Low half is the end; the parameter i is reused below to hold the clamped end.
        int i4 = (int) (j & 4294967295L);
        if (i4 < 0) {
            i4 = 0;
        }
        if (i4 <= i) {
            i = i4;
        }
        return (i3 == ((int) (j >> 32)) && i == ((int) (j & 4294967295L))) ? j : packTextRange(i3, i);
    }

    /**
     * Appends one element: the transform's result when a transform is given, otherwise the element
     * as text. CharSequence and null go through append(CharSequence), which writes "null" for null
     * on a StringBuilder; a Character is appended as a char; anything else goes through
     * toString().
     */
    public static void appendElement(StringBuilder builder, Object element, ly0 transform) throws IOException {
        // The transform wins over every type check, including for a null element.
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.l(element));
            return;
        }
        if (element == null || element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
            return;
        }
        if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
            return;
        }
        ((Appendable) builder).append((CharSequence) element.toString());
    }

    /**
     * Gathers items along the ancestor chain for key mk3.a and returns them filtered and cleaned
     * of redundant separators. judge holds the list collected (as judge.a) and a filter list
     * (judge.b); both are read after visitAncestorsByKey returns.
     */
    public static final kk3 collectMatchingNodes(DelegatableNode node) {
        ik3 judge = new ik3();
        MutableObjectList collected = new MutableObjectList();
        judge.a = collected;
        judge.b = new MutableObjectList();
        VarHandle.storeStoreFence();
        new FunctionReferenceImpl(1, judge, ik3.class, "addFilter", "addFilter(Lkotlin/jvm/functions/Function1;)V", 0);
        // Two yt2 wrappers are nested: collector holds judge and visitor holds collector; only
        // visitor is passed to the walk.
        yt2 collector = new yt2((byte) 19);
        collector.R = judge;
        VarHandle.storeStoreFence();
        yt2 visitor = new yt2((byte) 20);
        visitor.R = collector;
        VarHandle.storeStoreFence();
        // The walk starts above node and visits only traversable nodes whose key equals mk3.a.
        visitAncestorsByKey(node, mk3.a, visitor);
        // With vk3.b as separator, leading separators are dropped and runs of separators collapse
        // to one. Non-separators must pass every filter in judge.b, and a trailing separator is
        // removed. Example: [sep, A, sep, sep, B, sep] gives [A, sep, B].
        MutableObjectList result = new MutableObjectList();
        Object[] items = collected.content;
        int size = collected._size;
        int index = 0;
        boolean atStart = true;
        jk3 previous = null;
        vk3 separator;
        while (true) {
            separator = vk3.b;
            // separator is reassigned on each pass, so it is set when the loop exits and is used
            // by the trailing check.
            if (index >= size) {
                break;
            }
            jk3 item = (jk3) items[index];
            skip:
            {
                // A separator seen while atStart is still true is skipped without clearing
                // atStart.
                if (!atStart || item != separator) {
                    rejected:
                    {
                        // consecutive separators collapse into one
                        if (item != separator || previous != separator) {
                            // Separators bypass the filters; a non-separator is rejected by the
                            // first filter returning false.
                            if (item != separator) {
                                MutableObjectList filters = judge.b;
                                Object[] filterItems = filters.content;
                                int filterCount = filters._size;
                                for (int k = 0; k < filterCount; k++) {
                                    if (!(Boolean) ((ly0) filterItems[k]).l(item)) {
                                        break rejected;
                                    }
                                }
                            }
                            result.add(item);
                            atStart = false;
                            previous = item;
                            break skip;
                        }
                    }
                    // A rejected item or a repeated separator clears atStart but leaves previous
                    // unchanged, so [X, sep, A] with X rejected keeps the separator and gives
                    // [sep, A].
                    atStart = false;
                }
            }
            index++;
        }
        // At most one trailing separator can exist here because runs were already collapsed.
        if ((jk3) (!result.isEmpty() ? result.content[result._size - 1] : null) == separator) {
            result.removeAt(result._size - 1);
        }
        // The result is exposed through asList() and wrapped in kk3.
        List view = result.asList();
        return new kk3(view);
    }

    /**
     * Converts a single-bit flag from 1 to 512 into its bit position 0 to 9, e.g. 64 gives 6.
     * Values with several bits or outside that range go to Failure.illegalArgument, and 0 is
     * returned only if that call returns.
     */
    public static int flagToIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            case 512:
                return 9;
            default:
                Failure.illegalArgument("type needs to be >= FIRST and <= LAST, type=" + type);
                return 0;
        }
    }

    /**
     * Rejects a blank or whitespace-only name and the name ":memory:", each through
     * Failure.illegalArgument, with null returned only if that call returns. Any other name yields
     * a QueryBuilder for context and klass.
     */
    public static final QueryBuilder buildDatabase(Context context, Class klass, String str) {
        if (StringsKt.isBlank(str)) {
            Failure.illegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        if (!str.equals(":memory:")) {
            return new QueryBuilder(context, klass, str);
        }
        Failure.illegalArgument("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        return null;
    }

    /**
     * Splits track into 1600-sample chunks, the last possibly shorter, and returns the largest
     * chunk RMS. For example, 4000 samples give chunks [0,1600), [1600,3200) and [3200,4000). An
     * empty track returns 0.0, and since RMS is never negative the 0.0 start serves as a floor.
     */
    public static double maxChunkRms(float[] track) {
        // Dereferences track, so a null array fails here with NullPointerException.
        track.getClass();
        double max = 0.0d;
        for (int i = 0; i < track.length; i += 1600) {
            int length = i + 1600;
            if (length > track.length) {
                length = track.length;
            }
            double chunkRms = rmsOfRange(i, length, track);
            max = Math.max(max, chunkRms);
        }
        return max;
    }

    /**
     * Plain equality of two longs.
     */
    public static final boolean isSameLong(long j, long j2) {
        return j == j2;
    }

    /**
     * Binary search that compares values as unsigned 64-bit numbers, so keys must be sorted
     * ascending in that order, with negative longs after all non-negative ones. It returns the
     * index of a match or -1 rather than an insertion point, and with duplicates any matching
     * index may come back. An empty array returns -1 at once because hi starts at -1.
     */
    public static int binarySearchUnsigned(long[] keys, long target) {
        int lo = 0, hi = keys.length - 1;

        while (lo <= hi) {
            // The unsigned shift halves the sum correctly even when lo + hi passes
            // Integer.MAX_VALUE.
            int mid = (lo + hi) >>> 1;
            long curr = keys[mid];

            int expl = Long.compareUnsigned(curr, target);
            if (expl < 0) lo = mid + 1;
            else if (expl > 0) hi = mid - 1;
            else return mid;
        }

        return -1;
    }

    /**
     * Parses one JSON document into a StyleConfig in sections: message kinds, message and gloss
     * maps, confusion groups, word sets, a verb inflection table, word classes, pattern rules with
     * a first-word index, tone profiles, readability limits and score weights. Each section key
     * read with getJSONObject, getJSONArray, getString or getInt must be present, or JSONException
     * is thrown. The catch passes that, or any other failure, on unchanged through sneakyThrow.
     */
    public static StyleConfig parseLanguageRules(String json) {
        try {
            JSONObject root = new JSONObject(json);
            StyleConfig rules = new StyleConfig();

            JSONObject kinds = root.getJSONObject("kinds");
            Sequence kindKeys = SequencesKt.asSequence(kinds.keys());
            LinkedHashMap kindMap = new LinkedHashMap<>();
            for (Iterator keyIterator = kindKeys.iterator(); keyIterator.hasNext();) {
                Object key = keyIterator.next();
                String kindId = (String) key;
                JSONObject kind = kinds.getJSONObject(kindId);
                String category = kind.getString("category");
                // Finds the RuleCategory whose id equals the kind's category string; an unknown
                // category falls back to CORRECTNESS.
                Iterator categories = Arrays.asList(RuleCategory.values()).iterator();
                Object found;
                do {
                    if (!categories.hasNext()) {
                        found = null;
                        break;
                    }
                    found = categories.next();
                } while (!((RuleCategory) found).id.equals(category));
                RuleCategory resolvedCategory = (RuleCategory) found;
                if (resolvedCategory == null) {
                    resolvedCategory = RuleCategory.CORRECTNESS;
                }
                String title = kind.getString("title");
                boolean mechanical = kind.getBoolean("mechanical");
                String message = kind.getString("message");
                RuleMessage kindInfo = new RuleMessage();
                kindInfo.id = kindId;
                kindInfo.category = resolvedCategory;
                kindInfo.title = title;
                // The JSON flag "mechanical" is stored as lenient.
                kindInfo.lenient = mechanical;
                kindInfo.messageTemplate = message;
                VarHandle.storeStoreFence();
                // LinkedHashMap keeps kinds in the order the JSON object's keys iterator yields
                // them.
                kindMap.put(key, kindInfo);
            }
            rules.ruleMessages = kindMap;

            // One map object is shared by messages, settings and messageOverrides, so a change
            // through one field shows in the others; glosses and glossary likewise share one map.
            rules.messages = rules.settings = rules.messageOverrides = toStringMap(root.getJSONObject("messages"));
            rules.glosses = rules.glossary = toStringMap(root.getJSONObject("glosses"));

            // Maps every word to the index of its confusion group; a word listed in two groups
            // keeps the later index, e.g. [["their","there"],["there","they're"]] maps there to 1.
            HashMap confusionGroups = new HashMap<>();
            JSONArray confusions = root.getJSONArray("confusions");
            int confusionCount = confusions.length();
            for (int group = 0; group < confusionCount; group++) {
                ArrayList words = toStringList(confusions.getJSONArray(group));
                int wordCount = words.size();
                int w = 0;
                while (w < wordCount) {
                    Object word = words.get(w);
                    w++;
                    confusionGroups.put((String) word, group);
                }
            }
            rules.wordIds = confusionGroups;

            JSONObject pronouns = root.getJSONObject("pronouns");
            // Each word list becomes a set, so duplicates in the JSON collapse.
            rules.subjectPronouns = CollectionsKt.toSet(toStringList(pronouns.getJSONArray("subject")));
            rules.objectPronouns = CollectionsKt.toSet(toStringList(pronouns.getJSONArray("object")));
            rules.articleWords = CollectionsKt.toSet(toStringList(root.getJSONArray("articles")));
            rules.prepositions = CollectionsKt.toSet(toStringList(root.getJSONArray("prepositions")));
            rules.determiners = CollectionsKt.toSet(toStringList(root.getJSONArray("determiners")));
            rules.stopWords = CollectionsKt.toSet(toStringList(root.getJSONArray("stopwords")));

            // Irregular verb rows keep JSON null entries as null; a row is base, past, participle,
            // then an optional gerund and third-person form.
            ArrayList verbsList = toStringList(root.getJSONArray("verbs"));
            JSONArray irregularVerbs = root.getJSONArray("irregularVerbs");
            int irregularCount = irregularVerbs.length();
            ArrayList irregularVerbsList = new ArrayList<>(irregularCount);
            for (int row = 0; row < irregularCount; row++) {
                JSONArray inner = irregularVerbs.getJSONArray(row);
                int innerLength = inner.length();
                ArrayList forms = new ArrayList<>(innerLength);
                for (int innerIndex = 0; innerIndex < innerLength; innerIndex++) {
                    forms.add(inner.isNull(innerIndex) ? null : inner.getString(innerIndex));
                }
                irregularVerbsList.add(forms);
            }

            // knownWords and baseForms are the same set, filled with the regular verbs and the
            // base of every irregular row before any form is mapped, so the lemma map below can
            // skip forms that are themselves base verbs.
            WordForms verbTable = new WordForms(0);
            HashSet all = new HashSet<>();
            verbTable.knownWords = verbTable.baseForms = all;
            HashMap lemma = new HashMap<>();
            verbTable.lemmas = lemma;
            verbTable.pastMap = new HashMap<>();
            verbTable.participleMap = new HashMap<>();
            verbTable.ingMap = new HashMap<>();
            verbTable.thirdMap = new HashMap<>();
            verbTable.participles = new HashSet<>();
            verbTable.pastForms = new HashSet<>();
            all.addAll(verbsList);
            int irregularSize = irregularVerbsList.size();
            int rowIndex = 0;
            while (rowIndex < irregularSize) {
                Object row = irregularVerbsList.get(rowIndex);
                rowIndex++;
                // requireNonNull makes a row whose base is JSON null fail with
                // NullPointerException; a row shorter than three entries fails in the next loop at
                // get(1) or get(2).
                all.add(Objects.requireNonNull(((List) row).get(0)));
            }
            rowIndex = 0;
            while (rowIndex < irregularSize) {
                Object row = irregularVerbsList.get(rowIndex);
                rowIndex++;
                List verb = (List) row;
                String verbLemma = (String) Objects.requireNonNull(verb.get(0));
                String pastForm = (String) Objects.requireNonNull(verb.get(1));
                String participleForm = (String) Objects.requireNonNull(verb.get(2));
                ((HashMap) verbTable.pastMap).put(verbLemma, pastForm);
                ((HashMap) verbTable.participleMap).put(verbLemma, participleForm);
                // getOrNull returns null both for a missing index and a JSON null, so the gerund
                // and third-person maps only get entries that are present.
                String gerundForm = (String) CollectionsKt.getOrNull(verb, 3);
                if (gerundForm != null) {
                    ((HashMap) verbTable.ingMap).put(verbLemma, gerundForm);
                }
                String thirdPersonForm = (String) CollectionsKt.getOrNull(verb, 4);
                if (thirdPersonForm != null) {
                    ((HashMap) verbTable.thirdMap).put(verbLemma, thirdPersonForm);
                }
                // Each non-null inflected form maps back to its base unless it is a base verb or
                // already mapped, so the first row to claim a form keeps it. Example: [go, went,
                // gone, going, goes] maps went, gone, going and goes to go, while [set, set, set]
                // maps nothing because set is a base.
                List formCollection = ArraysKt.filterNotNull(new String[]{pastForm, participleForm, (String) CollectionsKt.getOrNull(verb, 3), (String) CollectionsKt.getOrNull(verb, 4)});
                int formCount = formCollection.size();
                int formIndex = 0;
                while (formIndex < formCount) {
                    String form = (String) formCollection.get(formIndex);
                    formIndex++;
                    if (!all.contains(form) && !lemma.containsKey(form)) {
                        lemma.put(form, verbLemma);
                    }
                }
                ((HashSet) verbTable.participles).add(participleForm);
                if (!pastForm.equals(participleForm) && !all.contains(pastForm)) {
                    ((HashSet) verbTable.pastForms).add(pastForm);
                }
            }
            // Fence before the finished table is published into rules.
            VarHandle.storeStoreFence();
            rules.wordForms = verbTable;

            JSONObject classes = root.getJSONObject("classes");
            Sequence classKeys = SequencesKt.asSequence(classes.keys());
            LinkedHashMap classMap = new LinkedHashMap<>();
            for (Iterator keyIterator = classKeys.iterator(); keyIterator.hasNext();) {
                Object key = keyIterator.next();
                // Members are lowercased with Locale.ROOT and the typographic apostrophe U+2019
                // becomes a plain apostrophe, the same normalization the rule word lists below
                // get.
                ArrayList members = toStringList(classes.getJSONArray((String) key));
                ArrayList normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
                int memberCount = members.size();
                int memberIndex = 0;
                while (memberIndex < memberCount) {
                    String member = (String) members.get(memberIndex);
                    memberIndex++;
                    normalized.add(member.toLowerCase(Locale.ROOT).replace('\u2019', '\''));
                }
                classMap.put(key, CollectionsKt.toSet(normalized));
            }
            // customSets and wordSets share one map.
            rules.customSets = rules.wordSets = classMap;

            JSONArray ruleArray = root.getJSONArray("rules");
            int ruleCount = ruleArray.length();
            ArrayList ruleList = new ArrayList<>(ruleCount);
            for (int r = 0; r < ruleCount; r++) {
                JSONObject rule = ruleArray.getJSONObject(r);
                // The match string is split on single spaces with empty pieces dropped, so
                // repeated spaces are harmless. A first token "^" and a last token "$" are anchors
                // and are removed from the body; e.g. "^ could|would of" sets requireSentenceStart
                // and leaves the body [could|would, of].
                String matchPattern = rule.getString("match");
                Iterable parts = StringsKt.split(matchPattern, new char[]{' '}, false, 0);
                ArrayList tokens = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        tokens.add(part);
                    }
                }
                boolean startAnchor = Intrinsics.areEqual(CollectionsKt.firstOrNull(tokens), "^");
                boolean endAnchor = Intrinsics.areEqual(CollectionsKt.lastOrNull(tokens), "$");
                Iterable body = CollectionsKt.dropLast(CollectionsKt.drop(tokens, startAnchor ? 1 : 0), endAnchor ? 1 : 0);
                ArrayList elements = new ArrayList<>();
                for (String token : (Iterable<String>) body) {
                    List parsed;
                    // "{name}" becomes a TagRule holding name without the braces.
                    if (StringsKt.startsWith(token, "{", false) && StringsKt.endsWith(token, "}", false)) {
                        String cacheKey = token.substring(1, token.length() - 1);
                        TagRule classRef = new TagRule();
                        classRef.tag = cacheKey;
                        VarHandle.storeStoreFence();
                        parsed = CollectionsKt.listOf(classRef);
                    } else if (StringsKt.contains(token, '|', false)) {
                        Iterable alternatives = StringsKt.split(token, new char[]{'|'}, false, 0);
                        ArrayList words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alternatives, 10));
                        for (String alternative : (Iterable<String>) alternatives) {
                            words.add(alternative.toLowerCase(Locale.ROOT).replace('\u2019', '\''));
                        }
                        Set wordSet = CollectionsKt.toSet(words);
                        WordRule wordMatch = new WordRule();
                        wordMatch.words = wordSet;
                        VarHandle.storeStoreFence();
                        parsed = CollectionsKt.listOf(wordMatch);
                    } else {
                        // Any other token goes through TextSegmenter.tokenize and yields one
                        // WordRule per resulting token holding its normalized text, so one JSON
                        // token can add several elements.
                        ArrayList lexed = TextSegmenter.tokenize(token);
                        ArrayList matches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lexed, 10));
                        parsed = matches;
                        int lexedCount = lexed.size();
                        int lexedIndex = 0;
                        while (lexedIndex < lexedCount) {
                            Object lexeme = lexed.get(lexedIndex);
                            lexedIndex++;
                            Set lemmas = SetsKt.setOf(((Token2) lexeme).normalized);
                            WordRule wordMatch = new WordRule();
                            wordMatch.words = lemmas;
                            VarHandle.storeStoreFence();
                            matches.add(wordMatch);
                        }
                    }
                    elements.addAll(parsed);
                }
                String ruleName = rule.getString("");
                // notAtStart and question default to false when absent.
                boolean notAtStart = rule.optBoolean("notAtStart", false);

                // after stays null when absent, unlike the four lists below, which fall back to
                // one shared empty set; each list is normalized like the class members.
                JSONArray afterArray = rule.optJSONArray("after");
                Set after;
                if (afterArray != null) {
                    int length = afterArray.length();
                    ArrayList words = new ArrayList<>(length);
                    for (int k = 0; k < length; k++) {
                        words.add(afterArray.getString(k).toLowerCase(Locale.ROOT).replace('\u2019', '\''));
                    }
                    after = CollectionsKt.toSet(words);
                } else {
                    after = null;
                }

                JSONArray notAfterArray = rule.optJSONArray("notAfter");
                Set notAfter;
                if (notAfterArray != null) {
                    int length = notAfterArray.length();
                    ArrayList words = new ArrayList<>(length);
                    for (int k = 0; k < length; k++) {
                        words.add(notAfterArray.getString(k).toLowerCase(Locale.ROOT).replace('\u2019', '\''));
                    }
                    notAfter = CollectionsKt.toSet(words);
                } else {
                    notAfter = null;
                }
                Set emptySet = SetsKt.emptySet();
                if (notAfter == null) {
                    notAfter = emptySet;
                }

                JSONArray unlessLaterArray = rule.optJSONArray("unlessLater");
                Set unlessLater;
                if (unlessLaterArray != null) {
                    int length = unlessLaterArray.length();
                    ArrayList words = new ArrayList<>(length);
                    for (int k = 0; k < length; k++) {
                        words.add(unlessLaterArray.getString(k).toLowerCase(Locale.ROOT).replace('\u2019', '\''));
                    }
                    unlessLater = CollectionsKt.toSet(words);
                } else {
                    unlessLater = null;
                }
                if (unlessLater == null) {
                    unlessLater = emptySet;
                }

                JSONArray notBeforeArray = rule.optJSONArray("notBefore");
                Set notBefore;
                if (notBeforeArray != null) {
                    int length = notBeforeArray.length();
                    ArrayList words = new ArrayList<>(length);
                    for (int k = 0; k < length; k++) {
                        words.add(notBeforeArray.getString(k).toLowerCase(Locale.ROOT).replace('\u2019', '\''));
                    }
                    notBefore = CollectionsKt.toSet(words);
                } else {
                    notBefore = null;
                }
                if (notBefore == null) {
                    notBefore = emptySet;
                }

                boolean question = rule.optBoolean("question", false);

                JSONArray notAfterOpeningArray = rule.optJSONArray("notAfterOpening");
                Set notAfterOpening;
                if (notAfterOpeningArray != null) {
                    int length = notAfterOpeningArray.length();
                    ArrayList words = new ArrayList<>(length);
                    for (int k = 0; k < length; k++) {
                        words.add(notAfterOpeningArray.getString(k).toLowerCase(Locale.ROOT).replace('\u2019', '\''));
                    }
                    notAfterOpening = CollectionsKt.toSet(words);
                } else {
                    notAfterOpening = null;
                }
                if (notAfterOpening == null) {
                    notAfterOpening = emptySet;
                }

                // isNull is true both for a missing key and an explicit JSON null, so replacement
                // is null in either case.
                String replacement = rule.isNull("replace") ? null : rule.getString("replace");
                String kind = rule.getString("kind");
                String optMessage = rule.optString("message");
                // optString gives an empty string for a missing key, so has() decides between that
                // value and null; a message or optIn that is present is kept even when empty.
                String message = rule.has("message") ? optMessage : null;
                String optIn = rule.optString("optIn");
                String optInKey = rule.has("optIn") ? optIn : null;

                // "notAfter" fills excludedPrevious, "unlessLater" fills forbiddenFollowing,
                // "notBefore" fills forbiddenNext, "notAfterOpening" fills commaRequiredStarts,
                // "kind" fills messageId and "optIn" fills group.
                EnglishRuleMatcher parsedRule = new EnglishRuleMatcher();
                parsedRule.id = ruleName;
                parsedRule.pattern = elements;
                parsedRule.requireSentenceStart = startAnchor;
                parsedRule.requireSentenceEnd = endAnchor;
                parsedRule.forbidSentenceStart = notAtStart;
                parsedRule.requiredPrevious = after;
                parsedRule.excludedPrevious = notAfter;
                parsedRule.forbiddenFollowing = unlessLater;
                parsedRule.forbiddenNext = notBefore;
                parsedRule.requireQuestion = question;
                parsedRule.commaRequiredStarts = notAfterOpening;
                parsedRule.replacement = replacement;
                parsedRule.messageId = kind;
                parsedRule.messageKey = message;
                parsedRule.group = optInKey;
                VarHandle.storeStoreFence();
                ruleList.add(parsedRule);
            }
            rules.rules = ruleList;

            // index rules by the words their first element can match
            HashMap rulesByWord = new HashMap<>();
            // Rules whose first element is not a WordRule, including rules with an empty body, go
            // to generalRules; the others are listed under every word of that first element, in
            // rule order. Example: rule 0 starting with could|would and rule 1 starting with
            // {subj} give could→[0], would→[0] and generalRules [1].
            ArrayList unindexed = new ArrayList<>();
            int ruleListSize = ruleList.size();
            int position = 0;
            int ruleIndex = 0;
            while (position < ruleListSize) {
                Object rule = ruleList.get(position);
                position++;
                int nextIndex = ruleIndex + 1;
                // Guards the running index against int overflow before it is used.
                if (ruleIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object first = CollectionsKt.firstOrNull(((EnglishRuleMatcher) rule).pattern);
                WordRule firstMatch;
                if (first instanceof WordRule) {
                    firstMatch = (WordRule) first;
                } else {
                    firstMatch = null;
                }
                Set words;
                if (firstMatch != null) {
                    words = firstMatch.words;
                } else {
                    words = null;
                }
                if (words == null) {
                    unindexed.add(Integer.valueOf(ruleIndex));
                } else {
                    for (String word : (Set<String>) words) {
                        Object bucket = rulesByWord.get(word);
                        if (bucket == null) {
                            bucket = new ArrayList<>();
                            rulesByWord.put(word, bucket);
                        }
                        ((List) bucket).add(Integer.valueOf(ruleIndex));
                    }
                }
                ruleIndex = nextIndex;
            }
            // Buckets are frozen into int arrays in a LinkedHashMap sized by mapCapacity for the
            // bucket count.
            int indexCapacity = MapsKt.mapCapacity(rulesByWord.size());
            LinkedHashMap frozenIndex = new LinkedHashMap<>(indexCapacity);
            for (Map.Entry entry : (Set<Map.Entry>) rulesByWord.entrySet()) {
                frozenIndex.put(entry.getKey(), CollectionsKt.toIntArray((Collection) entry.getValue()));
            }
            rules.rulesByWord = frozenIndex;
            rules.generalRules = CollectionsKt.toIntArray(unindexed);

            JSONObject tone = root.getJSONObject("tone");
            rules.minToneLength = tone.getInt("minimumCharacters");
            rules.toneThreshold = tone.getInt("minimumScore");
            JSONArray tones = tone.getJSONArray("tones");
            int toneCount = tones.length();
            ArrayList toneList = new ArrayList<>(toneCount);
            for (int t = 0; t < toneCount; t++) {
                JSONObject toneObject = tones.getJSONObject(t);
                String toneKey = toneObject.getString("");
                String label = toneObject.getString("label");
                String toneDetail = toneObject.getString("");
                // Each tone entry needs words and phrases arrays; words become a set, while
                // phrases keep their order and duplicates.
                Set toneWords = CollectionsKt.toSet(toStringList(toneObject.getJSONArray("words")));
                ArrayList phrases = toStringList(toneObject.getJSONArray("phrases"));
                ToneProfile toneInfo = new ToneProfile();
                toneInfo.name = toneKey;
                toneInfo.label = label;
                toneInfo.description = toneDetail;
                toneInfo.keywords = toneWords;
                toneInfo.phrases = phrases;
                VarHandle.storeStoreFence();
                toneList.add(toneInfo);
            }
            rules.tones = toneList;

            // All four readability values are required and read with getInt.
            JSONObject readability = root.getJSONObject("readability");
            rules.readingWpm = readability.getInt("wordsPerMinuteReading");
            rules.speakingWpm = readability.getInt("wordsPerMinuteSpeaking");
            rules.longSentenceWords = readability.getInt("longSentenceWords");
            rules.overusedThreshold = readability.getInt("overusedWordCount");

            JSONObject score = root.getJSONObject("score");
            JSONObject weights = score.getJSONObject("weights");
            // Every RuleCategory gets a weight, 1.0 when the weights object lacks its id, so extra
            // ids in the JSON are ignored; the map starts with capacity at least 16.
            List categories = Arrays.asList(RuleCategory.values());
            int weightCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(categories, 10));
            LinkedHashMap weightMap = new LinkedHashMap<>(weightCapacity < 16 ? 16 : weightCapacity);
            for (Object category : categories) {
                weightMap.put(category, weights.optDouble(((RuleCategory) category).id, 1.0));
            }
            rules.categoryWeights = weightMap;
            rules.minScoreWords = score.getInt("minimumWords");
            VarHandle.storeStoreFence();
            return rules;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads each element through getString into a list of the same length, keeping the array's
     * order.
     */
    public static ArrayList toStringList(JSONArray jSONArray) throws JSONException {
        int length = jSONArray.length();
        ArrayList arrayList = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            arrayList.add(jSONArray.getString(i));
        }
        return arrayList;
    }

    /**
     * Copies every key with its getString value into a LinkedHashMap, in the order the object's
     * keys iterator yields them.
     */
    public static LinkedHashMap toStringMap(JSONObject jSONObject) throws JSONException {
        Sequence keys = SequencesKt.asSequence(jSONObject.keys());
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Iterator keyIterator = keys.iterator(); keyIterator.hasNext();) {
            Object key = keyIterator.next();
            linkedHashMap.put(key, jSONObject.getString((String) key));
        }
        return linkedHashMap;
    }

    /**
     * Looks for a position near mid inside [startIdx, endIdx] using 1600-sample windows up to
     * 32000 samples either side. Triples of neighbouring windows are kept when the y63 predicate,
     * holding the threshold, accepts them, then x43 maps them to numbers. The number closest to
     * mid wins and is clamped into [startIdx, endIdx]. Returns null when the range is empty or no
     * triple survives.
     */
    public static Integer findNearestPeak(float[] track, int mid, int startIdx, int endIdx) {
        int L = 32000;
        int W = 1600;
        // Both bounds are rounded toward zero to a multiple of 1600. For example, mid=50000,
        // startIdx=0 and endIdx=100000 on a 200000-sample track give from = 17600 and to = 81600.
        // to is capped at track.length - 1600, so the last window is a full one.
        int from = Math.max(mid - L, startIdx) / W * W;   // quantize to block
        int to   = Math.min(Math.min(mid + L, endIdx), track.length - W) / W * W;
        // An empty rounded range returns null before anything is measured.
        if (from > to) return null;

        List windows = new ArrayList<>();

        double maxPeak = 0.0;
        int i = from;
        // Windows from from to to inclusive are each paired as (start index, RMS), with the
        // largest RMS kept as maxPeak; end is capped at track.length.
        while (i <= to) {
            int end = Math.min(track.length, i + W);
            double rms = rmsOfRange(i, end, track);
            if (rms > maxPeak) maxPeak = rms;
            Integer key = i;
            Double value = rms;
            windows.add(new kotlin.Pair(key, value));
            i = i + W;
        }

        // Threshold is 18% of the loudest window but never below 0.0125, e.g. maxPeak 0.5 gives
        // 0.09 and maxPeak 0.05 gives 0.0125.
        double threshold = Math.max(0.0125, maxPeak * 0.18);
        // windowed(3, 1, false) yields every run of three neighbouring windows without partial
        // runs, so fewer than three windows yield nothing and the result is null.
        Sequence triples = CollectionsKt.asSequence(CollectionsKt.windowed(windows, 3, 1, false));

        y63 y = new y63();
        y.Q = threshold;
        VarHandle.storeStoreFence();

        // FilteringSequence with sendWhen true keeps the triples the y63 instance accepts; x43
        // then maps each kept triple to a Number.
        FilteringSequence ls = new FilteringSequence(triples, true, y);
        x43 mapper = new x43((byte) 3);
        VarHandle.storeStoreFence();

        Iterator nr = SequencesKt.map(ls, mapper).iterator();
        Iterator iterator = nr;

        // Keeps the candidate nearest to mid; on a tie the earlier candidate stays, since only a
        // strictly smaller distance replaces it.
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            Object next = nr.next();
            if (!iterator.hasNext()) {
                closest = next;
            } else {
                int nextDist = Math.abs(((Number) next).intValue() - mid);
                do {
                    Object nextCandidate = nr.next();
                    int candidateDist = Math.abs(((Number) nextCandidate).intValue() - mid);
                    if (nextDist > candidateDist) {
                        next = nextCandidate;
                        nextDist = candidateDist;
                    }
                } while (iterator.hasNext());
                closest = next;
            }
        }

        Integer result = (Integer) closest;
        // The winner is cast to Integer and clamped into [startIdx, endIdx].
        return result != null ? RangesKt.coerceIn(result.intValue(), startIdx, endIdx) : null;
    }

    /**
     * Root mean square of arr over [s, e): sums the squares in double, divides by the count and
     * takes the square root, e.g. samples 3 and 4 give sqrt((9 + 16) / 2) ≈ 3.536. An empty or
     * reversed range returns 0.0 instead of dividing by zero.
     */
    public static double rmsOfRange(int s, int e, float[] arr) {
        if (e <= s) return 0.0;
        double sum = 0;
        for (int i = s; i < e; i++) {
            sum += (double) arr[i] * arr[i];
        }
        return Math.sqrt(sum / (e - s));
    }

    /**
     * 64-bit FNV-1a over the key's UTF-8 bytes: starts from the FNV offset basis, then for each
     * byte XORs it in and multiplies by the FNV prime, letting the long wrap around.
     */
    public static long fnv1aHash(String key) {
        byte[] bytes = key.getBytes(Charsets.UTF_8);
        long hash = 0xcbf29ce484222325L;
        for (byte b : bytes) {
            // Masking with 0xFF reads each byte as 0 to 255, so bytes of non-ASCII characters are
            // not sign-extended into the XOR.
            long temp = b & 0xFFL;
            hash = (hash ^ temp) * 0x100000001b3L;
        }
        return hash;
    }

    /**
     * Measures text[start, end) with paint. When MetricAffectingSpans change within that range, it
     * measures each stretch between span changes with its own paint and joins the results left to
     * right.
     */
    public static final Rect getCharSequenceBounds(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // nextSpanTransition from start - 1 returns end only when no span starts or ends at
            // start or anywhere before end, and then the single measurement at the bottom is used.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect bounds = new Rect();
                Rect segmentBounds = new Rect();
                TextPaint segmentPaint = new TextPaint();
                int next;
                for (; start < end; start = next) {
                    next = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, next, MetricAffectingSpan.class);
                    // Each segment starts from a fresh copy of paint, and each non-empty span over
                    // it updates that copy, so styles do not leak between segments.
                    segmentPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(segmentPaint);
                        }
                    }
                    // Widths add up into right while top and bottom take the extremes; left stays
                    // 0, and since bounds starts at zero, top never rises above 0 nor bottom below
                    // 0. Segments 10 and 14 pixels wide give right = 24.
                    segmentPaint.getTextBounds(text, start, next, segmentBounds);
                    int right = bounds.right;
                    bounds.right = segmentBounds.width() + right;
                    bounds.top = Math.min(bounds.top, segmentBounds.top);
                    bounds.bottom = Math.max(bounds.bottom, segmentBounds.bottom);
                }
                return bounds;
            }
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, start, end, bounds);
        return bounds;
    }

    /**
     * Walks up from node's parent through its own modifier chain, then through each ancestor
     * layout node's chain from the tail. It calls visitor on every TraversableNode whose traverse
     * key equals key and stops as soon as visitor returns false.
     */
    public static final void visitAncestorsByKey(DelegatableNode node, Object key, ly0 visitor) {
        // A detached node is reported through throwIllegalStateException before any walking.
        if (!((Modifier.Node) node).getNode().isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
        }
        Modifier.Node current = ((Modifier.Node) node).getNode().getParent$ui_release();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode((DelegatableNode) node);
        while (layoutNode != null) {
            // Bit 0x40000 (262144) in the head's aggregate set tells whether this layout node's
            // chain holds any such node; if not, the chain is skipped and current moves to the
            // parent's tail below.
            if ((((Modifier.Node) layoutNode.getNodes$ui_release().getHead$ui_release()).getAggregateChildKindSet$ui_release() & 0x40000) != 0) {
                for (; current != null; current = current.getParent$ui_release()) {
                    if ((current.getKindSet$ui_release() & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                boolean proceed = true;
                                // A non-matching key leaves proceed true, so the walk continues
                                // past that node.
                                if (key.equals(traversable.getTraverseKey())) {
                                    proceed = (Boolean) visitor.l(traversable);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.getKindSet$ui_release() & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node child = ((DelegatingNode) candidate).getDelegate$ui_release();
                                int count = 0;
                                for (; child != null; child = child.getChild$ui_release()) {
                                    if ((child.getKindSet$ui_release() & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending delegate through DelegatableNodeKt's
                            // access$pop.
                            candidate = (Modifier.Node) Composer.callStatic(DelegatableNodeKt.class, "access$pop", stack);
                        }
                    }
                }
            }
            // After a chain, the parent layout node's tail becomes the next start; at the root
            // both become null and the loop ends.
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.getNodes$ui_release();
                if (nodes != null) {
                    current = nodes.getTail$ui_release();
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Same upward walk as visitAncestorsByKey, except that a node matches when pe1.j accepts
     * source's and its traverse keys and its class is exactly source's class, so subclasses do not
     * match.
     */
    public static final void visitAncestorsMatching(TraversableNode source, ly0 visitor) {
        Modifier.Node sourceNode = (Modifier.Node) source;
        if (!sourceNode.getNode().isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
        }
        Modifier.Node current = sourceNode.getNode().getParent$ui_release();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode((DelegatableNode) source);
        while (layoutNode != null) {
            if ((((Modifier.Node) layoutNode.getNodes$ui_release().getHead$ui_release()).getAggregateChildKindSet$ui_release() & 0x40000) != 0) {
                for (; current != null; current = current.getParent$ui_release()) {
                    if ((current.getKindSet$ui_release() & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                boolean proceed = true;
                                if (pe1.j(source.getTraverseKey(), traversable.getTraverseKey()) && source.getClass() == traversable.getClass()) {
                                    proceed = (Boolean) visitor.l(traversable);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.getKindSet$ui_release() & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node child = ((DelegatingNode) candidate).getDelegate$ui_release();
                                int count = 0;
                                for (; child != null; child = child.getChild$ui_release()) {
                                    if ((child.getKindSet$ui_release() & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = (Modifier.Node) Composer.callStatic(DelegatableNodeKt.class, "access$pop", stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.getNodes$ui_release();
                if (nodes != null) {
                    current = nodes.getTail$ui_release();
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Depth-first walk below the node, starting from its next node in the chain or, at the chain's
     * end, from its layout node's children, and calling the visitor on TraversableNodes whose key
     * equals str. CancelTraversal ends the whole walk, SkipSubtreeAndContinueTraversal drops the
     * rest of the current entry, and any other action goes on.
     */
    public static final void visitSubtreeByKey(Modifier.Node j12Var, String str, ly0 ly0Var) {
        if (!j12Var.getNode().isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("visitSubtreeIf called on an unattached node");
        }
        // o42Var is a last-in-first-out work list; entries are taken from its end.
        MutableVector o42Var = new MutableVector(new Modifier.Node[16], 0);
        Modifier.Node j12Var2 = j12Var.getNode();
        Modifier.Node j12VarV = j12Var2.getChild$ui_release();
        if (j12VarV == null) {
            Composer.callStatic(DelegatableNodeKt.class, "access$addLayoutNodeChildren", o42Var, j12Var2);
        } else {
            o42Var.add(j12VarV);
        }
        loop0: while (true) {
            int i = o42Var.getSize();
            // An empty work list ends the walk normally.
            if (i == 0) {
                return;
            }
            Modifier.Node j12Var3 = (Modifier.Node) o42Var.removeAt(i - 1);
            // An entry whose aggregate set lacks bit 262144 is not scanned, but its layout
            // children are still queued below.
            if ((j12Var3.getAggregateChildKindSet$ui_release() & 262144) != 0) {
                // The chain is followed only while its nodes are attached.
                for (Modifier.Node node = j12Var3; node != null && node.isAttached(); node = node.getChild$ui_release()) {
                    if ((node.getKindSet$ui_release() & 262144) != 0) {
                        MutableVector stack = null;
                        Modifier.Node currentNode = node;
                        while (currentNode != null) {
                            if (currentNode instanceof TraversableNode) {
                                TraversableNode bs3Var = (TraversableNode) currentNode;

                                // A node with a different key counts as ContinueTraversal without
                                // calling the visitor.
                                TraverseDescendantsAction as3VarL = str.equals(bs3Var.getTraverseKey())
                                        ? (TraverseDescendantsAction) ly0Var.l(bs3Var)
                                        : TraverseDescendantsAction.ContinueTraversal;

                                if (as3VarL == TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                if (as3VarL == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    // Skipping jumps to the next work-list entry, so this entry's
                                    // layout children are never queued.
                                    continue loop0;
                                }
                            } else if ((currentNode.getKindSet$ui_release() & 262144) != 0 && (currentNode instanceof DelegatingNode)) {
                                Modifier.Node branch = ((DelegatingNode) currentNode).getDelegate$ui_release();
                                int branchCount = 0;
                                while (branch != null) {
                                    if ((branch.getKindSet$ui_release() & 262144) != 0) {
                                        branchCount++;
                                        if (branchCount == 1) {
                                            currentNode = branch;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (currentNode != null) {
                                                stack.add(currentNode);
                                                currentNode = null;
                                            }
                                            stack.add(branch);
                                        }
                                    }
                                    branch = branch.getChild$ui_release();
                                }
                                if (branchCount == 1) {
                                    continue;
                                }
                            }
                            currentNode = (Modifier.Node) Composer.callStatic(DelegatableNodeKt.class, "access$pop", stack);
                        }
                    }
                }
            }
            // Queues the entry's layout children once its chain is done.
            Composer.callStatic(DelegatableNodeKt.class, "access$addLayoutNodeChildren", o42Var, j12Var3);
        }
    }

    /**
     * Same downward walk as visitSubtreeByKey, but a node matches, as in visitAncestorsMatching,
     * when pe1.j accepts both traverse keys and its class equals the starting node's class.
     */
    public static final void visitSubtreeMatching(TraversableNode bs3Var, ly0 ly0Var) {
        if (!((Modifier.Node) bs3Var).getNode().isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("visitSubtreeIf called on an unattached node");
        }
        MutableVector o42Var = new MutableVector(new Modifier.Node[16], 0);
        Modifier.Node root = ((Modifier.Node) bs3Var).getNode();
        Modifier.Node j12Var = root.getChild$ui_release();
        if (j12Var == null) {
            Composer.callStatic(DelegatableNodeKt.class, "access$addLayoutNodeChildren", o42Var, root);
        } else {
            o42Var.add(j12Var);
        }
        loop0: while (true) {
            int i = o42Var.getSize();
            if (i == 0) {
                return;
            }
            Modifier.Node j12Var2 = (Modifier.Node) o42Var.removeAt(i - 1);
            if ((j12Var2.getAggregateChildKindSet$ui_release() & 262144) != 0) {
                for (Modifier.Node node = j12Var2; node != null && node.isAttached(); node = node.getChild$ui_release()) {
                    if ((node.getKindSet$ui_release() & 262144) != 0) {
                        MutableVector stack = null;
                        Modifier.Node currentNode = node;
                        while (currentNode != null) {
                            if (currentNode instanceof TraversableNode) {
                                TraversableNode node1 = (TraversableNode) currentNode;

                                TraverseDescendantsAction as3VarL = (pe1.j(bs3Var.getTraverseKey(), node1.getTraverseKey()) && bs3Var.getClass() == node1.getClass())
                                        ? (TraverseDescendantsAction) ly0Var.l(node1)
                                        : TraverseDescendantsAction.ContinueTraversal;

                                if (as3VarL == TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                if (as3VarL == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    continue loop0;
                                }
                            } else if ((currentNode.getKindSet$ui_release() & 262144) != 0 && (currentNode instanceof DelegatingNode)) {
                                Modifier.Node branch = ((DelegatingNode) currentNode).getDelegate$ui_release();
                                int branchCount = 0;
                                while (branch != null) {
                                    if ((branch.getKindSet$ui_release() & 262144) != 0) {
                                        branchCount++;
                                        if (branchCount == 1) {
                                            currentNode = branch;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (currentNode != null) {
                                                stack.add(currentNode);
                                                currentNode = null;
                                            }
                                            stack.add(branch);
                                        }
                                    }
                                    branch = branch.getChild$ui_release();
                                }
                                if (branchCount == 1) {
                                    continue;
                                }
                            }
                            currentNode = (Modifier.Node) Composer.callStatic(DelegatableNodeKt.class, "access$pop", stack);
                        }
                    }
                }
            }
            Composer.callStatic(DelegatableNodeKt.class, "access$addLayoutNodeChildren", o42Var, j12Var2);
        }
    }

    /**
     * Returns a new kv2 whose Q holds source, with the fence ordering that write before the holder
     * is returned.
     */
    public static final kv2 wrap(Object source) {
        kv2 holder = new kv2();
        holder.Q = source;
        VarHandle.storeStoreFence();
        return holder;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the same Throwable object is thrown as it
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
