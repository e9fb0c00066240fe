/*
 * Gathers static helpers for Android Compose and coroutine code. They cover spoken state text from
 * semantics nodes, ellipsis offsets for text layouts, job and continuation utilities, WAV duration
 * parsing, term-list parsing, clipboard encoding of styled text, scroll and sticky-header
 * geometry, table-flow and transaction wiring, and two composable screens. Most methods stand
 * alone. shouldMergeDescendants combines getProgressInfo, getStateDescription and hasToggleState,
 * and joinTruncated builds on parseUniqueTerms. getWavDurationMillis reads sizes through
 * readLittleEndianInt, diagnoseFileError delegates to buildIoException, and HomeScreen reads its
 * flags through getBooleanValue.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.WindowInfo;
import java.util.Iterator;
import kotlinx.coroutines.JobImpl;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.collection.IntList;
import androidx.collection.IntListKt;
import androidx.collection.MutableIntList;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobCancellingNode;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;
import androidx.compose.ui.unit.Density;
import kotlin.math.MathKt;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.platform.SemanticsUtils_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Parcel;
import android.text.Annotation;
import android.text.Layout;
import android.text.SpannableString;
import android.util.Base64;
import android.widget.EdgeEffect;

import com.cytavex.vocaphone.R;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Executor;

import sun.misc.Unsafe;
import okio.RealBufferedSink;
import okio.Sink;
import androidx.collection.SparseArrayCompat;
import androidx.collection.internal.ContainerHelpersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import java.util.function.Supplier;

public abstract class SharedFunctions {

    // The statics below are another version's (nothing in this one reads them): each is reached by
    // name, and only when it is read or run.
    public static Object dispatchContext;

    /**
     * Each Supplier here builds a new object on every get call; nothing is cached, so two calls
     * never return the same instance.
     */
    public static final Supplier<Object> STATE_IDLE = () -> OtherVersion.construct("unnamed.LayoutItem", 0, null);
    public static final Supplier<Object> STATE_ACTIVE = () -> OtherVersion.construct("unnamed.LayoutItem", 1, null);

    /**
     * Each ComposableLambdaImpl3 pairs a fixed integer key with a lambda that builds a new target
     * object on every invocation and forwards its three arguments to that object's invoke method.
     */
    public static final ComposableLambdaImpl3 SPRING_SLOW = new ComposableLambdaImpl3(1460212007, false, (Function3<Object, Object, Object, Object>) (a, b, c) -> OtherVersion.call(OtherVersion.construct("unnamed.DictationScreenContent", 13), "invoke", a, b, c));
    public static final ComposableLambdaImpl3 SPRING_MEDIUM = new ComposableLambdaImpl3(-1075778416, false, (Function3<Object, Object, Object, Object>) (a, b, c) -> OtherVersion.call(OtherVersion.construct("unnamed.DictationScreenContent", 14), "invoke", a, b, c));
    public static final ComposableLambdaImpl3 SPRING_FAST = new ComposableLambdaImpl3(-2112894993, false, (Function3<Object, Object, Object, Object>) (a, b, c) -> OtherVersion.call(OtherVersion.construct("unnamed.DictationScreenContent", 15), "invoke", a, b, c));
    public static final ComposableLambdaImpl3 SPRING_BOUNCY = new ComposableLambdaImpl3(1004245350, false, (Function3<Object, Object, Object, Object>) (a, b, c) -> OtherVersion.call(OtherVersion.construct("unnamed.DictationScreenContent", 16), "invoke", a, b, c));
    public static final ComposableLambdaImpl3 TWEEN_SHORT = new ComposableLambdaImpl3(881148889, false, (Function3<Object, Object, Object, Object>) (a, b, c) -> OtherVersion.call(OtherVersion.construct("unnamed.LambdaDispatcher", 13), "invoke", a, b, c));
    public static final ComposableLambdaImpl3 TWEEN_LONG = new ComposableLambdaImpl3(-1945967973, false, (Function3<Object, Object, Object, Object>) (a, b, c) -> OtherVersion.call(OtherVersion.construct("unnamed.LambdaDispatcher", 14), "invoke", a, b, c));
    public static final Supplier<Object> SHARED_DISPATCHER = () -> OtherVersion.construct("unnamed.LambdaDispatcher", 28);
    public static final Supplier<Object> EMPTY_DISPATCH_CONTEXT = () -> OtherVersion.construct("unnamed.DispatchContext", null, null, null);
    public static final Supplier<Object> SWITCH_LAMBDA = () -> OtherVersion.construct("unnamed.SwitchLambda", 19);
    public static final Supplier<Object> MODE_LAMBDA = () -> OtherVersion.construct("unnamed.ModeLambda", 2);
    // Marks removed slots in the sparse value arrays read by getValueOrNull.
    public static final Object DELETED = new Object();
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Returns how far an ellipsized left-to-right line whose left edge sits at a negative x must
     * be shifted; every other line gets 0. The kept text (from the line's left edge to the
     * ellipsis start) plus the measured width of "…" is subtracted from the layout width, halved
     * when the alignment's switch-map entry is 1, and |lineLeft| is added. For example, take width
     * 100, lineLeft -20, ellipsis start at x=30 and a 10px ellipsis: kept 50, total 60, result
     * 40+20=60, or 20+20=40 in the halved case.
     */
    public static final float getEllipsisOffsetLeft(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        ThreadLocal threadLocal = z23.a;
        // Direction 1 is Layout.DIR_LEFT_TO_RIGHT; a line whose left edge is at or right of 0
        // needs no shift.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(i);
            // getPrimaryHorizontal takes an offset into the whole text, so the line-relative
            // ellipsis start is moved by the line start first.
            float ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
            float primaryHorizontal = paint.measureText("…") + ellipsisStart;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            float abs;
            float f;
            // A null alignment yields -1 and so takes the full-width branch.
            if ((paragraphAlignment == null ? -1
                    : y01.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                abs = Math.abs(lineLeft);
                f = (layout.getWidth() - primaryHorizontal) / 2.0f;
            } else {
                abs = Math.abs(lineLeft);
                f = layout.getWidth() - primaryHorizontal;
            }
            return f + abs;
        }
        return 0.0f;
    }

    /**
     * Counterpart of getEllipsisOffsetLeft for right-to-left lines whose right edge lies past the
     * layout width. The span from the ellipsis start to the line's right edge, plus the "…" width,
     * is the visible width; the free space (halved when the switch-map entry is 1) is subtracted
     * from width minus lineRight. For example, take width 100, lineRight 120, ellipsis start at
     * x=70 and a 10px ellipsis: visible 60, free 40, result -20-40 = -60, or -20-20 = -40 in the
     * halved case.
     */
    public static final float getEllipsisOffsetRight(Layout layout, int i, Paint paint) {
        ThreadLocal threadLocal = z23.a;
        if (layout.getEllipsisCount(i) > 0) {
            int paragraphDirection = layout.getParagraphDirection(i);
            int i2 = -1;
            // Only right-to-left lines (direction -1) whose right edge is beyond the layout width
            // are shifted; all others return 0.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(i)) {
                int lineStart = layout.getLineStart(i);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
                float ellipsisWidth = layout.getLineRight(i) - primaryHorizontal;
                float textWidth = paint.measureText("…") + ellipsisWidth;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
                float width;
                float f;
                // A null alignment yields i2, which is -1, and so takes the full-width branch.
                if ((paragraphAlignment != null
                        ? y01.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : i2) == 1) {
                    width = layout.getWidth() - layout.getLineRight(i);
                    f = (layout.getWidth() - textWidth) / 2.0f;
                } else {
                    width = layout.getWidth() - layout.getLineRight(i);
                    f = layout.getWidth() - textWidth;
                }
                return width - f;
            }
        }
        return 0.0f;
    }

    /**
     * True when a ToggleableState is set under ck2.K. It is also true when a Boolean is set under
     * ck2.J and the role is absent or does not unbox to 4. A node with the ck2.J Boolean and no
     * role counts even without a toggle state. Only the node's unmerged configuration is read, so
     * descendants' properties do not count.
     */
    public static final boolean hasToggleState(SemanticsNode semanticsNode) {
        SemanticsConfiguration config = semanticsNode.getUnmergedConfig$ui_release();
        SemanticsPropertyKey toggleKey = ck2.K;
        ToggleableState toggleState = (ToggleableState) SemanticsConfigurationKt.getOrNull(config, toggleKey);
        SemanticsConfiguration properties = semanticsNode.getUnmergedConfig$ui_release();
        Role role = (Role) SemanticsConfigurationKt.getOrNull(properties, ck2.z);
        boolean hasToggle = toggleState != null;
        // The Role's int is obtained through its unbox-impl method before being compared with 4.
        if ((Boolean) SemanticsConfigurationKt.getOrNull(properties, ck2.J) != null && (role == null || (int) Composer.callOn(Role.class, role, "unbox-impl") != 4)) {
            return true;
        }
        return hasToggle;
    }

    /**
     * Builds the spoken state text from the node's own unmerged properties in a fixed order. An
     * explicit value under ck2.b wins, then come toggle state, the ck2.J selection Boolean and
     * progress. Each later step only fills description while it is still null. The editable-text
     * step at the end overrides all of them.
     */
    public static final String getStateDescription(SemanticsNode semanticsNode, Resources resources) {
        SemanticsConfiguration config = semanticsNode.getUnmergedConfig$ui_release();
        SemanticsConfiguration unmergedConfig = semanticsNode.getUnmergedConfig$ui_release();
        SemanticsPropertyKey stateDescriptionKey = ck2.b;
        Object description = SemanticsConfigurationKt.getOrNull(config, stateDescriptionKey);
        String emptyDescription = null;
        SemanticsConfiguration properties = unmergedConfig;
        ToggleableState toggleState = (ToggleableState) SemanticsConfigurationKt.getOrNull(properties, ck2.K);
        Role role = (Role) SemanticsConfigurationKt.getOrNull(properties, ck2.z);
        // ToggleableState ordinals follow the library's On, Off, Indeterminate order. On and Off
        // produce text only when the role unboxes to 2, while Indeterminate produces text for any
        // role, each only when no description exists yet.
        if (toggleState != null) {
            int ordinal = toggleState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any other ordinal calls c.q() and the method returns null without
                        // looking at selection, progress or editable text.
                        c.q();
                        return null;
                    }
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate);
                    }
                } else if (role != null && (int) Composer.callOn(Role.class, role, "unbox-impl") == 2 && description == null) {
                    description = resources.getString(R.string.state_off);
                }
            } else if (role != null && (int) Composer.callOn(Role.class, role, "unbox-impl") == 2 && description == null) {
                description = resources.getString(R.string.state_on);
            }
        }
        Boolean bool = (Boolean) SemanticsConfigurationKt.getOrNull(properties, ck2.J);
        if (bool != null) {
            boolean booleanValue = bool;
            // A role that unboxes to 4 suppresses the selected/not-selected text, matching the
            // same role test in hasToggleState.
            if ((role == null || (int) Composer.callOn(Role.class, role, "unbox-impl") != 4) && description == null) {
                if (booleanValue) {
                    description = resources.getString(R.string.selected);
                } else {
                    description = resources.getString(R.string.not_selected);
                }
            }
        }
        ProgressBarRangeInfo progress = (ProgressBarRangeInfo) SemanticsConfigurationKt.getOrNull(properties, ck2.c);
        if (progress != null) {
            // The library's indeterminate ProgressBarRangeInfo is compared by reference and
            // reported as in_progress instead of a percentage.
            if (progress != ProgressBarRangeInfo.Companion.getIndeterminate()) {
                if (description == null) {
                    float start = (Float) progress.getRange().getStart();
                    float end = (Float) progress.getRange().getEndInclusive();
                    float fraction;
                    // The fraction is measured from the range start, and a zero-length range
                    // counts as 0%. The fraction is clamped to 0..1.
                    if (end - start == 0.0f) {
                        fraction = 0.0f;
                    } else {
                        fraction = (progress.getCurrent() - start) / (end - start);
                    }
                    if (fraction < 0.0f) {
                        fraction = 0.0f;
                    }
                    if (fraction > 1.0f) {
                        fraction = 1.0f;
                    }
                    // Fractions of exactly 0 and 1 map to 0% and 100%. Anything between is rounded
                    // and then held to 1..99, so 0.004 (rounds to 0) still reads 1% and 0.996
                    // (rounds to 100) reads 99%. For example, range 0..200 with current 50 gives
                    // 0.25, so 25%.
                    description = resources.getString(R.string.template_percent,
                            Integer.valueOf(fraction == 0.0f ? 0
                                    : fraction == 1.0f ? 100 : RangesKt.coerceIn(Math.round(fraction * 100.0f), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(R.string.in_progress);
            }
        }
        SemanticsPropertyKey editableTextKey = ck2.G;
        if (properties.contains(editableTextKey)) {
            // Editable fields report "empty" only when the merged node carries no text at all.
            SemanticsConfiguration mergedProperties = new SemanticsNode(semanticsNode.getOuterSemanticsNode$ui_release(), true, semanticsNode.getLayoutNode$ui_release(), unmergedConfig).getConfig();
            Collection contentDescription = (Collection) SemanticsConfigurationKt.getOrNull(mergedProperties, ck2.a);
            if (contentDescription == null || contentDescription.isEmpty()) {
                Collection text = (Collection) SemanticsConfigurationKt.getOrNull(mergedProperties, ck2.C);
                if (text == null || text.isEmpty()) {
                    CharSequence editableText = (CharSequence) SemanticsConfigurationKt.getOrNull(mergedProperties, editableTextKey);
                    if (editableText == null || editableText.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            // description is overwritten even when earlier steps set it. It ends as the
            // state_empty string when the merged node has no content description, text or editable
            // text, and as null otherwise.
            description = emptyDescription;
        }
        return (String) description;
    }

    /**
     * Returns the node's own text: the AnnotatedString under ck2.G when set, otherwise the first
     * entry of the ck2.C list, otherwise null. An empty list also yields null through firstOrNull.
     */
    public static final AnnotatedString getProgressInfo(SemanticsNode semanticsNode) {
        SemanticsConfiguration config = semanticsNode.getUnmergedConfig$ui_release();
        SemanticsPropertyKey editableTextKey = ck2.G;
        Object editable = SemanticsConfigurationKt.getOrNull(config, editableTextKey);
        AnnotatedString firstText = null;
        AnnotatedString editableText = (AnnotatedString) editable;
        SemanticsConfiguration unmergedConfig = semanticsNode.getUnmergedConfig$ui_release();
        SemanticsPropertyKey textKey = ck2.C;
        List list = (List) SemanticsConfigurationKt.getOrNull(unmergedConfig, textKey);
        if (list != null) {
            firstText = (AnnotatedString) CollectionsKt.firstOrNull(list);
        }
        if (editableText == null) {
            return firstText;
        }
        return editableText;
    }

    /**
     * Returns the context's Job element. When there is none, c.i is called with the context and a
     * message, and the method returns null.
     */
    public static final Job getJobFromContext(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            return job;
        }
        c.i(context, "Current context doesn't contain Job in it: ");
        return null;
    }

    /**
     * Returns a cancellable continuation for delegate. A delegate that is not a DispatchedContinuation always gets a
     * new yq(1, delegate). An ib0 hands over its parked continuation when that one can be claimed,
     * and otherwise a new yq(2, delegate) is made.
     */
    public static final CancellableContinuationImpl getOrCreateCancellableContinuation(Continuation delegate) {
        if (!(delegate instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl(delegate, 1);
        }
        DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
        // REUSABLE is the Unsafe field offset of the dispatched continuation's reusable slot, and
        // every access to that slot below is volatile or compare-and-swap.
        long offset = qe.REUSABLE;
        Unsafe unsafe;
        CancellableContinuationImpl result;
        CancellableContinuationImpl claimed;
        // Claim a reusable continuation, spinning while another claim is still in progress.
        while (true) {
            unsafe = qe.a;
            Object state = unsafe.getObjectVolatile(dispatched, offset);
            result = null;
            Symbol claimedMarker = DispatchedContinuationKt.REUSABLE_CLAIMED;
            // An empty slot is marked as claimed and nothing is reused, so the method ends by
            // creating a new continuation with mode 2.
            if (state == null) {
                unsafe.putObjectVolatile(dispatched, offset, claimedMarker);
                claimed = null;
                break;
            }
            if (!(state instanceof CancellableContinuationImpl)) {
                // The claimed marker or a Throwable in the slot makes the loop read again. Any
                // other value that is not a CancellableContinuationImpl goes to c.i, and the
                // method returns null.
                if (state != claimedMarker && !(state instanceof Throwable)) {
                    c.i(state, "Inconsistent state ");
                    return null;
                }
                continue;
            }
            // Only a successful compare-and-swap from the value just read to the marker hands the
            // continuation over. If the slot changed in between, the loop retries with the new
            // value.
            if (unsafe.compareAndSwapObject(dispatched, qe.REUSABLE, state, claimedMarker)) {
                claimed = (CancellableContinuationImpl) state;
                break;
            }
        }
        if (claimed != null) {
            long stateOffset = qe.STATE;
            Object claimedState = unsafe.getObjectVolatile(claimed, stateOffset);
            // A claimed continuation whose state passes ow.is with a non-null ow.d is detached
            // from its parent and dropped, so a new continuation is created instead.
            if (ow.is(claimedState) && ow.d(claimedState) != null) {
                claimed.detachChild$kotlinx_coroutines_core();
            } else {
                // Otherwise the claimed continuation is reset in place and returned for reuse: a
                // fixed constant goes into the field at qe.DECISION and w2.a into its state.
                unsafe.putIntVolatile(claimed, qe.DECISION, 536870911);
                unsafe.putObjectVolatile(claimed, stateOffset, w2.a);
                result = claimed;
            }
            if (result != null) {
                return result;
            }
        }
        return new CancellableContinuationImpl(delegate, 2);
    }

    /**
     * Returns the displayName of the first HostRegistry.ENTRIES item whose code equals str exactly
     * (case-sensitive). Otherwise it asks Locale for the language's name in the default locale. If
     * nt2.f0 accepts that name, str is returned upper-cased with Locale.ROOT, so "abc" becomes
     * "ABC".
     */
    public static final String getLanguageDisplayName(String str) {
        List entries = HostRegistry.ENTRIES;
        Iterator iterator = entries.iterator();
        Object obj;
        // The do-while is the search itself: it stops on the first entry whose code equals str, or
        // with obj null once the iterator runs out.
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (!((HostRegistry) obj).code.equals(str));
        HostRegistry language = (HostRegistry) obj;
        if (language != null) {
            return language.displayName;
        }
        String displayLanguage = Locale.forLanguageTag(str).getDisplayLanguage(Locale.getDefault());
        if (nt2.f0(displayLanguage)) {
            // Locale.ROOT keeps the upper-casing independent of the device language.
            Locale locale = Locale.ROOT;
            String upperCase = str.toUpperCase(locale);
            return upperCase;
        }
        return displayLanguage;
    }

    /**
     * Registers handler on job. JobSupport instances take the internal path directly, while other
     * Job implementations get the handler wrapped in a c0 adapter that calls its invoke. In both
     * cases onCancelling is true exactly when handler is a JobCancellingNode, and z is passed on
     * as invokeImmediately.
     */
    public static final DisposableHandle invokeOnJobCompletion(Job job, boolean z, JobNode handler) {
        if (job instanceof JobSupport) {
            return ((JobSupport) job).invokeOnCompletionInternal$kotlinx_coroutines_core(handler instanceof JobCancellingNode, z, handler);
        }
        return job.invokeOnCompletion(handler instanceof JobCancellingNode, z, new c0(1, handler, JobNode.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 2));
    }

    /**
     * A context without a Job counts as active; otherwise Job.isActive decides.
     */
    public static final boolean isJobActive(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * Returns false for the eight connection-level header names listed, compared
     * case-insensitively, and true for every other name. A null name matches none of them and so
     * returns true.
     */
    public static boolean isEndToEndHeader(String str) {
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str) && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str) && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str) && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    /**
     * Returns true when node has a non-null X and either the parent from u() is null or has a null
     * X, or the b flag read from the node's v0 is true. The checks run in that order, so v0 is
     * only read when both the node and its parent have X set.
     */
    public static final boolean isFocusableLeaf(Object node) {
        if (OtherVersion.field(node, "X") != null) {
            Object parent = OtherVersion.call(node, "u");
            if ((parent != null ? OtherVersion.field(parent, "X") : null) == null || (Boolean) OtherVersion.field(OtherVersion.field(node, "v0"), "b")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides whether the node is read as one unit. It must be visible and either merge its
     * descendants' semantics or be an unmerged leaf with something to say. That means, checked in
     * order with short-circuit: a first content-description entry, text from getProgressInfo, a
     * description from getStateDescription, or hasToggleState. The speaking check runs before the
     * visibility test, so its lookups happen for invisible nodes too.
     */
    public static final boolean shouldMergeDescendants(SemanticsNode semanticsNode, Resources resources) {
        SemanticsConfiguration config = semanticsNode.getUnmergedConfig$ui_release();
        SemanticsPropertyKey contentDescriptionKey = ck2.a;
        List list = (List) SemanticsConfigurationKt.getOrNull(config, contentDescriptionKey);
        boolean speaking = (list != null ? (String) CollectionsKt.firstOrNull(list) : null) != null || getProgressInfo(semanticsNode) != null
                || getStateDescription(semanticsNode, resources) != null || hasToggleState(semanticsNode);
        return SemanticsUtils_androidKt.isVisible(semanticsNode) && (semanticsNode.getUnmergedConfig$ui_release().isMergingSemanticsOfDescendants() || semanticsNode.isUnmergedLeafNode$ui_release() && speaking);
    }

    /**
     * Returns 1 when singleOnly is set, Integer.MAX_VALUE when items is empty, and otherwise the
     * number of items. For example, items {a, b, c} without singleOnly gives 3. Because singleOnly
     * is tested first, a null items set still yields 1 in that case.
     */
    public static final int getMaxSpanCount(Object localModelDescriptor) {
        boolean singleOnly = (Boolean) OtherVersion.field(localModelDescriptor, "singleOnly");
        Set set = (Set) OtherVersion.field(localModelDescriptor, "items");
        if (singleOnly) {
            return 1;
        }
        if (set.isEmpty()) {
            return Integer.MAX_VALUE;
        }
        return set.size();
    }

    /**
     * Reads bytes 4..7 of bArr as a little-endian int and ignores bytes 0..3. That fits the size
     * field of an 8-byte RIFF chunk header and the sample-rate field of a fmt body. Masking with
     * 255 undoes sign extension; bytes 0x44 0xAC 0x00 0x00 give 44100. A set top bit in byte 7
     * gives a negative result, and bArr needs at least 8 bytes.
     */
    public static final int readLittleEndianInt(byte[] bArr) {
        int low = bArr[4] & 255 | (bArr[5] & 255) << 8 | (bArr[6] & 255) << 16;
        return (bArr[7] & 255) << 24 | low;
    }

    /**
     * Estimates a WAV stream's duration in milliseconds from the data chunk size and the fmt
     * chunk's channels, sample rate and bits per sample. Only the first four header bytes are
     * checked for RIFF; bytes 8..11 are read and not inspected. Missing or unusable fields give 0.
     * An IOException from reading the first 12 bytes, reading a fmt body or skipping a chunk
     * propagates to the caller.
     */
    public static final long getWavDurationMillis(DataInputStream dataInputStream) throws IOException {
        byte[] header = new byte[12];
        dataInputStream.readFully(header);
        if (new String(header, 0, 4, Charsets.US_ASCII).equals("RIFF")) {
            // Walk the RIFF chunks until the data chunk size is known.
            byte[] chunkHeader = new byte[8];
            long dataSize = 0L;
            int channels = 0;
            int sampleRate = 0;
            int bitsPerSample = 0;
            do {
                try {
                    // Running out of data, or any other error reading a chunk header, ends the
                    // walk. dataSize is still 0 at that point, so the result is 0.
                    dataInputStream.readFully(chunkHeader);
                } catch (Throwable th) {
                    break;
                }
                String chunkId = new String(chunkHeader, 0, 4, Charsets.US_ASCII);
                int chunkSize = readLittleEndianInt(chunkHeader);
                // A size with the top bit set reads as negative and also ends the walk with a
                // result of 0.
                if (chunkSize < 0) {
                    break;
                }
                if (chunkId.equals("fmt ")) {
                    byte[] format = new byte[chunkSize];
                    dataInputStream.readFully(format);
                    // The fmt body is consumed before its length is checked. A body shorter than
                    // 16 bytes cannot hold the fields read below, so 0 is returned.
                    if (chunkSize < 16) {
                        return 0L;
                    }
                    // Channels are bytes 2..3, the sample rate bytes 4..7 and the bits per sample
                    // bytes 14..15 of the fmt body, all little-endian.
                    channels = format[2] & 255 | (format[3] & 255) << 8;
                    sampleRate = readLittleEndianInt(format);
                    int bitsLow = format[14] & 255;
                    bitsPerSample = (format[15] & 255) << 8 | bitsLow;
                } else {
                    if (!chunkId.equals("data")) {
                        // Chunks are padded to an even size.
                        long remaining = chunkSize + (chunkSize & 1);
                        // skip may return 0 before the end, so a single read then decides: -1
                        // means end of stream and stops skipping, otherwise that byte counts as
                        // skipped.
                        while (remaining > 0L) {
                            long skip = dataInputStream.skip(remaining);
                            if (skip <= 0L) {
                                if (dataInputStream.read() < 0) {
                                    break;
                                }
                                remaining += -1L;
                            } else {
                                remaining -= skip;
                            }
                        }
                        continue;
                    }
                    // A data chunk of size 0 leaves dataSize at 0, so the walk keeps looking for a
                    // later data chunk.
                    dataSize = chunkSize;
                }
            } while (dataSize <= 0L);
            // Integer division drops partial bytes, so 12-bit samples count as 1 byte per channel.
            // Stereo 16-bit at 44100 Hz gives 4 bytes per frame, and a 176400-byte data chunk is
            // 176400*1000/(4*44100) = 1000 ms. A fmt chunk placed after the data chunk is never
            // reached, leaving the frame size 0 and the result 0.
            int bytesPerFrame = bitsPerSample / 8 * channels;
            if (bytesPerFrame > 0 && sampleRate > 0) {
                return dataSize * 1000L / ((long) bytesPerFrame * sampleRate);
            }
            return 0L;
        }
        return 0L;
    }

    /**
     * Reads E() and keeps it when its class is named unnamed.ps0. Otherwise it builds a js0 object
     * holding the composer, its T value, the q and C flags, an xq1 and an h02 state. That object
     * is wrapped in is0 and oc2, and the wrapper is passed to i0. Either way the context is taken
     * from the holder's a.Q, its MutableState f is set to the locals from l(), and p(false)
     * follows the opening V call.
     */
    public static final Object getOrCreateSharedFlow(ls0 composer) {
        composer.V(206, OtherVersion.staticField("unnamed.jz", "e"));
        if (composer.S) {
            OtherVersion.callStatic("unnamed.gp2", "y", OtherVersion.field(composer, "I"));
        }
        Object slot = composer.E();
        Object holder;
        if (slot != null && slot.getClass().getName().equals("unnamed.ps0")) {
            holder = slot;
        } else {
            holder = null;
        }
        if (holder == null) {
            long keyHash = composer.T;
            boolean collectParameterInformation = (Boolean) OtherVersion.field(composer, "q");
            boolean sourceMarkers = (Boolean) OtherVersion.field(composer, "C");
            Object created = OtherVersion.construct("unnamed.js0");
            OtherVersion.set(created, "g", composer);
            OtherVersion.set(created, "a", keyHash);
            OtherVersion.set(created, "b", collectParameterInformation);
            OtherVersion.set(created, "c", sourceMarkers);
            Object emptyMap = OtherVersion.staticField("unnamed.bg2", "a");
            OtherVersion.set(created, "e", OtherVersion.construct("unnamed.xq1"));
            CompositionLocalMap emptyLocals = (CompositionLocalMap) OtherVersion.staticField("unnamed.y12", "T");
            Object policy = OtherVersion.staticField("unnamed.ur1", "c0");
            OtherVersion.set(created, "f", OtherVersion.construct("unnamed.h02", emptyLocals, policy));
            // Each fence orders the field stores on a new object before that object is stored into
            // the next one, so the chain is fully filled when it is referenced.
            VarHandle.storeStoreFence();
            Object reference = OtherVersion.construct("unnamed.is0");
            OtherVersion.set(reference, "Q", created);
            VarHandle.storeStoreFence();
            holder = OtherVersion.construct("unnamed.oc2", reference, -1);
            composer.i0(holder);
        }
        // For a newly built holder this reaches the js0 object created above.
        Object context = OtherVersion.field(OtherVersion.field(holder, "a"), "Q");
        CompositionLocalMap locals = composer.l();
        ((MutableState) OtherVersion.field(context, "f")).setValue(locals);
        composer.p(false);
        return context;
    }

    /**
     * Maps each DictationTone to its start-sound raw resource by ordinal, so the cases depend on
     * the enum's declaration order; reordering the constants changes which sound is picked.
     * Ordinal 10 returns null, and any other unlisted ordinal calls c.q() and returns null.
     */
    public static final Integer getDictationStartSound(DictationTone dictationTone) {
        switch (dictationTone.ordinal()) {
            case 0:
                return R.raw.dictation_tone_lift_start;
            case 1:
                return R.raw.dictation_tone_flick_start;
            case 2:
                return R.raw.dictation_tone_ember_start;
            case 3:
                return R.raw.dictation_tone_step_start;
            case 4:
                return R.raw.dictation_tone_voca_start;
            case 5:
                return R.raw.dictation_tone_soft_start;
            case 6:
                return R.raw.dictation_tone_chirp_start;
            case 7:
                return R.raw.dictation_tone_scale_start;
            case 8:
                return R.raw.dictation_tone_drop_start;
            case 9:
                return R.raw.dictation_tone_glass_start;
            case 10:
                return null;
            default:
                c.q();
                return null;
        }
    }

    /**
     * Same ordinal mapping as getDictationStartSound but to the stop sounds; both switches have to
     * stay aligned with each other and with DictationTone's order.
     */
    public static final Integer getDictationStopSound(DictationTone dictationTone) {
        switch (dictationTone.ordinal()) {
            case 0:
                return R.raw.dictation_tone_lift_stop;
            case 1:
                return R.raw.dictation_tone_flick_stop;
            case 2:
                return R.raw.dictation_tone_ember_stop;
            case 3:
                return R.raw.dictation_tone_step_stop;
            case 4:
                return R.raw.dictation_tone_voca_stop;
            case 5:
                return R.raw.dictation_tone_soft_stop;
            case 6:
                return R.raw.dictation_tone_chirp_stop;
            case 7:
                return R.raw.dictation_tone_scale_stop;
            case 8:
                return R.raw.dictation_tone_drop_stop;
            case 9:
                return R.raw.dictation_tone_glass_stop;
            case 10:
                return null;
            default:
                c.q();
                return null;
        }
    }

    /**
     * Splits on newlines and commas, drops empty terms, and keeps the first spelling of each term,
     * compared case-insensitively. For example, "Foo,foo,Bar" gives [Foo, Bar]. Null input, or
     * input that nt2.f0 accepts, gives EmptyList.INSTANCE.
     */
    public static List parseUniqueTerms(String str) {
        if (str != null && !nt2.f0(str)) {
            Set seen = new LinkedHashSet<>();
            // Each part from the split goes through nt2.w0, then nt2.v0 with 64, then nt2.w0 again
            // before it is checked for emptiness.
            Iterable parts = nt2.q0(str, new char[]{'\n', ','});
            ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmed.add(nt2.w0(nt2.v0(nt2.w0(part).toString(), 64)).toString());
            }
            ArrayList nonEmpty = new ArrayList<>();
            int size = trimmed.size();
            int uniqueIndex = 0;
            int index = 0;
            while (index < size) {
                Object next = trimmed.get(index);
                index++;
                // Parts whose processed text is empty are dropped here, before deduplication, so
                // they never reach the seen set.
                if (((String) next).length() > 0) {
                    nonEmpty.add(next);
                }
            }
            ArrayList unique = new ArrayList<>();
            int nonEmptySize = nonEmpty.size();
            while (uniqueIndex < nonEmptySize) {
                Object next = nonEmpty.get(uniqueIndex);
                uniqueIndex++;
                String term = (String) next;
                Locale locale = Locale.ROOT;
                // Lower-casing with Locale.ROOT makes the duplicate test independent of the device
                // language. The set only records the keys, while unique keeps each term's first
                // original spelling in input order.
                String lowerCase = term.toLowerCase(locale);
                if (seen.add(lowerCase)) {
                    unique.add(next);
                }
            }
            return unique;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Converts annotatedString into a ClipEntry holding plain-text ClipData. Without span styles
     * the bare text is used. Otherwise each SpanStyle becomes an Annotation keyed
     * "androidx.compose.text.SpanStyle" over the same start..end range, whose value is the Base64
     * of a Parcel of tagged fields. Each field is a tag byte 1..12 followed by its value, written
     * in ascending tag order and omitted when the style leaves it unspecified or null.
     */
    public static final ClipEntry toAnnotatedClipData(AnnotatedString annotatedString) {
        // A null span list is treated as empty both here and when the loop reads list again.
        List list = annotatedString.getSpanStyles();
        List emptyList = EmptyList.INSTANCE;
        List spanStyles = list == null ? emptyList : list;
        CharSequence charSequence = annotatedString.getText();
        if (!spanStyles.isEmpty()) {
            // Each span style is marshalled into a Parcel and stored as a Base64 annotation.
            SpannableString spannableString = new SpannableString(charSequence);
            z50 encoder = new z50();
            encoder.a = Parcel.obtain();
            if (list == null) {
                list = emptyList;
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AnnotatedString.Range spanRange = (AnnotatedString.Range) list.get(i);
                SpanStyle spanStyle = (SpanStyle) spanRange.getItem();
                int start = spanRange.getStart();
                int end = spanRange.getEnd();
                // The Parcel is replaced for every span, so each annotation carries only its own
                // style's bytes.
                encoder.a.recycle();
                encoder.a = Parcel.obtain();
                TextForegroundStyle foreground = spanStyle.getTextForegroundStyle$ui_text_release();
                long background = (long) Composer.callOn(SpanStyle.class, spanStyle, "getBackground-0d7_KjU");
                long letterSpacing = (long) Composer.callOn(SpanStyle.class, spanStyle, "getLetterSpacing-XSAIIZE");
                long fontSize = (long) Composer.callOn(SpanStyle.class, spanStyle, "getFontSize-XSAIIZE");
                long color = (long) Composer.callOn(TextForegroundStyle.class, foreground, "getColor-0d7_KjU");
                long unspecifiedColor = hv.g;
                // Tag 1 is the foreground color as a raw long, written only when it differs from
                // hv.g. The same hv.g comparison governs the tag 10 background.
                if (!(boolean) Composer.callStatic(Color.class, "equals-impl0", color, unspecifiedColor)) {
                    encoder.c((byte) 1);
                    long colorValue = (long) Composer.callOn(TextForegroundStyle.class, spanStyle.getTextForegroundStyle$ui_text_release(), "getColor-0d7_KjU");
                    encoder.a.writeLong(colorValue);
                }
                long unspecifiedUnit = (long) Composer.callOn(TextUnit.Companion.class, TextUnit.Companion, "getUnspecified-XSAIIZE");
                boolean fontSizeUnspecified = (boolean) Composer.callStatic(TextUnit.class, "equals-impl0", fontSize, unspecifiedUnit);
                int synthesisCode = 2;
                // Tags 2 and 7 (font size and letter spacing) are skipped when equal to TextUnit's
                // unspecified value and are otherwise written through encoder.e.
                if (!fontSizeUnspecified) {
                    encoder.c((byte) 2);
                    encoder.e(fontSize);
                }
                FontWeight fontWeight = spanStyle.getFontWeight();
                if (fontWeight != null) {
                    encoder.c((byte) 3);
                    int weight = fontWeight.getWeight();
                    encoder.a.writeInt(weight);
                }
                FontStyle fontStyle = (FontStyle) Composer.callOn(SpanStyle.class, spanStyle, "getFontStyle-4Lr2A7w");
                if (fontStyle != null) {
                    int style = (int) Composer.callOn(FontStyle.class, fontStyle, "unbox-impl");
                    encoder.c((byte) 4);
                    // Only a style that unboxes to 1 writes 1; 0 and every other value write 0.
                    encoder.c(style == 0 || style != 1 ? (byte) 0 : (byte) 1);
                }
                FontSynthesis fontSynthesis = (FontSynthesis) Composer.callOn(SpanStyle.class, spanStyle, "getFontSynthesis-ZQGJjVo");
                if (fontSynthesis != null) {
                    int synthesis = (int) Composer.callOn(FontSynthesis.class, fontSynthesis, "unbox-impl");
                    encoder.c((byte) 5);
                    // Synthesis 65535 writes 1 and 2 writes 3. Synthesis 0, and any value other
                    // than 1, 2 or 65535, writes 0.
                    if (synthesis != 0) {
                        if (synthesis == 65535) {
                            synthesisCode = 1;
                        } else if (synthesis != 1) {
                            if (synthesis == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    encoder.c((byte) synthesisCode);
                }
                String fontFeatureSettings = spanStyle.getFontFeatureSettings();
                if (fontFeatureSettings != null) {
                    encoder.c((byte) 6);
                    encoder.a.writeString(fontFeatureSettings);
                }
                if (!(boolean) Composer.callStatic(TextUnit.class, "equals-impl0", letterSpacing, unspecifiedUnit)) {
                    encoder.c((byte) 7);
                    encoder.e(letterSpacing);
                }
                BaselineShift baselineShift = (BaselineShift) Composer.callOn(SpanStyle.class, spanStyle, "getBaselineShift-5SSeXJ0");
                if (baselineShift != null) {
                    float multiplier = (float) Composer.callOn(BaselineShift.class, baselineShift, "unbox-impl");
                    encoder.c((byte) 8);
                    encoder.d(multiplier);
                }
                TextGeometricTransform geometricTransform = spanStyle.getTextGeometricTransform();
                if (geometricTransform != null) {
                    encoder.c((byte) 9);
                    encoder.d(geometricTransform.getScaleX());
                    encoder.d(geometricTransform.getSkewX());
                }
                if (!(boolean) Composer.callStatic(Color.class, "equals-impl0", background, unspecifiedColor)) {
                    encoder.c((byte) 10);
                    encoder.a.writeLong(background);
                }
                TextDecoration textDecoration = spanStyle.getTextDecoration();
                if (textDecoration != null) {
                    encoder.c((byte) 11);
                    int mask = textDecoration.getMask();
                    encoder.a.writeInt(mask);
                }
                Shadow shadow = spanStyle.getShadow();
                if (shadow != null) {
                    encoder.c((byte) 12);
                    long shadowColor = (long) Composer.callOn(Shadow.class, shadow, "getColor-0d7_KjU");
                    encoder.a.writeLong(shadowColor);
                    long offset = (long) Composer.callOn(Shadow.class, shadow, "getOffset-F1C5BW0");
                    // The packed offset long is written as two floats, first the high 32 bits and
                    // then the low 32 bits, each reinterpreted as float bits. The blur radius
                    // follows.
                    encoder.d(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.d(Float.intBitsToFloat((int) (offset & 4294967295L)));
                    encoder.d(shadow.getBlurRadius());
                }
                // marshall returns the Parcel's bytes, and Base64 turns them into the string value
                // the Annotation holds.
                String encoded = Base64.encodeToString(encoder.a.marshall(), 0);
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            charSequence = spannableString;
        }
        // The label "plain text" is fixed; only the styled case carries annotations in the text.
        ClipData newPlainText = ClipData.newPlainText("plain text", charSequence);
        return new ClipEntry(newPlainText);
    }

    /**
     * Joins the unique terms from parseUniqueTerms with ", " and ends with a period. Terms are
     * added in order only while the joined text stays within 640 characters; the first term that
     * would pass the limit stops the loop, even if later terms are shorter. For example, "a,b,a"
     * gives "a, b.", and a first term over 640 characters gives "". The period can make the result
     * 641 characters long.
     */
    public static String joinTruncated(String str) {
        List parseUniqueTerms = parseUniqueTerms(str);
        if (parseUniqueTerms.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String term : (List<String>) parseUniqueTerms) {
            String separator;
            if (sb.length() == 0) {
                separator = "";
            } else {
                separator = ", ";
            }
            int length = sb.length();
            int start = separator.length() + length;
            // start is where term would begin after the separator, and its end must not pass 640.
            if (term.length() + start > 640) {
                break;
            }
            sb.append(separator);
            sb.append(term);
        }
        if (sb.length() == 0) {
            return "";
        }
        return sb + ".";
    }

    /**
     * Clamps f into 0..1. If clamping moved f by at most 1.05e-6, the clamped value is stored at
     * fArr[i] and 1 is returned; a larger change stores NaN and returns 0. For example, 1.0000005
     * stores 1.0 and returns 1, while 1.5 stores NaN and returns 0. A NaN input stays NaN and
     * returns 0, because every comparison with NaN is false.
     */
    public static final int clampFraction(float f, float[] fArr, int i) {
        float f2 = 0.0f;
        if (!(f < 0.0f)) {
            f2 = f;
        }
        if (f2 > 1.0f) {
            f2 = 1.0f;
        }
        if (Math.abs(f2 - f) > 1.05e-06f) {
            f2 = Float.NaN;
        }
        fArr[i] = f2;
        return !Float.isNaN(f2) ? 1 : 0;
    }

    /**
     * Builds a float AnimationState with value 0 and velocity f; bit 2 of the mask i forces the
     * velocity to 0 whatever f is. Both frame times are Long.MIN_VALUE, the library's unspecified
     * time, and isRunning is false.
     */
    public static AnimationState createSpringState$default(float f, int i) {
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        return new AnimationState(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), Float.valueOf(0.0f), new AnimationVector1D(f), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Composable that lays out the vocaphone logo drawable and the str text under the measure
     * policy from be2.a. When P(...) returns false, nothing is emitted and S() is called instead.
     * Afterwards, if s() returns a scope, a LogoScreenUpdate holding str is stored in its d field.
     */
    public static final void LogoScreen(String str, ls0 composer, int i) {
        composer.Y(-1977252881);
        // i2 adds 4 to the incoming flags when f(str) is true and 2 otherwise. Its low bits drive
        // the P check, and i2 & 0xe is forwarded to u23.b together with str.
        int i2 = i | (composer.f(str) ? 4 : 2);
        if (composer.P(i2 & 1, (i2 & 3) != 2)) {
            Alignment.Vertical verticalAlignment = r82.b0;
            MeasurePolicy rowPolicy = be2.a(fe.f(8.0f), verticalAlignment, composer, 54);
            // Long.hashCode folds the 64-bit T into an int the same way getCompositeKeyHash does.
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = v6.a0(composer, modifier);
            Function0 nodeFactory = az.b;
            composer.a0();
            // composer.S selects between k(nodeFactory) and k0(). The by1 calls after it pass the
            // measure policy, locals, key hash and materialized modifier with the az constants.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            by1.C(az.f, composer, rowPolicy);
            by1.C(az.e, composer, locals);
            Integer keyHash = hashCode;
            by1.C(az.g, composer, keyHash);
            by1.z(composer, az.h);
            by1.C(az.d, composer, materialized);
            sy0.b(nz1.k(R.drawable.ic_vocaphone_logo, 6, composer), null, yo2.h(modifier, 24.0f), hv.g, composer, 3512, 0);
            u23.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, i2 & 0xe, 0, 262142);
            composer.p(true);
        } else {
            composer.S();
        }
        p92 scope = composer.s();
        if (scope != null) {
            LogoScreenUpdate logoScreenUpdate = new LogoScreenUpdate(3);
            logoScreenUpdate.status = str;
            // The fence orders the store to status before the update is stored into scope.d.
            VarHandle.storeStoreFence();
            scope.d = logoScreenUpdate;
        }
    }

    /**
     * Returns a new JobImpl with a null parent, so it is not a child of any other job and starts
     * active.
     */
    public static JobImpl createEmptyState() {
        return new JobImpl(null);
    }

    /**
     * Top-level composable for the main screen. It turns ten view-model flows into states through
     * v6.x and keeps seven remembered local states. From these it builds top bar, bottom bar and
     * body lambdas that share those states and hands them to nx1.a. An ak1.a dialog is added while
     * deleteDialogVisible is true and selectedIds is non-empty, and hr.a receives remembered
     * callbacks. Afterwards a HomeScreenUpdate with the view model and intent is stored on the
     * scope from s().
     */
    public static final void HomeScreen(DictationViewModel dictationViewModel, Intent intent, ls0 composer, int i) {
        composer.Y(385423503);
        // The view model contributes 4 or 2 and the intent 32 or 16, depending on h(...). P then
        // compares the combined bits masked with 0x13 against 18.
        int i2 = i | (composer.h(dictationViewModel) ? 4 : 2) | (composer.h(intent) ? 32 : 16);
        if (composer.P(i2 & 1, (i2 & 0x13) != 18)) {
            composer.startDefaults();
            // When bit 1 of i is set and z() is false, S() is called between startDefaults and
            // q().
            if ((i & 1) != 0 && !composer.z()) {
                composer.S();
            }
            composer.q();
            // Of the ten states collected here, this method itself reads only uiState and
            // historyEntries; the rest are passed into the lambdas below.
            MutableState uiState = v6.x(dictationViewModel.gatewayState, composer);
            MutableState transcriptState = v6.x(dictationViewModel.transcriptState, composer);
            MutableState settingsState = v6.x(dictationViewModel.settingsState, composer);
            MutableState historyEntries = v6.x(dictationViewModel.dictationRecords, composer);
            MutableState languageState = v6.x(dictationViewModel.languageState, composer);
            MutableState toneState = v6.x(dictationViewModel.isBusy, composer);
            MutableState usageState = v6.x(dictationViewModel.usageState, composer);
            MutableState permissionState = v6.x(dictationViewModel.permissionState, composer);
            MutableState filterState = v6.x(dictationViewModel.filterState, composer);
            MutableState modelState = v6.x(dictationViewModel.modelState, composer);
            LifecycleOwner owner = (LifecycleOwner) composer.j(gg1.a);
            // The owner callback is rebuilt only when h(viewModel) or h(owner) is true or M()
            // returns hz.a; otherwise the object from M() is reused. Every remembered object in
            // this method follows the same M()/h0 pattern.
            boolean h = composer.h(dictationViewModel) | composer.h(owner);
            Object ownerCallback = composer.M();
            Object empty = hz.a;
            if (h || ownerCallback == empty) {
                ContextCallbackLambda contextCallbackLambda = new ContextCallbackLambda(27);
                ownerCallback = contextCallbackLambda;
                contextCallbackLambda.owner = owner;
                contextCallbackLambda.viewModel = dictationViewModel;
                VarHandle.storeStoreFence();
                composer.h0(ownerCallback);
            }
            r73.c(owner, (tq0) ownerCallback, composer);
            WindowInfo lifecycleOwner = (WindowInfo) composer.j(vz.u);
            boolean f = composer.f(lifecycleOwner) | composer.h(dictationViewModel);
            Object lifecycleEffect = composer.M();
            if (f || lifecycleEffect == empty) {
                lifecycleEffect = new LifecycleLambda(lifecycleOwner, dictationViewModel, null, 23);
                composer.h0(lifecycleEffect);
            }
            // The LifecycleLambda is keyed on the WindowInfo read from vz.u and rebuilt when
            // f(windowInfo) or h(viewModel) is true.
            r73.h((hr0) lifecycleEffect, composer, lifecycleOwner);
            Object screenValue = composer.M();
            if (screenValue == empty) {
                // Remembered local states start as follows: current screen DICTATE, setup page
                // SettingsPage.HOME, overlay and sheet false, selection ih0.Q, selection mode
                // false and delete dialog false. Each is created only when M() returns hz.a.
                screenValue = zz1.p(DictationScreen.DICTATE);
                composer.h0(screenValue);
            }
            MutableState currentScreen = (MutableState) screenValue;
            Object statusValue = composer.M();
            if (statusValue == empty) {
                statusValue = zz1.p(SettingsPage.HOME);
                composer.h0(statusValue);
            }
            MutableState setupStatus = (MutableState) statusValue;
            Object overlayValue = composer.M();
            if (overlayValue == empty) {
                overlayValue = zz1.p(Boolean.FALSE);
                composer.h0(overlayValue);
            }
            MutableState overlayVisible = (MutableState) overlayValue;
            Object sheetValue = composer.M();
            if (sheetValue == empty) {
                sheetValue = zz1.p(Boolean.FALSE);
                composer.h0(sheetValue);
            }
            MutableState sheetVisible = (MutableState) sheetValue;
            Object selectedValue = composer.M();
            if (selectedValue == empty) {
                selectedValue = zz1.p(ih0.Q);
                composer.h0(selectedValue);
            }
            MutableState selectedIds = (MutableState) selectedValue;
            Object selectionValue = composer.M();
            if (selectionValue == empty) {
                selectionValue = zz1.p(Boolean.FALSE);
                composer.h0(selectionValue);
            }
            MutableState selectionMode = (MutableState) selectionValue;
            Object dialogValue = composer.M();
            if (dialogValue == empty) {
                dialogValue = zz1.p(Boolean.FALSE);
                composer.h0(dialogValue);
            }
            MutableState deleteDialogVisible = (MutableState) dialogValue;
            // z is true only on the HISTORY screen while selection mode is on. It goes into the
            // top bar lambda and is the first argument of the first hr.a call.
            boolean z = (DictationScreen) currentScreen.getValue() == DictationScreen.HISTORY && (Boolean) selectionMode.getValue();
            boolean h2 = composer.h(intent);
            Object intentEffect = composer.M();
            if (h2 || intentEffect == empty) {
                // The intent effect receives the current-screen and setup-page states and is
                // rebuilt only when h(intent) is true or M() returns hz.a.
                intentEffect = new ImeCoroutine(intent, currentScreen, setupStatus, null);
                composer.h0(intentEffect);
            }
            r73.h((hr0) intentEffect, composer, intent);
            // Setup is needed while onboarding is not complete and the gateway setup overlay is closed.
            boolean z2 = !((VocaPhoneSettings) uiState.getValue()).onboardingComplete && !getBooleanValue(overlayVisible);
            WeakHashMap insetsViews = gh3.w;
            // booleanValue and insets both come from n22.h(composer); the Boolean goes to the
            // bottom bar lambda and the insets to nx1.a.
            boolean booleanValue = (Boolean) n22.h(composer).c.d.getValue();
            WindowInsets insets = n22.h(composer).l;
            HomeContentLambda homeContentLambda = new HomeContentLambda(1);
            homeContentLambda.selectionActive = z;
            homeContentLambda.enabled = z2;
            homeContentLambda.selectedIds = selectedIds;
            homeContentLambda.overlayVisible = overlayVisible;
            homeContentLambda.currentScreen = currentScreen;
            homeContentLambda.setupStatus = setupStatus;
            homeContentLambda.selectionMode = selectionMode;
            homeContentLambda.deleteDialogVisible = deleteDialogVisible;
            homeContentLambda.historyEntries = historyEntries;
            // All of a lambda's fields are set before its fence, which orders those stores before
            // cl1.G receives the object.
            VarHandle.storeStoreFence();
            ComposableLambdaImpl3 topBar = cl1.G(-1402401973, homeContentLambda, composer);
            DictationContentLambda dictationContentLambda = new DictationContentLambda(0);
            dictationContentLambda.enabled = z2;
            dictationContentLambda.insetsVisible = booleanValue;
            dictationContentLambda.overlayVisible = overlayVisible;
            dictationContentLambda.currentScreen = currentScreen;
            dictationContentLambda.setupStatus = setupStatus;
            dictationContentLambda.selectionMode = selectionMode;
            dictationContentLambda.selectedIds = selectedIds;
            dictationContentLambda.deleteDialogVisible = deleteDialogVisible;
            VarHandle.storeStoreFence();
            ComposableLambdaImpl3 bottomBar = cl1.G(-1166723798, dictationContentLambda, composer);
            TranscriptionScreen homeBodyLambda = new TranscriptionScreen();
            homeBodyLambda.viewModel = dictationViewModel;
            homeBodyLambda.needsSetup = z2;
            homeBodyLambda.settingsState = uiState;
            homeBodyLambda.gatewayVisible = overlayVisible;
            homeBodyLambda.localModelState = languageState;
            homeBodyLambda.gatewayFlagState = toneState;
            homeBodyLambda.languageState = transcriptState;
            homeBodyLambda.downloadState = permissionState;
            homeBodyLambda.screenMode = currentScreen;
            homeBodyLambda.dictationState = settingsState;
            homeBodyLambda.setupStatus = setupStatus;
            homeBodyLambda.setupFlagState = sheetVisible;
            homeBodyLambda.historyItems = historyEntries;
            homeBodyLambda.selectedItems = selectedIds;
            homeBodyLambda.selectionModeState = selectionMode;
            homeBodyLambda.historyState = usageState;
            homeBodyLambda.settingsFlagState = modelState;
            homeBodyLambda.diagnosticState = filterState;
            VarHandle.storeStoreFence();
            ComposableLambdaImpl3 content = cl1.G(1022245664, homeBodyLambda, composer);
            State historyList = historyEntries;
            nx1.a(null, topBar, bottomBar, null, null, 0, 0L, 0L, insets, content, composer, 805306800);
            // Both branches call X with a different constant and end with p(false), so the calls
            // stay paired whichever branch runs.
            if ((Boolean) deleteDialogVisible.getValue() && !((Collection) (Set) selectedIds.getValue()).isEmpty()) {
                composer.X(1721956757);
                int size = ((Set) selectedIds.getValue()).size();
                // z3 is true when every history entry is selected, judged by equal counts: 3
                // selected out of 3 entries gives true, 3 of 4 gives false. It is shared by the
                // confirm, count and ZeroLambda contents.
                boolean z3 = size == ((List) historyList.getValue()).size();
                Object dismissCallback = composer.M();
                if (dismissCallback == empty) {
                    CallbackAdapterLambda callbackAdapterLambda = new CallbackAdapterLambda(27);
                    dismissCallback = callbackAdapterLambda;
                    callbackAdapterLambda.state = deleteDialogVisible;
                    VarHandle.storeStoreFence();
                    composer.h0(dismissCallback);
                }
                rq0 onDismiss = (rq0) dismissCallback;
                PanelLambda panelLambda = new PanelLambda(0);
                panelLambda.allSelected = z3;
                panelLambda.viewModel = dictationViewModel;
                panelLambda.selectedIds = selectedIds;
                panelLambda.selectionMode = selectionMode;
                panelLambda.deleteDialogVisible = deleteDialogVisible;
                VarHandle.storeStoreFence();
                ComposableLambdaImpl3 confirmButton = cl1.G(-1498568804, panelLambda, composer);
                ActionLambda actionLambda = new ActionLambda(3);
                actionLambda.deleteDialogVisible = deleteDialogVisible;
                VarHandle.storeStoreFence();
                ComposableLambdaImpl3 dismissButton = cl1.G(2089801886, actionLambda, composer);
                CountLambda countLambda = new CountLambda();
                countLambda.allSelected = z3;
                countLambda.selectedCount = size;
                VarHandle.storeStoreFence();
                ComposableLambdaImpl3 countContent = cl1.G(1383205280, countLambda, composer);
                ZeroLambda zeroLambda = new ZeroLambda(1);
                zeroLambda.allSelected = z3;
                VarHandle.storeStoreFence();
                ak1.a(onDismiss, confirmButton, null, dismissButton, countContent, cl1.G(-1117576671, zeroLambda, composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598);
                composer.p(false);
            } else {
                composer.X(1723369427);
                composer.p(false);
            }
            Object backCallback = composer.M();
            if (backCallback == empty) {
                IndexedLambda indexedLambda = new IndexedLambda(0);
                backCallback = indexedLambda;
                indexedLambda.selectionMode = selectionMode;
                indexedLambda.selectedIds = selectedIds;
                indexedLambda.deleteDialogVisible = deleteDialogVisible;
                VarHandle.storeStoreFence();
                composer.h0(backCallback);
            }
            // hr.a is called on every composition with z and the remembered IndexedLambda, which
            // holds the selection mode, selected ids and delete-dialog states.
            hr.a(z, (rq0) backCallback, composer, 48, 0);
            // A second hr.a call, with false as its first argument and a callback holding
            // overlayVisible, is made only while overlayVisible is true.
            if (getBooleanValue(overlayVisible)) {
                composer.X(1723590333);
                Object overlayCallback = composer.M();
                if (overlayCallback == empty) {
                    CallbackAdapterLambda callbackAdapterLambda = new CallbackAdapterLambda(18);
                    overlayCallback = callbackAdapterLambda;
                    callbackAdapterLambda.state = overlayVisible;
                    VarHandle.storeStoreFence();
                    composer.h0(overlayCallback);
                }
                hr.a(false, (rq0) overlayCallback, composer, 48, 1);
                composer.p(false);
            } else {
                composer.X(1723642227);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        p92 scope = composer.s();
        // When s() returns a scope, the view model and intent are stored in a HomeScreenUpdate
        // that is set on its d field.
        if (scope != null) {
            HomeScreenUpdate homeScreenUpdate = new HomeScreenUpdate(15);
            homeScreenUpdate.viewModel = dictationViewModel;
            homeScreenUpdate.intent = intent;
            VarHandle.storeStoreFence();
            scope.d = homeScreenUpdate;
        }
    }

    /**
     * Writes false to the first state, ih0.Q to the second and false to the third. These are the
     * values HomeScreen starts its selection-mode, selected-ids and delete-dialog states with. The
     * argument order matters because the second state takes a different type.
     */
    public static final void resetDialogState(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        mutableState.setValue(Boolean.FALSE);
        mutableState2.setValue(ih0.Q);
        mutableState3.setValue(Boolean.FALSE);
    }

    /**
     * Unboxes the state's value; a null value throws NullPointerException and a non-Boolean throws
     * ClassCastException.
     */
    public static final boolean getBooleanValue(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    public static final void setBooleanValue(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Decides whether the edge effect takes the velocity f. The distance a fling of that speed
     * would travel is estimated from the device density and the pf0 constants. When that estimate
     * is no more than the effect's current distance times f2, onAbsorb gets f rounded to an int
     * and f is returned. Otherwise 0 is returned and the effect is left alone.
     */
    public static float absorbEdgeEffect(EdgeEffect edgeEffect, float f, float f2, Density density) {
        float friction = pf0.a;
        // Estimated fling distance for the given velocity, compared with the current stretch.
        double physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
        // Only the magnitude of f enters the estimate, scaled by 0.35; the sign is kept for
        // onAbsorb.
        double speed = Math.abs(f) * 0.35F;
        double frictionCoefficient = pf0.a * physicalCoefficient;
        double log = Math.log(speed / frictionCoefficient);
        float flingDistance = (float) (Math.exp(pf0.b / pf0.c * log) * frictionCoefficient);
        float f3 = 0.0f;
        // If getDistance throws, the distance stays 0, so the absorb branch is taken only when the
        // estimated fling distance is 0 or less.
        try {
            f3 = edgeEffect.getDistance();
        } catch (Throwable unused) {
        }
        if (flingDistance <= f3 * f2) {
            edgeEffect.onAbsorb(MathKt.roundToInt(f));
            return f;
        }
        return 0.0f;
    }

    /**
     * Returns an offset derived from i, i2 and i3, with z swapping which side is compared. When i2
     * ≥ i3 it returns 0 if z, else i3 - i2 (i2=120, i3=100 gives -20). Otherwise, without z: i2 ≤
     * i returns i - i2, else i3 - i2 ≤ i returns 0, else i. With z: i3 - i2 > i returns i, else i2
     * > i returns i3 - i2, else i - i2. For i=50, i2=30, i3=100 this gives 20 without z and 50
     * with z.
     */
    public static final int computeScrollOffset(int i, int i2, int i3, boolean z) {
        if (i2 >= i3) {
            if (z) {
                return 0;
            }
            return i3 - i2;
        }
        if (!z ? i2 <= i : i3 - i2 > i) {
            if (!z) {
                return i - i2;
            }
        } else {
            if (z ? i2 > i : i3 - i2 <= i) {
                if (!z) {
                    return 0;
                }
                return i3 - i2;
            }
            if (z) {
                return i - i2;
            }
        }
        return i;
    }

    /**
     * Pins one header of a lazy layout. The scan stops at the first header index above i, so with
     * ascending indexes it picks the last header at or before i. That header is removed from
     * arrayList when present, which changes the caller's list, or created through itemProvider.l.
     * It is then marked non-scrollable and positioned on the main axis. The result holds that one
     * header, or is EmptyList when layoutState is null, arrayList is empty, there are no headers,
     * or none qualifies.
     */
    public static final List reorderItems(ys2 layoutState, int i, int i2, ArrayList arrayList, IntList headerIndexes, int i3, int i4, int i5, tq0 itemProvider) {
        if (layoutState != null && !arrayList.isEmpty()) {
            int headerCount = headerIndexes._size;
            if (headerCount != 0) {
                // Find the last header at or before the first visible index; it stays pinned.
                IntList pinned;
                // When i2 is below i, no header is pinned.
                if (i2 - i >= 0 && headerCount != 0) {
                    IntRange range = by1.J(0, headerCount);
                    int index = range.getFirst();
                    int last = range.getLast();
                    int pinnedIndex = -1;
                    if (index <= last) {
                        // The loop records each header index while it is ≤ i and stops at the last
                        // entry. Headers [0, 10, 20] with i=15 pin 10, and with i=5 pin 0. If the
                        // first header is already above i, pinnedIndex stays -1 and nothing is
                        // pinned.
                        for (; headerIndexes.get(index) <= i; index++) {
                            pinnedIndex = headerIndexes.get(index);
                            if (index == last) {
                                break;
                            }
                        }
                    }
                    if (pinnedIndex == -1) {
                        pinned = IntListKt.emptyIntList();
                    } else {
                        IntList emptyIndexes = IntListKt.emptyIntList();
                        pinned = new MutableIntList(1);
                        ((MutableIntList) pinned).add(pinnedIndex);
                    }
                } else {
                    pinned = IntListKt.emptyIntList();
                }
                ArrayList result = new ArrayList<>();
                // visibleHeaders collects, in list order, every laid-out item whose index is a
                // header index, including the one about to be pinned.
                ArrayList visibleHeaders = new ArrayList<>(arrayList.size());
                int size = arrayList.size();
                for (int itemPosition = 0; itemPosition < size; itemPosition++) {
                    Object item = arrayList.get(itemPosition);
                    int index = ((LazyLayoutMeasuredItem) item).getIndex();
                    int[] content = headerIndexes.content;
                    int count = headerIndexes._size;
                    for (int k = 0; k < count; k++) {
                        if (content[k] == index) {
                            visibleHeaders.add(item);
                            break;
                        }
                    }
                }
                int[] pinnedContent = pinned.content;
                int pinnedCount = pinned._size;
                for (int p = 0; p < pinnedCount; p++) {
                    int headerIndex = pinnedContent[p];
                    int listSize = arrayList.size();
                    int position = 0;
                    int scan = 0;
                    while (true) {
                        if (scan >= listSize) {
                            position = -1;
                            break;
                        }
                        Object candidate = arrayList.get(scan);
                        scan++;
                        if (((LazyLayoutMeasuredItem) candidate).getIndex() == headerIndex) {
                            break;
                        }
                        position++;
                    }
                    LazyLayoutMeasuredItem header;
                    // position -1 means the header is not among the laid-out items. Its offset is
                    // then taken as Integer.MIN_VALUE, and the item comes from itemProvider.
                    if (position == -1) {
                        header = (LazyLayoutMeasuredItem) itemProvider.l(headerIndex);
                    } else {
                        header = (LazyLayoutMeasuredItem) arrayList.remove(position);
                    }
                    int mainAxisSize = header.getMainAxisSizeWithSpacings();
                    int headerOffset;
                    if (position == -1) {
                        headerOffset = Integer.MIN_VALUE;
                    } else {
                        long offset = (long) Composer.callOn(LazyLayoutMeasuredItem.class, header, "getOffset-Bjo55l4", 0);
                        // The packed offset holds two ints: the low 32 bits are used for vertical
                        // layouts and the high 32 bits otherwise.
                        headerOffset = (int) (header.isVertical() ? offset & 0xffffffffL : offset >> 32);
                    }
                    int visibleSize = visibleHeaders.size();
                    int next = 0;
                    Object nextItem;
                    while (true) {
                        if (next >= visibleSize) {
                            nextItem = null;
                            break;
                        }
                        nextItem = visibleHeaders.get(next);
                        // The pinned header itself is skipped, so the first visible header with a
                        // different index is the one that can push it.
                        if (((LazyLayoutMeasuredItem) nextItem).getIndex() != headerIndex) {
                            break;
                        }
                        next++;
                    }
                    LazyLayoutMeasuredItem nextHeader = (LazyLayoutMeasuredItem) nextItem;
                    int nextOffset;
                    if (nextHeader != null) {
                        long offset = (long) Composer.callOn(LazyLayoutMeasuredItem.class, nextHeader, "getOffset-Bjo55l4", 0);
                        nextOffset = (int) (nextHeader.isVertical() ? offset & 0xffffffffL : offset >> 32);
                    } else {
                        nextOffset = Integer.MIN_VALUE;
                    }
                    int mainAxisOffset;
                    if (headerOffset == Integer.MIN_VALUE) {
                        // The offset is max(-i3, own offset), then min with nextOffset -
                        // mainAxisSize. For example, take i3=0, header at -40, size 50 and next
                        // header at 30: max gives 0, and min(0, 30-50) gives -20, so the header
                        // moves up 20. Without a next header it would stay at 0.
                        mainAxisOffset = -i3;
                    } else {
                        mainAxisOffset = Math.max(-i3, headerOffset);
                    }
                    if (nextOffset != Integer.MIN_VALUE) {
                        mainAxisOffset = Math.min(mainAxisOffset, nextOffset - mainAxisSize);
                    }
                    header.setNonScrollableItem(true);
                    // The cross-axis offset is 0; i4 and i5 are passed through unchanged.
                    header.position(mainAxisOffset, 0, i4, i5);
                    result.add(header);
                }
                return result;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Builds a new IOException whose message starts with "Inoperable file:" followed by the
     * canonical path and free space in brackets, with iOException as its cause. If
     * getCanonicalPath throws, the free-space part is skipped and a fixed note is appended
     * instead.
     */
    public static IOException buildIoException(File file, IOException iOException) {
        StringBuilder sb = new StringBuilder("Inoperable file:");
        try {
            sb.append(" canonical[" + file.getCanonicalPath() + "]");
            sb.append(" freeSpace[" + file.getFreeSpace() + "]");
        } catch (IOException unused) {
            sb.append(" failed to attach additional metadata");
        }
        String sb2 = sb.toString();
        return new IOException(sb2, iOException);
    }

    /**
     * Returns buildIoException(file, iOException) on every path: when the parent is null or
     * missing, and when it is a file or a directory, whatever its read and write permissions.
     */
    public static IOException diagnoseFileError(File file, IOException iOException) {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return buildIoException(file, iOException);
        }
        if (!parentFile.exists()) {
            return buildIoException(file, iOException);
        }
        if (parentFile.isFile()) {
            if (parentFile.canRead()) {
                if (parentFile.canWrite()) {
                    return buildIoException(file, iOException);
                }
                return buildIoException(file, iOException);
            } else if (parentFile.canWrite()) {
                return buildIoException(file, iOException);
            } else {
                return buildIoException(file, iOException);
            }
        } else if (parentFile.canRead()) {
            if (parentFile.canWrite()) {
                return buildIoException(file, iOException);
            }
            return buildIoException(file, iOException);
        } else if (parentFile.canWrite()) {
            return buildIoException(file, iOException);
        } else {
            return buildIoException(file, iOException);
        }
    }

    /**
     * Returns a new RealBufferedSink around state after a store-store fence, so the stores made
     * while building it are ordered before the returned reference is stored anywhere.
     */
    public static final RealBufferedSink createMutableState(Sink state) {
        // The constructor stores the sink and a new buffer.
        RealBufferedSink holder = new RealBufferedSink(state);
        VarHandle.storeStoreFence();
        return holder;
    }

    /**
     * Cancels the context's Job with cancellationException; a context without a Job is left
     * untouched.
     */
    public static final void cancelJob(CoroutineContext context, CancellationException cancellationException) {
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    /**
     * Looks key i up by binary search over the first size entries of keys, which must be
     * ascending. It returns the value found unless the key is missing or the slot holds DELETED.
     * For keys [2, 5, 9] with size 3, i=5 gives values[1], while i=4 gives a negative index and
     * null.
     */
    public static final Object getValueOrNull(SparseArrayCompat valueHolder, int i) {
        int index = ContainerHelpersKt.binarySearch((int[]) OtherVersion.field(valueHolder, "keys"), (Integer) OtherVersion.field(valueHolder, "size"), i);
        if (index >= 0) {
            Object obj = ((Object[]) OtherVersion.field(valueHolder, "values"))[index];
            if (obj != DELETED) {
                return obj;
            }
        }
        return null;
    }

    /**
     * Runs block either directly or through a wrapped path. When j(), n() and k() on roomDatabase
     * all return true, block's l is called directly with the continuation. The same happens when
     * the continuation's context has no element for cr.S. Otherwise block is wrapped in i32. It
     * then runs on the dispatcher from the v53.R context element through w50.l0, or, without one,
     * on the executor in field d with a yq continuation whose t() result is returned.
     */
    public static final Object runInTransaction(Object roomDatabase, Object block, Continuation continuation) {
        if ((Boolean) OtherVersion.call(roomDatabase, "j") && (Boolean) OtherVersion.call(roomDatabase, "n") && (Boolean) OtherVersion.call(roomDatabase, "k")) {
            return OtherVersion.call(block, "l", continuation);
        }
        if (OtherVersion.call(OtherVersion.call(continuation, "f"), "p", OtherVersion.staticField("unnamed.cr", "S")) == null) {
            return OtherVersion.call(block, "l", continuation);
        }
        Object transactionBlock = OtherVersion.construct("unnamed.i32", block, null, 2);
        Object transactionElement = OtherVersion.call(OtherVersion.call(continuation, "f"), "p", OtherVersion.staticField("unnamed.v53", "R"));
        Object dispatcher;
        if (transactionElement != null) {
            dispatcher = OtherVersion.field(transactionElement, "Q");
        } else {
            dispatcher = null;
        }
        if (dispatcher != null) {
            return OtherVersion.callStatic("unnamed.w50", "l0", dispatcher, transactionBlock, continuation);
        }
        // The yq continuation is built from bk1.u0(continuation), and u() is called on it before
        // anything is scheduled. The jb2 runnable receives it with the database and the wrapped
        // block before the fence.
        Object cancellable = OtherVersion.construct("unnamed.yq", 1, OtherVersion.callStatic("unnamed.bk1", "u0", continuation));
        OtherVersion.call(cancellable, "u");
        try {
            Executor executor = (Executor) OtherVersion.field(roomDatabase, "d");
            if (executor == null) {
                OtherVersion.callStatic("unnamed.t41", "Q", "internalTransactionExecutor");
                throw null;
            }
            Object transactionRunnable = OtherVersion.construct("unnamed.jb2", 1);
            OtherVersion.set(transactionRunnable, "R", cancellable);
            OtherVersion.set(transactionRunnable, "S", roomDatabase);
            OtherVersion.set(transactionRunnable, "T", transactionBlock);
            VarHandle.storeStoreFence();
            executor.execute((Runnable) transactionRunnable);
        } catch (RejectedExecutionException e) {
            OtherVersion.call(cancellable, "o", new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        Object result = OtherVersion.call(cancellable, "t");
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Returns a copy of state with value f. The velocity is copied into a new AnimationVector1D,
     * and the type converter, both frame times and the running flag are kept. state must have a
     * one-dimensional velocity vector, or the cast fails.
     */
    public static AnimationState withFloat(AnimationState state, float f) {
        float velocity = ((AnimationVector1D) state.getVelocityVector()).getValue();
        long lastFrameTime = state.getLastFrameTimeNanos();
        long finishedTime = state.getFinishedTimeNanos();
        boolean running = state.isRunning();
        return new AnimationState(state.getTypeConverter(), Float.valueOf(f), new AnimationVector1D(velocity), lastFrameTime, finishedTime, running);
    }

    /**
     * Builds an object pairing a table-change flow with the database and block. Each requested
     * name is lower-cased and looked up in the tracker's b map: a hit adds every name in its set,
     * a miss adds the name as given. The collected names, after nz1.d, are mapped to int ids
     * through the e map, keyed by lower-cased name. A request for "Users" with b mapping "users"
     * to {user, profile} looks up ids for user and profile.
     */
    public static final Object createFlowForTables(Object roomDatabase, String[] strArr, Object block) {
        Object tracker = OtherVersion.call(roomDatabase, "f");
        String[] strArr2 = Arrays.copyOf(strArr, strArr.length);
        Object invalidationTracker = OtherVersion.field(tracker, "b");
        Collection resolvedNames = (Collection) OtherVersion.construct("unnamed.il2");
        int i = 0;
        for (String str : strArr2) {
            LinkedHashMap viewTables = (LinkedHashMap) OtherVersion.field(invalidationTracker, "b");
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Set set = (Set) viewTables.get(lowerCase);
            if (set != null) {
                resolvedNames.addAll((Collection) set);
            } else {
                resolvedNames.add(str);
            }
        }
        String[] strArr3 = (String[]) ((Collection) OtherVersion.callStatic("unnamed.nz1", "d", resolvedNames)).toArray(new String[0]);
        int length = strArr3.length;
        int[] iArr = new int[length];
        Object tableIds;
        while (true) {
            if (i >= length) {
                tableIds = OtherVersion.construct("unnamed.oz1", strArr3, iArr);
                break;
            }
            String str2 = strArr3[i];
            LinkedHashMap tableIdLookup = (LinkedHashMap) OtherVersion.field(invalidationTracker, "e");
            String lowerCase2 = str2.toLowerCase(Locale.ROOT);
            Integer id = (Integer) tableIdLookup.get(lowerCase2);
            // An unknown name calls c.s with the name in its message and leaves tableIds null.
            if (id == null) {
                c.s("There is no table with name ".concat(str2));
                tableIds = null;
                break;
            }
            iArr[i] = id;
            i++;
        }
        String[] strArr4 = (String[]) OtherVersion.field(tableIds, "Q");
        int[] iArr2 = (int[]) OtherVersion.field(tableIds, "R");
        // The q8 source gets the tracker, ids and names; re.r and then w50.k with -1 turn it into
        // the flow stored in field Q.
        Object conflated = OtherVersion.callStatic("unnamed.w50", "k", OtherVersion.callStatic("unnamed.re", "r", OtherVersion.construct("unnamed.q8", invalidationTracker, iArr2, strArr4, null, 14)), -1);
        Object flowHolder = OtherVersion.construct("unnamed.qn0");
        OtherVersion.set(flowHolder, "Q", conflated);
        OtherVersion.set(flowHolder, "R", roomDatabase);
        OtherVersion.set(flowHolder, "S", block);
        VarHandle.storeStoreFence();
        return flowHolder;
    }

    /**
     * Returns two hv2 entries in a fixed order. Each holds a PRIV config at primarySize and a
     * second config at secondarySize, both with lv2.e; the second config is JPEG in the first
     * entry and JPEG_R in the second.
     */
    public static ArrayList buildVariants(SurfaceConfigSize primarySize, SurfaceConfigSize secondarySize) {
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(new hv2(new lv2[]{qx1.e(SurfaceConfigType.PRIV, primarySize, lv2.e), qx1.e(SurfaceConfigType.JPEG, secondarySize, lv2.e)}));
        arrayList.add(new hv2(new lv2[]{qx1.e(SurfaceConfigType.PRIV, primarySize, lv2.e), qx1.e(SurfaceConfigType.JPEG_R, secondarySize, lv2.e)}));
        return arrayList;
    }

    /**
     * Registers a uq(2) handler through the internal cancellation hook, with disposableHandle
     * stored in its b field; the fence orders that store before registration.
     */
    public static final void attachDisposable(CancellableContinuationImpl continuation, DisposableHandle disposableHandle) {
        uq handler = new uq(2);
        handler.b = disposableHandle;
        VarHandle.storeStoreFence();
        continuation.invokeOnCancellationInternal$kotlinx_coroutines_core(handler);
    }

    /**
     * True when the configuration from getConfig lacks the ck2.j key. Unlike the helpers above, it
     * reads getConfig rather than the unmerged configuration.
     */
    public static final boolean isNotFocusable(SemanticsNode semanticsNode) {
        SemanticsConfiguration config = semanticsNode.getConfig();
        SemanticsPropertyKey key = ck2.j;
        return !config.contains(key);
    }

    /**
     * Throws the job's cancellation exception when the context has a Job that is no longer active,
     * whether cancelled or completed; without a Job nothing happens.
     */
    public static final void ensureActive(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Folds the composer's 64-bit T into an int as (int)(T ^ (T >>> 32)), so T = 0x1_00000002
     * gives 1 ^ 2 = 3. LogoScreen computes the same value inline.
     */
    public static final int getCompositeKeyHash(ls0 composer) {
        return Long.hashCode(composer.T);
    }
}
