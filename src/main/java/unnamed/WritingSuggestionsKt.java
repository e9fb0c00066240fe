/*
 * Gathers static helpers and composable functions for a writing-suggestion panel. The text helpers
 * trim a suggestion's text, keep the line breaks at its edges and add spacing against the
 * neighbouring text. Other helpers parse an HTTP status line, test points against paths and
 * ellipses, draw small shapes and split selections per selectable. SuggestionPanel reads
 * state.report, keeps a pager over its items and an expanded flag, and lays out buttons through
 * ActionButton and ToggleContainer; SuggestionPager shows two SuggestionActionRow arrows. Each
 * composable folds per-argument checks into a dirty mask, rebuilds a held object only when its
 * bits change or the slot reads d20.a, emits nodes through q02.K, then stores its arguments in
 * scope.d.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import android.content.ContextWrapper;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.lang.invoke.VarHandle;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.ui.text.font.FontWeight;
import okhttp3.Protocol;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.pager.PagerState;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.LinkAnnotation;
import okhttp3.internal.http.StatusLine;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.foundation.text.selection.Direction;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.State;
import androidx.collection.LongObjectMap;
import androidx.collection.LongObjectMapKt;
import androidx.collection.MutableLongObjectMap;
import androidx.compose.foundation.text.selection.Selection;

public abstract class WritingSuggestionsKt {
    /**
     * Uses structural equality, so writing a value that equals (by equals) the current one is not
     * treated as a change under that policy.
     */
    public static MutableState mutableStateOf(Object obj) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        return SnapshotStateKt.mutableStateOf(obj, policy);
    }

    /**
     * Splits a status line into protocol, numeric code and message, throwing ProtocolException
     * with the whole line for every malformed case. Three prefixes are tried in order, and each
     * fixes where the three-digit code begins: 9, 4 or 12. Example: "HTTP/1.1 404 Not Found" gives
     * HTTP_1_1, 404 and "Not Found"; "ICY 200" gives HTTP_1_0, 200 and an empty message.
     */
    public static StatusLine parseStatusLine(String str) throws ProtocolException {
        int codeStart;
        Protocol protocol;
        if (td3.L(str, "HTTP/1.", false)) {
            int length = str.length();
            codeStart = 9;
            // A versioned line needs at least nine characters and a space at index 8, which leaves
            // index 7 as the single minor-version digit.
            if (length < 9 || str.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            // Subtracting 48 turns the digit character into its value. Only 0 and 1 are accepted;
            // any other character, digit or not, throws. For example 'x' gives 72.
            int minorVersion = str.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(str));
                }
                protocol = Protocol.HTTP_1_1;
            } else {
                protocol = Protocol.HTTP_1_0;
            }
        } else if (td3.L(str, "ICY ", false)) {
            // The shorter prefix carries no version, so it is reported as HTTP/1.0, and the code
            // begins at 4, the length of "ICY ".
            protocol = Protocol.HTTP_1_0;
            codeStart = 4;
        } else {
            if (!td3.L(str, "SOURCETABLE ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            // The code begins at 12, the length of "SOURCETABLE ", and the protocol is reported as
            // HTTP/1.1.
            protocol = Protocol.HTTP_1_1;
            codeStart = 12;
        }
        int length = str.length();
        // The code is exactly the three characters from codeStart, so a line that ends before
        // codeEnd is rejected rather than read short.
        int codeEnd = codeStart + 3;
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        // If td3.N yields null for the three-character field, the line is rejected with the same
        // message.
        Integer code = td3.N(str.substring(codeStart, codeEnd), 10);
        if (code == null) {
            throw new ProtocolException("Unexpected status line: ".concat(str));
        }
        int intValue = code;
        String message;
        // Text after the code must begin with one space, and the message is everything after that
        // space. Example: "HTTP/1.0 200 " has length 13 and codeEnd 12, the character at 12 is the
        // space, and substring(13) is the empty message.
        if (str.length() > codeEnd) {
            if (str.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(str));
            }
            message = str.substring(codeStart + 4);
        } else {
            message = "";
        }
        StatusLine statusLine = new StatusLine(protocol, intValue, message);
        // The store-store fence orders the constructor's field writes before the reference is
        // handed out. The same fence follows each object construction below.
        VarHandle.storeStoreFence();
        return statusLine;
    }

    /**
     * Builds the text to insert for a suggestion. str is the raw text, str2 the text before the
     * insertion point (its last character is checked) and str3 the text after it (its first
     * character is checked). The trimmed core may be rewritten by TextFormatter.format and is then
     * wrapped in the line breaks from str's edges. Breaks are kept only when z is true and the
     * field is not SINGLE_LINE. Finally a space is added on either side where the neighbouring
     * character calls for one.
     */
    public static String formatSuggestionText(String str, String str2, String str3, LineMode fieldType,
            FormattingRules rules, boolean z) {
        String trimmed = StringsKt.trim((CharSequence) str).toString();
        String leadingBreaks = "";
        String trailingBreaks;
        // When breaks are not kept, both break strings stay empty and only the trimmed text, plus
        // any added spaces, comes back.
        if (z && fieldType != LineMode.SINGLE_LINE) {
            String leading;
            // For non-blank text, the whitespace run before the first non-blank character is
            // scanned and only its '\n' characters are kept; spaces and tabs are dropped. Example:
            // "\n \n hi" keeps "\n\n".
            if (trimmed.length() != 0) {
                int length = str.length();
                int i = 0;
                String prefix;
                while (true) {
                    if (i >= length) {
                        prefix = str;
                        break;
                    }
                    if (!CharsKt.isWhitespace(str.charAt(i))) {
                        prefix = str.substring(0, i);
                        break;
                    }
                    i++;
                }
                StringBuilder sb = new StringBuilder();
                int length2 = prefix.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char charAt = prefix.charAt(i2);
                    if (charAt == '\n') {
                        sb.append(charAt);
                    }
                }
                leading = sb.toString();
            } else {
                // An all-whitespace str puts every '\n' into the leading part. The trailing part
                // stays empty, so those breaks are not counted a second time.
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str.charAt(i);
                    if (charAt == '\n') {
                        sb.append(charAt);
                    }
                }
                leading = sb.toString();
            }
            String trailing = "";
            // The trailing run is found by scanning back to the last non-blank character, and the
            // '\n' characters after it form the trailing breaks. Example: "hi \n" gives "\n".
            if (trimmed.length() != 0) {
                String suffix = str;
                for (int i = str.length() - 1; -1 < i; i--) {
                    if (!CharsKt.isWhitespace(str.charAt(i))) {
                        suffix = str.substring(i + 1);
                        break;
                    }
                }
                StringBuilder sb = new StringBuilder();
                int length = suffix.length();
                for (int i = 0; i < length; i++) {
                    char charAt = suffix.charAt(i);
                    if (charAt == '\n') {
                        sb.append(charAt);
                    }
                }
                trailing = sb.toString();
            }
            trailingBreaks = trailing;
            leadingBreaks = leading;
        } else {
            trailingBreaks = "";
        }
        // Whitespace with no kept breaks returns the empty trimmed text at once, so formatting and
        // spacing are skipped.
        if (trimmed.length() == 0 && leadingBreaks.length() == 0) {
            return trimmed;
        }
        Character nextChar = null;
        // Formatting needs both rules and non-empty text. A neighbour is passed to the formatter
        // only when no kept break lies between it and the text; otherwise null is passed for that
        // side.
        if (rules != null && trimmed.length() > 0) {
            FormattingRules defaults = TextFormatter.defaults;
            trimmed = TextFormatter.format(trimmed, leadingBreaks.length() == 0 ? str2 : null,
                    trailingBreaks.length() == 0 ? str3 : null, fieldType, rules);
        }
        // The breaks go back around the formatted core. Example: "\nfoo " with breaks kept joins
        // "\n", the core "foo" (if the formatter leaves it as is) and "" into "\nfoo".
        String k = String.join("", leadingBreaks, trimmed, trailingBreaks);
        // This is empty only when no breaks were kept and the formatter returned empty text, since
        // the core was non-empty before formatting.
        if (k.length() == 0) {
            return k;
        }
        Character previousChar;
        if (str2 != null) {
            previousChar = StringsKt.lastOrNull(str2);
        } else {
            previousChar = null;
        }
        // Separate from the preceding text unless either side is whitespace or a category that needs no space.
        if (previousChar != null && !CharsKt.isWhitespace(previousChar) && !CharsKt.isWhitespace(StringsKt.first(k))) {
            // The category of k's first character decides. Ordinals 19 through 23, 28 and 29 get
            // no space; any other category gets a leading space. Example: preceding text "word"
            // and k "fix" give " fix".
            int ordinal = CharsKt.getCategory(StringsKt.first(k)).ordinal();
            if (ordinal != 28 && ordinal != 29) {
                switch (ordinal) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        k = " ".concat(k);
                        break;
                }
            }
        }
        // The same test is made on the following side, but with the category of the next character
        // rather than of k. A space is appended only if k does not already end in whitespace.
        // Example: k "fix" before "there" becomes "fix ".
        if (str3 != null) {
            nextChar = StringsKt.firstOrNull(str3);
        }
        if (nextChar != null && !CharsKt.isWhitespace(nextChar)) {
            int ordinal = CharsKt.getCategory(nextChar).ordinal();
            if (ordinal != 28 && ordinal != 29) {
                switch (ordinal) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        if (!CharsKt.isWhitespace(StringsKt.last(k))) {
                            k = k.concat(" ");
                        }
                        break;
                }
            }
        }
        return k;
    }

    /**
     * Resolves a direction from two directions by ordinal. When other is at ordinal 0 the result
     * is BEFORE, and at ordinal 2 it is AFTER, whatever the anchor is. Only when other is at
     * ordinal 1 does anchor decide, its ordinals 0, 1 and 2 mapping to BEFORE, ON and AFTER. Any
     * other ordinal calls Errors.noWhenBranchMatched and then returns null.
     */
    public static final Direction combineAnchors(Direction anchor, Direction other) {
        int ordinal = other.ordinal();
        if (ordinal == 0) {
            return Direction.BEFORE;
        }
        if (ordinal == 1) {
            int ordinal2 = anchor.ordinal();
            if (ordinal2 == 0) {
                return Direction.BEFORE;
            }
            if (ordinal2 != 1) {
                if (ordinal2 == 2) {
                    return Direction.AFTER;
                }
                Errors.noWhenBranchMatched();
                return null;
            }
            return Direction.ON;
        } else if (ordinal != 2) {
            Errors.noWhenBranchMatched();
            return null;
        } else {
            return Direction.AFTER;
        }
    }

    /**
     * Hands the platform MotionEvent behind event to handler.l in shifted coordinates, then
     * restores it. j packs two floats as raw bits, x in the high 32 bits and y in the low 32. The
     * event is moved by their negation before the call and by the positive values after, so the
     * two shifts cancel. With z set, the action is set to 3 for the call, and the saved action is
     * written back afterwards. A null MotionEvent goes to Errors.illegalState.
     */
    public static final void dispatchPointerEvent(PointerEvent event, long j, ly0 handler, boolean z) {
        MotionEvent a = event.getMotionEvent$ui_release();
        if (a != null) {
            int action = a.getAction();
            if (z) {
                a.setAction(3);
            }
            // Example: an offset of (10, 20) packed into j moves the event by (-10, -20) during
            // the call and by (10, 20) afterwards.
            int xBits = (int) (j >> 32);
            float offsetX = -Float.intBitsToFloat(xBits);
            int yBits = (int) (j & 0xffffffffL);
            a.offsetLocation(offsetX, -Float.intBitsToFloat(yBits));
            handler.l(a);
            a.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            a.setAction(action);
            return;
        }
        Errors.illegalState("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /**
     * Scans the installed input methods for the first whose package matches this context's package
     * (compared with pe1.j) and whose service name passes td3.E against a fixed name. On API 34
     * and later it then marks every subtype of that method as explicitly enabled. Nothing happens
     * when the manager is missing, nothing matches or the platform is older.
     */
    public static void enableInputMethodSubtypes(ContextWrapper contextWrapper) {
        InputMethodManager inputMethodManager = contextWrapper.getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            Iterator<InputMethodInfo> it = inputMethodManager.getInputMethodList().iterator();
            Object match = null;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    InputMethodInfo inputMethodInfo = (InputMethodInfo) next;
                    if (pe1.j(inputMethodInfo.getPackageName(), contextWrapper.getPackageName())) {
                        String serviceName = inputMethodInfo.getServiceName();
                        if (td3.E(serviceName, "VocaPhoneInputMethodService", false)) {
                            match = next;
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            InputMethodInfo serviceInfo = (InputMethodInfo) match;
            if (serviceInfo != null) {
                String id = serviceInfo.getId();
                // setExplicitlyEnabledInputMethodSubtypes exists only from API 34. The array holds
                // each subtype's hashCode in index order, one entry per subtype.
                if (Build.VERSION.SDK_INT >= 34) {
                    int subtypeCount = serviceInfo.getSubtypeCount();
                    int[] subtypeHashes = new int[subtypeCount];
                    for (int i = 0; i < subtypeCount; i++) {
                        subtypeHashes[i] = serviceInfo.getSubtypeAt(i).hashCode();
                    }
                    inputMethodManager.setExplicitlyEnabledInputMethodSubtypes(id, subtypeHashes);
                }
            }
        }
    }

    /**
     * Creates the state only when composer.O() returns the d20.a marker, handing it to
     * composer.k0. Otherwise the object from composer.O() is reused. obj is written into the state
     * on every call, so the state carries the latest argument.
     */
    public static final MutableState rememberState(Object obj, d01 composer) {
        Object remembered = composer.O();
        if (remembered == d20.a) {
            remembered = mutableStateOf(obj);
            composer.k0(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(obj);
        return state;
    }

    /**
     * Rethrows the exception held by a Result.Failure through sneakyThrow, so a checked exception
     * needs no throws clause. Any other object, including a success value or null, returns
     * normally.
     */
    public static final void throwIfFailed(Object obj) {
        if (obj instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) obj).exception);
        }
    }

    /**
     * UTF-8 continuation bytes are 0x80 to 0xBF, which as signed bytes are -128 to -65, so any
     * byte above -65 is not one. Example: 0x41 (65) gives true; 0x80 (-128) and 0xBF (-65) give
     * false.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Replaces the non-blank content of str with replacement and keeps the line breaks from str's
     * leading and trailing whitespace; spaces and tabs in those runs are dropped. Example: ("\n
     * old \n", "new") gives "\nnew\n", because the leading run "\n  " keeps "\n" and the trailing
     * run " \n" keeps "\n".
     */
    public static String indentLines(String str, String replacement) {
        // An empty replacement keeps every '\n' in str, including the interior ones. Example:
        // "a\nb\n" becomes "\n\n".
        if (replacement.length() == 0) {
            StringBuilder sb = new StringBuilder();
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                if (charAt == '\n') {
                    sb.append(charAt);
                }
            }
            return sb.toString();
        }
        int length2 = str.length();
        int i2 = 0;
        String prefix;
        while (true) {
            if (i2 >= length2) {
                prefix = str;
                break;
            } else if (!CharsKt.isWhitespace(str.charAt(i2))) {
                prefix = str.substring(0, i2);
                break;
            } else {
                i2++;
            }
        }
        StringBuilder sb2 = new StringBuilder();
        int length3 = prefix.length();
        for (int i3 = 0; i3 < length3; i3++) {
            char charAt2 = prefix.charAt(i3);
            if (charAt2 == '\n') {
                sb2.append(charAt2);
            }
        }
        String leadingBreaks = sb2.toString();
        String suffix = str;
        for (int i4 = str.length() - 1; -1 < i4; i4--) {
            if (!CharsKt.isWhitespace(str.charAt(i4))) {
                suffix = str.substring(i4 + 1);
                break;
            }
        }
        StringBuilder sb4 = new StringBuilder();
        int length5 = suffix.length();
        for (int i5 = 0; i5 < length5; i5++) {
            char charAt3 = suffix.charAt(i5);
            if (charAt3 == '\n') {
                sb4.append(charAt3);
            }
        }
        return String.join("", leadingBreaks, replacement, sb4.toString());
    }

    /**
     * Builds a measured item for one index. The placeables come from measuredItemProvider when an
     * entry exists. Otherwise each measurable from itemProvider.a(index) is measured with
     * constraints through Composer.callOn, and the list is stored under index, so a second call
     * for that index reuses it. Field h gets the largest placeable height (width would be used
     * only if g were true, and g is set false). Field i gets an int array with two slots per
     * placeable. Example: heights 10, 24 and 16 give h 24 and an array of length 6.
     */
    public static final px1 measureItem(bm1 itemProvider, int index, long constraints, LazyLayoutItemProvider keyProvider, long offset,
            Alignment.Horizontal alignment, LayoutDirection layoutDirection, int slot, MutableIntObjectMap measuredItemProvider) {
        Orientation orientation = Orientation.Vertical;
        Object key = keyProvider.getKey(index);
        List list = (List) measuredItemProvider.get(index);
        if (list == null) {
            List measurables = itemProvider.a(index);
            int size = measurables.size();
            ArrayList arrayList = new ArrayList<>(size);
            for (int i3 = 0; i3 < size; i3++) {
                arrayList.add(Composer.callOn(Measurable.class, measurables.get(i3), "measure-BRTryo0", constraints));
            }
            measuredItemProvider.set(index, arrayList);
            list = arrayList;
        }
        px1 item = new px1();
        item.a = index;
        item.b = list;
        item.c = offset;
        item.d = key;
        item.e = alignment;
        item.f = layoutDirection;
        Orientation itemOrientation = Orientation.Vertical;
        item.g = false;
        int size2 = list.size();
        int maxSize = 0;
        for (int i5 = 0; i5 < size2; i5++) {
            Placeable placeable = (Placeable) list.get(i5);
            maxSize = Math.max(maxSize, !item.g ? placeable.getHeight() : placeable.getWidth());
        }
        item.h = maxSize;
        item.i = new int[item.b.size() * 2];
        item.k = Integer.MIN_VALUE;
        VarHandle.storeStoreFence();
        return item;
    }

    /**
     * Calls target.a with str, a new nm3 and the continuation. If that call returns
     * COROUTINE_SUSPENDED, the marker is passed up so the caller suspends too; otherwise the
     * result is dropped and Unit is returned.
     */
    public static final Object performSuspend(xi2 target, String str, h50 continuation) {
        Object a = target.a(str, new nm3((byte) 14), continuation);
        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a circular arrow button inside a box. pointsBack goes into both the semantics object
     * and the arrow drawing. enabled goes to oe1.s with onClick and sets the alpha: 1.0 when
     * enabled, 0.3 otherwise.
     */
    public static final void SuggestionActionRow(boolean pointsBack, boolean enabled, jy0 onClick, d01 composer,
            int changed) {
        composer.b0(-1188731820);
        int dirty;
        // Each argument owns a three-bit group of dirty: pointsBack bits 1-3, enabled bits 4-6,
        // onClick bits 7-9. When the caller left a group at zero, 4, 32 or 256 is set if
        // composer.g or composer.h returns true, and 2, 16 or 128 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.g(pointsBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each group. It equals 146 (2 + 16 + 128) only when
        // all three groups read 2, 16 and 128 with bit 0 clear. That test is the second argument
        // to composer.R, and a false result from composer.R leads to composer.U() instead of the
        // body.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            long iconColor = ((ny) composer.j(py.a)).s;
            Modifier modifier = h12.a;
            Modifier circle = cu.p(w73.m(modifier, 36.0F), bt2.a);
            // A group value of exactly 4 forces a new semantics object even when one is already
            // held, so the object always holds the current pointsBack.
            int pointsBackBits = dirty & 0xe;
            int pointsBackChanged = pointsBackBits == 4 ? 1 : 0;
            Object semantics = composer.O();
            Object emptyMarker = d20.a;
            if (pointsBackChanged != 0 || semantics == emptyMarker) {
                oz3 oz3 = new oz3((byte) 5);
                semantics = oz3;
                oz3.R = pointsBack;
                VarHandle.storeStoreFence();
                composer.k0(semantics);
            }
            // The button keeps its size when disabled and only fades.
            Modifier buttonModifier = AlphaKt.alpha(oe1.s(j03.b(circle, false, (ly0) semantics), enabled, null, null, onClick, 14),
                    enabled ? 1.0F : 0.3F);
            MeasurePolicy boxPolicy = km.c(s11.V, false);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = ay.O(composer, buttonModifier);
            x10.g.getClass();
            // composer.S selects between composer.k(sj1.I0) and composer.n0(). The q02.K calls
            // then apply, in order, the measure policy, the locals, the key hash and the
            // materialized modifier, with q02.J between the hash and the modifier. Every node
            // opened this way below is closed by a later composer.p(true).
            composer.d0();
            if (composer.S) {
                composer.k(sj1.I0);
            } else {
                composer.n0();
            }
            q02.K(s11.o0, composer, boxPolicy);
            q02.K(s11.n0, composer, locals);
            Integer hash = keyHash;
            q02.K(s11.p0, composer, hash);
            q02.J(composer);
            q02.K(s11.m0, composer, materialized);
            Modifier iconModifier = w73.m(modifier, 12.0F);
            boolean arrowChanged = pointsBackBits == 4;
            // The arrow drawing is rebuilt when composer.e reports a new icon colour or when
            // pointsBack's group reads 4. The drawing holds both values.
            boolean redraw = composer.e(iconColor) | arrowChanged;
            Object drawArrow = composer.O();
            if (redraw || drawArrow == emptyMarker) {
                n92 n92 = new n92((byte) 2);
                drawArrow = n92;
                n92.R = pointsBack;
                n92.S = iconColor;
                VarHandle.storeStoreFence();
                composer.k0(drawArrow);
            }
            ew1.c(6, (ly0) drawArrow, composer, iconModifier);
            composer.p(true);
        } else {
            composer.U();
        }
        // composer.t() is consulted whether or not the body ran. When it is non-null, its d
        // receives a RecompositionCallback holding all four arguments, including the caller's
        // changed value rather than dirty.
        no2 scope = composer.t();
        if (scope != null) {
            RecompositionCallback restart = new RecompositionCallback();
            restart.dark = pointsBack;
            restart.collapsed = enabled;
            restart.content = onClick;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Emits one suggestion as a clickable rounded surface. Its label is the replacement text; the
     * title when replacement() is null; or "Remove “…”" around the original when the replacement
     * is empty. The click object xi holds the view, onApply and the suggestion.
     */
    public static final void SuggestionItemRow(SearchItem suggestion, ly0 onApply, d01 composer, int changed) {
        composer.b0(-2065271055);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses how the suggestion is compared: composer.f when clear,
            // composer.h when set. The same bit is checked again when deciding whether to rebuild
            // the semantics and click objects.
            dirty = changed | (((changed & 8) == 0 ? composer.f(suggestion) : composer.h(suggestion)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onApply) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            View view = (View) composer.j(l6.f);
            String label = suggestion.replacement();
            // Example: replacement "" with original "very" gives the label Remove “very”;
            // replacement "very" is shown as is; a null replacement falls back to
            // suggestion.title.
            if (label == null) {
                label = suggestion.title;
            } else if (label.length() == 0) {
                label = String.join("", "Remove \u201c", suggestion.original(), "\u201d");
            }
            Modifier chipModifier = w73.h(w73.r(h12.a, 64.0F, 128.0F), 42.0F);
            int suggestionBits = dirty & 0xe;
            int suggestionChanged = suggestionBits != 4 && ((dirty & 8) == 0 || !composer.h(suggestion)) ? 0 : 1;
            Object semantics = composer.O();
            Object emptyMarker = d20.a;
            if (suggestionChanged != 0 || semantics == emptyMarker) {
                s94 s94 = new s94((byte) 1);
                semantics = s94;
                s94.R = suggestion;
                VarHandle.storeStoreFence();
                composer.k0(semantics);
            }
            Modifier semanticsModifier = j03.b(chipModifier, false, (ly0) semantics);
            RoundedCornerShape shape = bt2.a(12.0F);
            long color = ((ny) composer.j(py.a)).G;
            // The click object is rebuilt when onApply's group reads 32, when composer.h(view) is
            // true or when the suggestion changed. The non-short-circuit | makes every composer
            // call run on every pass, whatever the earlier terms gave.
            boolean clickChanged = (dirty & 0x70) == 32 | composer.h(view)
                    | (suggestionBits == 4 || (dirty & 8) != 0 && composer.h(suggestion));
            Object click = composer.O();
            if (clickChanged || click == emptyMarker) {
                xi xi = new xi((byte) 29);
                click = xi;
                xi.R = view;
                xi.S = onApply;
                xi.T = suggestion;
                VarHandle.storeStoreFence();
                composer.k0(click);
            }
            jy0 onClick = (jy0) click;
            // The content object t94 is built fresh on every pass with the suggestion and the
            // resolved label, then passed through cu.N with a fixed key.
            t94 t94 = new t94((byte) 1);
            t94.R = suggestion;
            t94.S = label;
            VarHandle.storeStoreFence();
            yf3.c(onClick, semanticsModifier, false, shape, color, 0L, 0.0F, null, null, cu.N(-117979524, t94, composer),
                    composer, 0, 996);
        } else {
            composer.U();
        }
        // Like the other composables, this passes the caller's changed, not dirty, into the object
        // stored in scope.d.
        no2 scope = composer.t();
        if (scope != null) {
            rd rd = new rd((byte) 15);
            rd.S = suggestion;
            rd.T = onApply;
            rd.R = changed;
            VarHandle.storeStoreFence();
            scope.d = rd;
        }
    }

    /**
     * Creates a un2 holding ownerScope and a new pn, published after the fence.
     */
    public static final un2 createEmitter(t73 ownerScope) {
        un2 un2 = new un2();
        un2.Q = ownerScope;
        un2.R = new pn();
        VarHandle.storeStoreFence();
        return un2;
    }

    /**
     * Matches throwIfFailed: a value built here makes throwIfFailed rethrow th.
     */
    public static final Result.Failure wrapFailure(Throwable th) {
        Result.Failure er2 = new Result.Failure(th);
        VarHandle.storeStoreFence();
        return er2;
    }

    /**
     * Splits a selection that may cover several selectables into parts keyed by selectable id. A
     * selection that starts and ends in one selectable maps that id to the whole range. Otherwise
     * both ids are looked up in list through idOf, and if either is missing the result is empty.
     * Every item between the two positions, both included, gets a part: the start item from
     * createEdgeSpan with TRUE and the start offset, the end item with FALSE and the end offset,
     * and the items between from createSpan. Null parts are left out.
     */
    public static final LongObjectMap computeSpanChanges(Selection range, List list, ly0 idOf, zy0 createSpan, bz0 createEdgeSpan) {
        long startId = range.getStart().getSelectableId();
        Selection.AnchorInfo endAnchor = range.getEnd();
        long endId = endAnchor.getSelectableId();
        if (startId == endId) {
            LongObjectMap emptyMap = LongObjectMapKt.emptyLongObjectMap();
            MutableLongObjectMap changes = new MutableLongObjectMap();
            changes.set(startId, range);
            return changes;
        }
        // Finds the first position whose id equals startId, or -1 if none does; the next loop does
        // the same for endId.
        Iterator it = list.iterator();
        boolean reversed = false;
        int startIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                startIndex = -1;
                break;
            }
            if (((Number) idOf.l(it.next())).longValue() == startId) {
                break;
            }
            startIndex++;
        }
        Iterator it2 = list.iterator();
        int endIndex = 0;
        while (true) {
            if (!it2.hasNext()) {
                endIndex = -1;
                break;
            }
            if (((Number) idOf.l(it2.next())).longValue() == endId) {
                break;
            }
            endIndex++;
        }
        // reversed is true when the start anchor's item comes later in list than the end anchor's.
        // The walk always goes from the lower index to the higher one. Example: start at index 3
        // and end at index 1 visit indices 1, 2 and 3 with reversed true.
        if (startIndex != -1 && endIndex != -1) {
            int min = Math.min(startIndex, endIndex);
            int max = Math.max(startIndex, endIndex);
            if (startIndex > endIndex) {
                reversed = true;
            }
            LongObjectMap emptyMap = LongObjectMapKt.emptyLongObjectMap();
            MutableLongObjectMap changes = new MutableLongObjectMap();
            if (min <= max) {
                while (true) {
                    Object item = list.get(min);
                    long longValue = ((Number) idOf.l(item)).longValue();
                    Selection part;
                    if (longValue == startId) {
                        part = (Selection) createEdgeSpan.p(item, Boolean.TRUE, range.getStart().getOffset(), reversed);
                    } else if (longValue == endId) {
                        part = (Selection) createEdgeSpan.p(item, Boolean.FALSE, endAnchor.getOffset(), reversed);
                    } else {
                        part = (Selection) createSpan.g(item, reversed);
                    }
                    if (part != null) {
                        changes.set(longValue, part);
                    }
                    // The loop ends right after the item at max, so the count of factory calls is
                    // max - min + 1.
                    if (min == max) {
                        return changes;
                    }
                    min++;
                }
            }
            return changes;
        }
        LongObjectMap emptyMap = LongObjectMapKt.emptyLongObjectMap();
        return emptyMap;
    }

    /**
     * Reports whether a point touches path. A square 0.01 on a side is built around the point,
     * combined with path by op mode 1 into a third path, and the result is true when that path is
     * non-empty. Example: (5, 5) gives the square from 4.995 to 5.005 on both axes. A NaN bound
     * goes to Errors.illegalState.
     */
    public static final boolean isPointInPath(float pointX, float pointY, AndroidPath path) {
        float left = pointX - 0.005F;
        float top = pointY - 0.005F;
        float right = pointX + 0.005F;
        float bottom = pointY + 0.005F;
        AndroidPath probe = (AndroidPath) AndroidPath_androidKt.Path();
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            Errors.illegalState("Invalid rectangle, make sure no value is NaN");
        }
        RectF rect = null;
        if (rect == null) {
            rect = new RectF();
            // The real AndroidPath keeps this RectF in a private field; the local rect stands for it.
        }
        rect.set(left, top, right, bottom);
        Path probePath = probe.getInternalPath();
        RectF bounds = rect;
        probePath.addRect(bounds, Path.Direction.CCW);
        AndroidPath intersection = (AndroidPath) AndroidPath_androidKt.Path();
        Composer.callOn(AndroidPath.class, intersection, "op-N5in7k0", path, probe, 1);
        boolean isEmpty = intersection.getInternalPath().isEmpty();
        // Both temporary paths are reset before returning, so they hold nothing after the call.
        intersection.reset();
        probe.reset();
        return !isEmpty;
    }

    /**
     * Tests the point (f, f2) against an ellipse centred at (f3, f4). The radii are packed as
     * float bits in j, x high and y low. The result is true when (dx/rx)² + (dy/ry)² ≤ 1, the
     * boundary included. Example: radii (4, 2) and offset (2, 1) give 0.25 + 0.25 = 0.5, inside. A
     * zero radius always gives false, since its term becomes infinite or NaN.
     */
    public static final boolean isInsideEllipse(float f, float f2, float f3, float f4, long j) {
        float f5 = f - f3;
        float f6 = f2 - f4;
        float radiusX = Float.intBitsToFloat((int) (j >> 32));
        float radiusY = Float.intBitsToFloat((int) (j & 0xffffffffL));
        return f6 * f6 / (radiusY * radiusY) + f5 * f5 / (radiusX * radiusX) <= 1.0F;
    }

    /**
     * Emits the suggestion panel as a column. The column holds a weighted card for the pager
     * content, then a row of actions ending in ToggleContainer. Items come from state.report, or
     * ho0.Q when there is none. The pager's page count follows a held provider over that list. An
     * expanded flag switches the row between Accept and Dismiss for the current item and a
     * scrolling set of further actions.
     */
    public static final void SuggestionPanel(WritingStripState state, float height, ly0 onAccept, ly0 onDismiss,
            ly0 onAddToDictionary, jy0 onAcceptAll, jy0 onCheckAgain, jy0 onOpenInApp, d01 composer, int changed) {
        Function2 setModifier = s11.m0;
        Function2 setHash = s11.p0;
        Function2 setLocals = s11.n0;
        Function2 setPolicy = s11.o0;
        composer.b0(-1059306723);
        // Every argument's group is computed here without checking changed first. 0x492493 keeps
        // bit 0 and the low bit of each of the eight groups. It equals 4793490 only when all eight
        // read 2, 16, 128, 1024, 8192, 65536, 524288 and 4194304 and bit 0 is clear.
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.c(height) ? 32 : 16)
                | (composer.h(onAccept) ? 256 : 128) | (composer.h(onDismiss) ? 2048 : 1024)
                | (composer.h(onAddToDictionary) ? 16384 : 8192) | (composer.h(onAcceptAll) ? 131072 : 65536)
                | (composer.h(onCheckAgain) ? 1048576 : 524288) | (composer.h(onOpenInApp) ? 8388608 : 4194304);
        if (composer.R(dirty & 1, (dirty & 0x492493) != 4793490)) {
            SearchUiState result = state.report;
            List list;
            if (result != null) {
                list = result.items;
            } else {
                list = null;
            }
            // The fallback means the rest of the body never meets a null list when it counts and
            // indexes items.
            if (list == null) {
                list = ho0.Q;
            }
            // The gy provider holds list and is rebuilt when composer.h(list) is true, so the page
            // count follows the current list.
            boolean listChanged = composer.h(list);
            Object pageCount = composer.O();
            Object emptyMarker = d20.a;
            if (listChanged || pageCount == emptyMarker) {
                gy gy = new gy((byte) 3);
                pageCount = gy;
                gy.R = list;
                VarHandle.storeStoreFence();
                composer.k0(pageCount);
            }
            jy0 pageCountProvider = (jy0) pageCount;
            Saver autoSaver = SaverKt.autoSaver();
            Object[] inputs = new Object[0];
            Saver saver = fb0.G;
            boolean factoryChanged = composer.d(0) | composer.c(0.0F) | composer.f(pageCountProvider);
            Object factory = composer.O();
            if (factoryChanged || factory == emptyMarker) {
                te0 te0 = new te0((byte) 5);
                factory = te0;
                te0.R = pageCountProvider;
                VarHandle.storeStoreFence();
                composer.k0(factory);
            }
            // The pager is made through rememberSaveable with the fb0.G saver and a te0 factory
            // holding the provider. The provider is also written into fb0.pageCountState on every
            // pass, not only when the pager is created.
            PagerState pagerState = (PagerState) RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<PagerState>) Composer.fn0(factory), composer, 0, 4);
            fb0.pageCountState(pagerState).setValue(pageCountProvider);
            Object scopeHolder = composer.O();
            // The coroutine scope and the expanded flag, false at first, are each created only
            // when their slot reads d20.a.
            if (scopeHolder == emptyMarker) {
                scopeHolder = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.k0(scopeHolder);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
            Object expandedHolder = composer.O();
            if (expandedHolder == emptyMarker) {
                expandedHolder = mutableStateOf(Boolean.FALSE);
                composer.k0(expandedHolder);
            }
            MutableState expanded = (MutableState) expandedHolder;
            // The page is clamped to the list's last index. Example: page 4 with three items reads
            // item 2. An empty list gives lastIndex -1, getOrNull returns null and current is
            // null, and so is currentKey.
            int page = pagerState.getCurrentPage();
            int lastIndex = list.size() - 1;
            SearchItem current = (SearchItem) CollectionsKt.getOrNull(list, page > lastIndex ? lastIndex : page);
            String currentKey = current != null ? current.id() : null;
            Object collapse = composer.O();
            if (collapse == emptyMarker) {
                // The pk object is created once with the expanded state and passed to dx1.m with
                // currentKey.
                collapse = new pk(expanded, null, (byte) 6);
                composer.k0(collapse);
            }
            dx1.m((zy0) collapse, composer, currentKey);
            Modifier modifier = h12.a;
            Modifier panelModifier = b74.P(w73.h(w73.f(modifier, 1.0F), height), 10.0F, 4.0F);
            MeasurePolicy columnPolicy = wy.a(wf.c, s11.d0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = ay.O(composer, panelModifier);
            x10.g.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = sj1.I0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setPolicy, composer, columnPolicy);
            q02.K(setLocals, composer, locals);
            q02.K(setHash, composer, keyHash);
            q02.K(setModifier, composer, materialized);
            // The card fills the column's remaining height through a weight of 1 with fill set.
            // Its content object vs1 holds the list, the report, the state, the pager state and
            // the coroutine scope.
            Modifier cardModifier = w73.f(modifier, 1.0F).then(new LayoutWeightElement(1.0F, true));
            RoundedCornerShape cardShape = bt2.a(18.0F);
            long cardColor = ((ny) composer.j(py.a)).F;
            vs1 vs1 = new vs1((byte) 6);
            vs1.S = list;
            vs1.T = result;
            vs1.U = state;
            vs1.V = pagerState;
            vs1.R = coroutineScope;
            VarHandle.storeStoreFence();
            ComposableLambdaImpl3 cardContent = cu.N(233469294, vs1, composer);
            float weight = 1.0F;
            yf3.a(cardModifier, cardShape, cardColor, 0L, 0.0F, 0.0F, null, cardContent, composer, 12582912, 120);
            u22.c(composer, w73.h(modifier, 8.0F));
            int acceptableCount;
            // Counts items that are corrections and not lenient; throwCountOverflow is reached
            // only if the count wraps negative. Example: a correction, a lenient correction and a
            // non-correction give 1, so Accept all is not offered.
            if (list.isEmpty()) {
                acceptableCount = 0;
            } else {
                Iterator it = list.iterator();
                acceptableCount = 0;
                while (it.hasNext()) {
                    SearchItem item = (SearchItem) it.next();
                    if (item.isCorrection() && !item.lenient && ++acceptableCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            Modifier actionsModifier = w73.h(w73.f(modifier, 1.0F), 44.0F);
            Alignment.Vertical centerVertically = s11.b0;
            MeasurePolicy actionsPolicy = ht2.a(wf.a, centerVertically, composer, 48);
            int actionsHash = Long.hashCode(composer.T);
            CompositionLocalMap actionsLocals = composer.l();
            Modifier actionsMaterialized = ay.O(composer, actionsModifier);
            x10.g.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setPolicy, composer, actionsPolicy);
            q02.K(setLocals, composer, actionsLocals);
            q02.K(setHash, composer, actionsHash);
            q02.K(setModifier, composer, actionsMaterialized);
            // Expanded: the action buttons sit in a horizontally scrolling row that takes the
            // remaining width of the action row.
            if ((Boolean) expanded.getValue()) {
                composer.a0(-1620709344);
                if (!(1.0F > 0.0)) {
                    Errors.illegalArgument("invalid weight; must be greater than zero");
                }
                Modifier scrollModifier = ScrollKt.horizontalScroll(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                        ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                MeasurePolicy buttonsPolicy = ht2.a(wf.f(8.0F), s11.a0, composer, 6);
                int buttonsHash = Long.hashCode(composer.T);
                CompositionLocalMap buttonsLocals = composer.l();
                Modifier buttonsMaterialized = ay.O(composer, scrollModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                q02.K(setPolicy, composer, buttonsPolicy);
                q02.K(setLocals, composer, buttonsLocals);
                q02.K(setHash, composer, buttonsHash);
                q02.K(setModifier, composer, buttonsMaterialized);
                // Only single-word spelling suggestions can be added to the dictionary.
                boolean canAddToDictionary = false;
                // Example: an original of "teh" allows the button, but "a lot" does not because of
                // its space. An empty original skips the loop and allows it.
                if (current != null && current.type == RuleType.DICTIONARY) {
                    String word = current.original();
                    canAddToDictionary = true;
                    for (int i = 0; i < word.length(); i++) {
                        if (CharsKt.isWhitespace(word.charAt(i))) {
                            canAddToDictionary = false;
                            break;
                        }
                    }
                }
                if (canAddToDictionary) {
                    composer.a0(2124525686);
                    // A group value of 16384 means onAddToDictionary changed. That, or
                    // composer.h(current), rebuilds the m94 click object holding both.
                    boolean addChanged = (0xe000 & dirty) == 16384 | composer.h(current);
                    Object addClick = composer.O();
                    if (addChanged || addClick == emptyMarker) {
                        m94 m94 = new m94((byte) 2);
                        addClick = m94;
                        m94.S = onAddToDictionary;
                        m94.R = current;
                        VarHandle.storeStoreFence();
                        composer.k0(addClick);
                    }
                    ActionButton("Add to dictionary", false, false, (jy0) addClick, composer, 54, 4);
                    composer.p(false);
                } else {
                    composer.a0(2124639084);
                    composer.p(false);
                }
                // Accept all needs at least two acceptable items and shows the count, for example
                // "Accept all 3".
                if (acceptableCount >= 2) {
                    composer.a0(1592558779);
                    String acceptAllLabel = "Accept all " + acceptableCount;
                    int acceptAllChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
                    Object acceptAllClick = composer.O();
                    if (acceptAllChanged != 0 || acceptAllClick == emptyMarker) {
                        te0 te0 = new te0((byte) 12);
                        acceptAllClick = te0;
                        te0.R = onAcceptAll;
                        VarHandle.storeStoreFence();
                        composer.k0(acceptAllClick);
                    }
                    ActionButton(acceptAllLabel, false, false, (jy0) acceptAllClick, composer, 48, 4);
                } else {
                    composer.a0(2124748204);
                }
                composer.p(false);
                // Unlike the other actions, the Check again object ss0 holds the expanded state as
                // well as onCheckAgain.
                int checkAgainChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
                Object checkAgainClick = composer.O();
                if (checkAgainChanged != 0 || checkAgainClick == emptyMarker) {
                    ss0 ss0 = new ss0((byte) 10);
                    checkAgainClick = ss0;
                    ss0.R = onCheckAgain;
                    ss0.S = expanded;
                    VarHandle.storeStoreFence();
                    composer.k0(checkAgainClick);
                }
                ActionButton("Check again", false, false, (jy0) checkAgainClick, composer, 54, 4);
                // 0x1c00000 is onOpenInApp's group, and 8388608 is its changed value.
                int openChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object openClick = composer.O();
                if (openChanged != 0 || openClick == emptyMarker) {
                    te0 te02 = new te0((byte) 13);
                    openClick = te02;
                    te02.R = onOpenInApp;
                    VarHandle.storeStoreFence();
                    composer.k0(openClick);
                }
                ActionButton("Open in app", false, false, (jy0) openClick, composer, 54, 4);
                composer.p(true);
                composer.p(false);
            } else {
                // Collapsed: Accept is the primary button and is enabled only for a current
                // correction. Dismiss is enabled whenever there is a current item.
                composer.a0(-1619848257);
                boolean hasCurrent;
                if (current != null) {
                    hasCurrent = true;
                } else {
                    hasCurrent = false;
                }
                boolean canAccept = hasCurrent && current != null && current.isCorrection();
                // The Accept object m94 is rebuilt when composer.h(current) is true or onAccept's
                // group reads 256.
                boolean acceptChanged = composer.h(current) | (dirty & 0x380) == 256;
                Object acceptClick = composer.O();
                if (acceptChanged || acceptClick == emptyMarker) {
                    m94 m94 = new m94((byte) 0);
                    acceptClick = m94;
                    m94.R = current;
                    m94.S = onAccept;
                    VarHandle.storeStoreFence();
                    composer.k0(acceptClick);
                }
                ActionButton("Accept", true, canAccept, (jy0) acceptClick, composer, 54, 0);
                u22.c(composer, w73.q(modifier, 8.0F));
                // The Dismiss object m94 is rebuilt when onDismiss's group reads 2048 or
                // composer.h(current) is true.
                boolean dismissChanged = (dirty & 0x1c00) == 2048 | composer.h(current);
                Object dismissClick = composer.O();
                if (dismissChanged || dismissClick == emptyMarker) {
                    m94 m942 = new m94((byte) 1);
                    dismissClick = m942;
                    m942.R = current;
                    m942.S = onDismiss;
                    VarHandle.storeStoreFence();
                    composer.k0(dismissClick);
                }
                ActionButton("Dismiss", false, hasCurrent, (jy0) dismissClick, composer, 54, 0);
                if (!(1.0F > 0.0)) {
                    Errors.illegalArgument("invalid weight; must be greater than zero");
                }
                u22.c(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                composer.p(false);
            }
            u22.c(composer, w73.q(modifier, 8.0F));
            // ToggleContainer gets the flag's current value and a kz3 object holding the expanded
            // state, created only when its slot reads d20.a. The 48 marks ToggleContainer's second
            // group as unchanged.
            boolean booleanValue = (Boolean) expanded.getValue();
            Object toggle = composer.O();
            if (toggle == emptyMarker) {
                kz3 kz3 = new kz3((byte) 25);
                toggle = kz3;
                kz3.R = expanded;
                VarHandle.storeStoreFence();
                composer.k0(toggle);
            }
            ToggleContainer(booleanValue, (jy0) toggle, composer, 48);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        // StripPanelContent receives the eight arguments in parameter order under its own field
        // names: onAccept goes to $onFixAll, onCheckAgain to $onDismiss and so on.
        no2 scope = composer.t();
        if (scope != null) {
            StripPanelContent n94 = new StripPanelContent();
            n94.$state = state;
            n94.$progress = height;
            n94.$onFixAll = onAccept;
            n94.$onIgnore = onDismiss;
            n94.$onAdd = onAddToDictionary;
            n94.$onOpenReview = onAcceptAll;
            n94.$onDismiss = onCheckAgain;
            n94.$onStart = onOpenInApp;
            VarHandle.storeStoreFence();
            scope.d = n94;
        }
    }

    /**
     * Returns the nested Bundle under key str. If getBundle gives null, because the key is absent
     * or holds another type, Errors.illegalState is called with a message naming the key. null is
     * returned only if that call returns.
     */
    public static final Bundle requireBundle(String str, Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(str);
        if (bundle2 != null) {
            return bundle2;
        }
        Errors.illegalState(String.join("", "No valid saved state was found for the key '", str,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    /**
     * Emits a clickable badge whose content switches over four BadgeState values, chosen by
     * priority: COUNT when there are issues, CHECKING while state.checking is true, CLEAN when a
     * report exists with no issues, and IDLE otherwise.
     */
    public static final void SuggestionBadge(WritingStripState state, jy0 onClick, d01 composer, int changed) {
        composer.b0(-1730547589);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            View view = (View) composer.j(l6.f);
            // The accent is one of two fixed colours, chosen by ew1.M(composer).
            long accent = dx1.f(ew1.M(composer) ? 4280268954L : 4278942308L);
            boolean clean;
            // clean needs an existing report, so a state with no report never shows CLEAN even
            // though its issue count may be zero.
            if (state.report != null && state.getIssueCount() == 0) {
                clean = true;
            } else {
                clean = false;
            }
            Modifier size = w73.m(h12.a, 44.0F);
            // The semantics object ej holds the state and clean. It is rebuilt when either
            // changes; the state is compared by the same bit-8 rule as in SuggestionItemRow.
            boolean semanticsChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(state)) | composer.g(clean);
            Object semantics = composer.O();
            Object emptyMarker = d20.a;
            if (semanticsChanged || semantics == emptyMarker) {
                ej ej = new ej((byte) 3);
                semantics = ej;
                ej.S = state;
                ej.R = clean;
                VarHandle.storeStoreFence();
                composer.k0(semantics);
            }
            Modifier semanticsModifier = j03.b(size, false, (ly0) semantics);
            // The click object i04 holds the view and onClick. It is rebuilt when onClick's group
            // reads 32 or composer.h(view) is true.
            boolean clickChanged = (dirty & 0x70) == 32 | composer.h(view);
            Object click = composer.O();
            if (clickChanged || click == emptyMarker) {
                i04 i04 = new i04((byte) 7);
                click = i04;
                i04.R = view;
                i04.S = onClick;
                VarHandle.storeStoreFence();
                composer.k0(click);
            }
            Modifier clickable = oe1.s(semanticsModifier, false, null, null, (jy0) click, 15);
            MeasurePolicy boxPolicy = km.c(s11.V, false);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = ay.O(composer, clickable);
            x10.g.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(sj1.I0);
            } else {
                composer.n0();
            }
            q02.K(s11.o0, composer, boxPolicy);
            q02.K(s11.n0, composer, locals);
            Integer hash = keyHash;
            q02.K(s11.p0, composer, hash);
            q02.J(composer);
            q02.K(s11.m0, composer, materialized);
            BadgeState badgeState = state.getIssueCount() > 0 ? BadgeState.COUNT
                    : state.checking ? BadgeState.CHECKING : clean ? BadgeState.CLEAN : BadgeState.IDLE;
            Object transition = composer.O();
            if (transition == emptyMarker) {
                transition = new j74((byte) 12);
                composer.k0(transition);
            }
            ly0 transitionSpec = (ly0) transition;
            o94 o94 = new o94();
            o94.Q = accent;
            o94.R = state;
            VarHandle.storeStoreFence();
            // dx1.a gets the badge state, the j74 object created once and the label writingBadge.
            // Its content object o94 holds the accent and the state and is built fresh on every
            // pass.
            dx1.a(badgeState, null, transitionSpec, null, "writingBadge", null, cu.N(-993246338, o94, composer),
                    composer, 1597824);
            composer.p(true);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            rd rd = new rd((byte) 14);
            rd.S = state;
            rd.T = onClick;
            rd.R = changed;
            VarHandle.storeStoreFence();
            scope.d = rd;
        }
    }

    /**
     * Shows one suggestion in context. A header row holds a coloured dot and the title. Below it
     * comes the sentence around the suggestion, with the original styled and the replacement in
     * bold, then the suggestion's message. The context is cut from str by the suggestion's
     * offsets, widened to sentence edges and limited to 60 characters on each side.
     */
    public static final void SuggestionCard(SearchItem suggestion, String str, d01 composer, int changed) {
        composer.b0(757281666);
        int dirty = changed | (composer.f(suggestion) ? 4 : 2) | (composer.f(str) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            long accent = m12.u(suggestion.category, composer);
            String spanText = suggestion.originalText;
            // start is clamped into [0, length] and end into [start, length], so out-of-range
            // offsets never throw. Example: start 50 and end 40 in a 30-character str both become
            // 30.
            int start = RangesKt.coerceIn(suggestion.start, 0, str.length());
            int end = RangesKt.coerceIn(suggestion.end, start, str.length());
            // Widen the context to the sentence around the suggestion.
            int sentenceStart;
            for (sentenceStart = start; sentenceStart > 0; sentenceStart--) {
                char charAt = str.charAt(sentenceStart - 1);
                if (charAt == '\n'
                        || StringsKt.contains(".!?", charAt, false) && sentenceStart < start && CharsKt.isWhitespace(str.charAt(sentenceStart))) {
                    break;
                }
            }
            while (sentenceStart < start && CharsKt.isWhitespace(str.charAt(sentenceStart))) {
                sentenceStart++;
            }
            int sentenceEnd = end;
            while (sentenceEnd < str.length()) {
                char charAt = str.charAt(sentenceEnd);
                if (charAt == '\n') {
                    break;
                }
                sentenceEnd++;
                if (StringsKt.contains(".!?", charAt, false) && (sentenceEnd == str.length() || CharsKt.isWhitespace(str.charAt(sentenceEnd)))) {
                    break;
                }
            }
            // before is the sentence text up to start, "I " in the example. originalText's leading
            // whitespace is added to the prefix, and its trailing whitespace begins the suffix,
            // ahead of the sentence text after end. The suffix is then right-trimmed.
            String before = str.substring(sentenceStart, start);
            int length = spanText.length();
            int i = 0;
            String leadingSpace;
            while (true) {
                if (i >= length) {
                    leadingSpace = spanText;
                    break;
                }
                if (!CharsKt.isWhitespace(spanText.charAt(i))) {
                    leadingSpace = spanText.substring(0, i);
                    break;
                }
                i++;
            }
            String prefix = before.concat(leadingSpace);
            for (int i2 = spanText.length() - 1; -1 < i2; i2--) {
                if (!CharsKt.isWhitespace(spanText.charAt(i2))) {
                    spanText = spanText.substring(i2 + 1);
                    break;
                }
            }
            String suffix = StringsKt.trimEnd((CharSequence) spanText.concat(str.substring(end, sentenceEnd))).toString();
            // A prefix of nothing but whitespace is dropped entirely.
            boolean blank = StringsKt.isBlank(prefix);
            String noText = "";
            if (blank) {
                prefix = "";
            }
            // A prefix over 60 characters keeps its last 60. It then drops everything up to and
            // including the first space, so no cut word shows, and gets a leading ellipsis. If
            // there is no space, or the only space is the last character, the 60-character tail is
            // kept as is.
            if (prefix.length() > 60) {
                String tail = StringsKt.takeLast(prefix, 60);
                int space = StringsKt.indexOf(tail, ' ', 0, false);
                if (space >= 0 && space < tail.length() - 1) {
                    tail = tail.substring(space + 1);
                }
                prefix = "\u2026".concat(tail);
            }
            // A suffix over 60 characters keeps its first 60 up to the last space, provided that
            // space is past index 0, and gets a trailing ellipsis. Example: with a space at index
            // 55, the first 55 characters plus "…" remain.
            if (suffix.length() > 60) {
                String head = StringsKt.take(suffix, 60);
                int space = StringsKt.lastIndexOf(head, ' ', StringsKt.getLastIndex(head), false);
                suffix = (space > 0 ? head.substring(0, space) : head).concat("\u2026");
            }
            String replacement = suggestion.replacement();
            Modifier modifier = h12.a;
            Modifier columnModifier = b74.P(w73.d(modifier, 1.0F), 16.0F, 12.0F);
            MeasurePolicy columnPolicy = wy.a(wf.c, s11.d0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = ay.O(composer, columnModifier);
            x10.g.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = sj1.I0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            Function2 setPolicy = s11.o0;
            q02.K(setPolicy, composer, columnPolicy);
            Function2 setLocals = s11.n0;
            q02.K(setLocals, composer, locals);
            Integer hash = keyHash;
            Function2 setHash = s11.p0;
            q02.K(setHash, composer, hash);
            q02.J(composer);
            Function2 setModifier = s11.m0;
            q02.K(setModifier, composer, materialized);
            Alignment.Vertical centerVertically = s11.b0;
            // The header row holds the accent dot inside a tinted circle, then the title on one
            // line.
            MeasurePolicy headerPolicy = ht2.a(wf.a, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            CompositionLocalMap headerLocals = composer.l();
            Modifier headerMaterialized = ay.O(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setPolicy, composer, headerPolicy);
            q02.K(setLocals, composer, headerLocals);
            q02.K(setHash, composer, headerHash);
            q02.K(setModifier, composer, headerMaterialized);
            Modifier dotSize = w73.m(modifier, 18.0F);
            RoundedCornerShape circle = bt2.a;
            Modifier dotClip = cu.p(dotSize, circle);
            long haloColor = iy.c(0.2F, accent);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier halo = bb4.y(dotClip, haloColor, rectangle);
            MeasurePolicy boxPolicy = km.c(s11.V, false);
            int boxHash = Long.hashCode(composer.T);
            CompositionLocalMap boxLocals = composer.l();
            Modifier boxMaterialized = ay.O(composer, halo);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            q02.K(setPolicy, composer, boxPolicy);
            q02.K(setLocals, composer, boxLocals);
            q02.K(setHash, composer, boxHash);
            q02.K(setModifier, composer, boxMaterialized);
            BoxKt.Box(bb4.y(cu.p(w73.m(modifier, 8.0F), circle), accent, rectangle), composer, 0);
            composer.p(true);
            u22.c(composer, w73.q(modifier, 8.0F));
            String title = suggestion.title;
            long titleSize = g52.i(13);
            FontWeight titleWeight = FontWeight.Companion.getMedium();
            ProvidableCompositionLocal localColors = py.a;
            long secondary = ((ny) composer.j(localColors)).s;
            // dirty was built with composer.f alone, so here only a group value of 4 counts as a
            // change to the suggestion.
            int suggestionBits = dirty & 0xe;
            int suggestionChanged = suggestionBits != 4 ? 0 : 1;
            Object titleSemantics = composer.O();
            Object emptyMarker = d20.a;
            if (suggestionChanged != 0 || titleSemantics == emptyMarker) {
                s94 s94 = new s94((byte) 0);
                titleSemantics = s94;
                s94.R = suggestion;
                VarHandle.storeStoreFence();
                composer.k0(titleSemantics);
            }
            qn3.b(title, j03.b(modifier, false, (ly0) titleSemantics), secondary, titleSize, titleWeight, null, 0L, null,
                    0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
            composer.p(true);
            u22.c(composer, w73.h(modifier, 8.0F));
            // Strike and replacement colours are each one of two fixed values, chosen by
            // ew1.M(composer).
            long strikeColor = dx1.f(ew1.M(composer) ? 4294937216L : 4291109407L);
            long replacementColor = dx1.f(ew1.M(composer) ? 4280268954L : 4278942308L);
            long descriptionColor = ((ny) composer.j(localColors)).s;
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append(prefix);
            String original = suggestion.original();
            // firstInserted is the first character of the original or, for an empty original, of
            // the replacement; it is null when both are empty. A space goes in when the prefix
            // ends in a non-space and that character is a letter or digit. Example: "my" followed
            // by "has" is not shown as "myhas".
            Character firstInserted = StringsKt.firstOrNull(original.length() == 0 ? replacement != null ? replacement : noText : original);
            if (prefix.length() > 0 && !CharsKt.isWhitespace(StringsKt.last(prefix)) && firstInserted != null
                    && Character.isLetterOrDigit(firstInserted.charValue())) {
                builder.append(" ");
            }
            // An empty original adds nothing. Otherwise it is struck through in strikeColor when
            // the replacement field is non-null, and drawn in the accent colour when that field is
            // null. The try/finally pops the style even if append throws, so the style stack stays
            // balanced.
            if (suggestion.original().length() > 0) {
                boolean strikeThrough = suggestion.replacement != null && suggestion.original().length() > 0;
                TextDecoration decoration = strikeThrough ? TextDecoration.Companion.getLineThrough() : null;
                long color = strikeThrough ? strikeColor : accent;
                FontWeight originalWeight = FontWeight.Companion.getSemiBold();
                int style = builder.pushStyle(ea3.of(color, 0L, originalWeight, null, null, null, null, 0L, null, null, null, 0L,
                        decoration, null, 61434));
                try {
                    builder.append(suggestion.original());
                } finally {
                    builder.pop(style);
                }
            }
            // The replacement follows in bold replacementColor. A space separates it from a shown
            // original. A null or empty replacement adds nothing here.
            if (replacement != null && replacement.length() != 0) {
                if (suggestion.original().length() > 0) {
                    builder.append(" ");
                }
                int style = builder.pushStyle(ea3.of(replacementColor, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null,
                        0L, null, null, 65530));
                try {
                    builder.append(replacement);
                } finally {
                    builder.pop(style);
                }
            }
            // A space goes before a suffix that starts with a letter or digit. A suffix starting
            // with punctuation such as '.' attaches directly.
            if (suffix.length() > 0 && !CharsKt.isWhitespace(StringsKt.first(suffix)) && Character.isLetterOrDigit(StringsKt.first(suffix))) {
                builder.append(" ");
            }
            builder.append(suffix);
            AnnotatedString annotated = builder.toAnnotatedString();
            long bodySize = g52.i(18);
            long lineHeight = g52.i(24);
            // The body semantics object pl3 holds the replacement and the suggestion. It is
            // rebuilt when composer.f(replacement) is true or the suggestion's group reads 4.
            boolean bodyChanged = composer.f(replacement) | suggestionBits == 4;
            Object bodySemantics = composer.O();
            if (bodyChanged || bodySemantics == emptyMarker) {
                pl3 pl3 = new pl3((byte) 27);
                bodySemantics = pl3;
                pl3.R = replacement;
                pl3.S = suggestion;
                VarHandle.storeStoreFence();
                composer.k0(bodySemantics);
            }
            qn3.c(annotated, j03.b(modifier, false, (ly0) bodySemantics), 0L, bodySize, null, 0L, lineHeight, 2, false, 3,
                    0, null, null, null, composer, 24576, 25008, 501740);
            u22.c(composer, w73.h(modifier, 6.0F));
            qn3.b(suggestion.message, null, descriptionColor, g52.i(14), null, null, 0L, null, g52.i(19), 2, false,
                    3, 0, null, composer, 24576, 25008, 239594);
            composer.p(true);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            t94 t94 = new t94((byte) 0);
            t94.R = suggestion;
            t94.S = str;
            VarHandle.storeStoreFence();
            scope.d = t94;
        }
    }

    /**
     * Emits a circular button that calls onToggle. z goes into the semantics object oz3 and, with
     * the icon colour, into the content object r94. Only z is compared here. onToggle's group
     * comes only from the caller's changed; SuggestionPanel passes 48, which marks it unchanged.
     */
    public static final void ToggleContainer(boolean z, jy0 onToggle, d01 composer, int changed) {
        composer.b0(-1628550328);
        int dirty = changed | (composer.g(z) ? 4 : 2);
        // 0x13 keeps bit 0, z's low bit and onToggle's low bit. It equals 18 when z reads 2 and
        // the caller's 16 is set.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            ProvidableCompositionLocal localColors = py.a;
            long iconColor = ((ny) composer.j(localColors)).q;
            Modifier size = w73.m(h12.a, 40.0F);
            int expandedChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object semantics = composer.O();
            if (expandedChanged != 0 || semantics == d20.a) {
                oz3 oz3 = new oz3((byte) 4);
                semantics = oz3;
                oz3.R = z;
                VarHandle.storeStoreFence();
                composer.k0(semantics);
            }
            Modifier toggleModifier = j03.b(size, false, (ly0) semantics);
            RoundedCornerShape circle = bt2.a;
            long background = ((ny) composer.j(localColors)).H;
            r94 r94 = new r94();
            r94.Q = z;
            r94.R = iconColor;
            VarHandle.storeStoreFence();
            yf3.c(onToggle, toggleModifier, false, circle, background, 0L, 0.0F, null, null,
                    cu.N(-334308845, r94, composer), composer, 6, 996);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            q50 q50 = new q50((byte) 4);
            q50.R = z;
            q50.S = onToggle;
            VarHandle.storeStoreFence();
            scope.d = q50;
        }
    }

    /**
     * Gives content j as the local content colour and style merged over the current local text
     * style. Example: a current style of size 14 merged with a style that sets only a weight keeps
     * size 14 and adds the weight.
     */
    public static final void ThemedContent(long j, TextStyle style, zy0 content, d01 composer, int changed) {
        composer.b0(-684938728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(j) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ProvidedValue[] values = new ProvidedValue[2];
            ProvidableCompositionLocal localTextStyle = TextKt.getLocalTextStyle();
            TextStyle merged = ((TextStyle) composer.j(localTextStyle)).merge(style);
            values[0] = ContentColorKt.getLocalContentColor().provides((Color) Composer.callStatic(Color.class, "box-impl", j));
            values[1] = localTextStyle.provides(merged);
            // dirty >> 3 & 0x70 moves content's group from bits 7-9 to bits 4-6, its slot in this
            // call, and 8 is added to it.
            CompositionLocalKt.CompositionLocalProvider(values, Composer.fn2(content), composer, dirty >> 3 & 0x70 | 8);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            rm2 rm2 = new rm2((byte) 0);
            rm2.R = j;
            rm2.T = style;
            rm2.U = content;
            rm2.S = changed;
            VarHandle.storeStoreFence();
            scope.d = rm2;
        }
    }

    /**
     * Emits a row with weight 1 in the enclosing row, showing "Fixed: " plus label on one line and
     * an undo button that calls onUndo.
     */
    public static final void FixedNotice(String label, jy0 onUndo, d01 composer, int changed) {
        composer.b0(-1243886980);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        int dirty;
        // RowScopeInstance is compared like an argument and takes the first group, which moves
        // label to bits 4-6 and onUndo to bits 7-9.
        if ((changed & 6) == 0) {
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onUndo) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier rowModifier = rowScope.weight(h12.a, 1.0F, true);
            Alignment.Vertical centerVertically = s11.b0;
            MeasurePolicy rowPolicy = ht2.a(wf.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = ay.O(composer, rowModifier);
            x10.g.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(sj1.I0);
            } else {
                composer.n0();
            }
            q02.K(s11.o0, composer, rowPolicy);
            q02.K(s11.n0, composer, locals);
            Integer hash = keyHash;
            q02.K(s11.p0, composer, hash);
            q02.J(composer);
            q02.K(s11.m0, composer, materialized);
            qn3.b("Fixed: ".concat(label), b74.S(new LayoutWeightElement(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, g52.i(14), null,
                    null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241644);
            // dirty >> 6 & 0xe moves onUndo's group from bits 7-9 into bits 1-3 for ha0.E.
            ha0.E(onUndo, null, false, null, null, null, bb4.i, composer, dirty >> 6 & 0xe | 0x30000000, 510);
            composer.p(true);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            g23 g23 = new g23((byte) 2);
            g23.R = label;
            g23.T = onUndo;
            g23.S = changed;
            VarHandle.storeStoreFence();
            scope.d = g23;
        }
    }

    /**
     * Same layout as FixedNotice, but the text reads “word” won't be suggested. The row carries
     * j74 semantics, and the undo button carries a k74 semantics object holding the word.
     */
    public static final void IgnoredWordNotice(String word, jy0 onUndo, d01 composer, int changed) {
        composer.b0(526488358);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(word) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onUndo) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifier = h12.a;
            Modifier rowModifier = rowScope.weight(modifier, 1.0F, true);
            Object semantics = composer.O();
            Object emptyMarker = d20.a;
            if (semantics == emptyMarker) {
                semantics = new j74((byte) 11);
                composer.k0(semantics);
            }
            Modifier semanticsModifier = j03.b(rowModifier, false, (ly0) semantics);
            Alignment.Vertical centerVertically = s11.b0;
            MeasurePolicy rowPolicy = ht2.a(wf.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = ay.O(composer, semanticsModifier);
            x10.g.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(sj1.I0);
            } else {
                composer.n0();
            }
            q02.K(s11.o0, composer, rowPolicy);
            q02.K(s11.n0, composer, locals);
            Integer hash = keyHash;
            q02.K(s11.p0, composer, hash);
            q02.J(composer);
            q02.K(s11.m0, composer, materialized);
            qn3.b("\u201c" + word + "\u201d won't be suggested",
                    b74.S(new LayoutWeightElement(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, g52.i(14), null, null, 0L, null, 0L, 2,
                    false, 1, 0, null, composer, 24576, 24960, 241644);
            // The undo semantics object is rebuilt when word's group reads 32, so it always holds
            // the shown word.
            int wordChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object undoSemantics = composer.O();
            if (wordChanged != 0 || undoSemantics == emptyMarker) {
                k74 k74 = new k74((byte) 4);
                undoSemantics = k74;
                k74.R = word;
                VarHandle.storeStoreFence();
                composer.k0(undoSemantics);
            }
            ha0.E(onUndo, j03.b(modifier, false, (ly0) undoSemantics), false, null, null, null, bb4.j, composer,
                    dirty >> 6 & 0xe | 0x30000000, 508);
            composer.p(true);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            g23 g23 = new g23((byte) 3);
            g23.R = word;
            g23.T = onUndo;
            g23.S = changed;
            VarHandle.storeStoreFence();
            scope.d = g23;
        }
    }

    /**
     * Emits an animated dots drawing above the label "Checking your writing…". progress runs
     * linearly from 0 to 3 over 1200 ms and then restarts, so each pass of the animation covers
     * three units.
     */
    public static final void CheckingIndicator(int changed, d01 composer) {
        composer.b0(-1503443890);
        // With no arguments, only changed feeds the skip check passed to composer.R.
        if (composer.R(changed & 1, changed != 0)) {
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
            TweenSpec tween = AnimationSpecKt.tween(1200, 0, EasingKt.getLinearEasing());
            RepeatMode repeatMode = RepeatMode.Restart;
            State progress = InfiniteTransitionKt.animateFloat(transition, 0.0F, 3.0F, (InfiniteRepeatableSpec) Composer.callStatic(AnimationSpecKt.class, "infiniteRepeatable-9IiC70o$default", tween, repeatMode, 0L, 4, null), null, composer, 29112, 8);
            long accent = dx1.f(ew1.M(composer) ? 4280268954L : 4278942308L);
            Modifier modifier = h12.a;
            Modifier columnModifier = w73.d(modifier, 1.0F);
            Alignment.Horizontal centerHorizontally = s11.e0;
            MeasurePolicy columnPolicy = wy.a(wf.d, centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = ay.O(composer, columnModifier);
            x10.g.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(sj1.I0);
            } else {
                composer.n0();
            }
            q02.K(s11.o0, composer, columnPolicy);
            q02.K(s11.n0, composer, locals);
            Integer hash = keyHash;
            q02.K(s11.p0, composer, hash);
            q02.J(composer);
            q02.K(s11.m0, composer, materialized);
            Modifier dotsModifier = w73.n(modifier, 56.0F, 24.0F);
            // The j43 drawing is rebuilt when the progress State object or the accent changes. It
            // holds the State itself, not a float taken from it.
            boolean redraw = composer.f(progress) | composer.e(accent);
            Object drawDots = composer.O();
            if (redraw || drawDots == d20.a) {
                j43 j43 = new j43((byte) 1);
                drawDots = j43;
                j43.R = accent;
                j43.S = progress;
                VarHandle.storeStoreFence();
                composer.k0(drawDots);
            }
            ew1.c(6, (ly0) drawDots, composer, dotsModifier);
            u22.c(composer, w73.h(modifier, 10.0F));
            long labelSize = g52.i(15);
            qn3.b("Checking your writing\u2026", null, ((ny) composer.j(py.a)).s, labelSize, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.p(true);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            h53 h53 = new h53((byte) 14);
            VarHandle.storeStoreFence();
            scope.d = h53;
        }
    }

    /**
     * Emits a centred column: an illustration, "Looking good!", "No more suggestions.", the tones
     * of result when there are any, and a closing note. Only result is compared, in bits 1-3.
     */
    public static final void AllClearMessage(SearchUiState result, d01 composer, int changed) {
        composer.b0(1540161037);
        int dirty = changed | (composer.f(result) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            long accent = dx1.f(ew1.M(composer) ? 4280268954L : 4278942308L);
            ProvidableCompositionLocal localColors = py.a;
            long secondary = ((ny) composer.j(localColors)).s;
            Modifier modifier = h12.a;
            Modifier columnModifier = b74.Q(w73.d(modifier, 1.0F), 16.0F, 0.0F, 2);
            Alignment.Horizontal centerHorizontally = s11.e0;
            MeasurePolicy columnPolicy = wy.a(wf.d, centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = ay.O(composer, columnModifier);
            x10.g.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(sj1.I0);
            } else {
                composer.n0();
            }
            q02.K(s11.o0, composer, columnPolicy);
            q02.K(s11.n0, composer, locals);
            Integer hash = keyHash;
            q02.K(s11.p0, composer, hash);
            q02.J(composer);
            q02.K(s11.m0, composer, materialized);
            Modifier illustrationModifier = w73.n(modifier, 96.0F, 64.0F);
            // The v94 drawing holds the accent and the secondary colour and is rebuilt when either
            // changes.
            boolean redraw = composer.e(accent) | composer.e(secondary);
            Object draw = composer.O();
            Object emptyMarker = d20.a;
            if (redraw || draw == emptyMarker) {
                v94 v94 = new v94();
                draw = v94;
                v94.Q = accent;
                v94.R = secondary;
                VarHandle.storeStoreFence();
                composer.k0(draw);
            }
            ew1.c(6, (ly0) draw, composer, illustrationModifier);
            u22.c(composer, w73.h(modifier, 10.0F));
            qn3.b("Looking good!", null, 0L, g52.i(17), FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597446, 0, 262062);
            long hintSize = g52.i(14);
            qn3.b("No more suggestions.", null, ((ny) composer.j(localColors)).s, hintSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24582, 0, 262122);
            // Tones are joined after "Sounds " with " · " and no limit (-1), each labelled by the
            // j74 function created once. Example: two tones labelled Calm and Warm give "Sounds
            // Calm · Warm". An empty tones collection shows no line.
            Collection tones = result.tones;
            if (!tones.isEmpty()) {
                composer.a0(1783564001);
                Object toneLabel = composer.O();
                if (toneLabel == emptyMarker) {
                    toneLabel = new j74((byte) 13);
                    composer.k0(toneLabel);
                }
                String tonesText = "Sounds ".concat(CollectionsKt.joinToString(tones, " \u00b7 ", "", "", -1, "...", Composer.fn1(toneLabel)));
                long tonesSize = g52.i(13);
                long tonesColor = ((ny) composer.j(localColors)).s;
                qn3.b(tonesText, b74.S(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), tonesColor, tonesSize, null, null, 0L,
                        null, 0L, 2, false, 1, 0, null, composer, 24624, 24960, 241640);
                composer.p(false);
            } else {
                composer.a0(1783910271);
                composer.p(false);
            }
            long noteSize = g52.i(11);
            long noteColor = iy.c(0.7F, ((ny) composer.j(localColors)).s);
            qn3.b("Checked on this phone. Nothing you type is sent anywhere.",
                    b74.S(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), noteColor, noteSize, null, null, 0L, Composer.callStatic(TextAlign.class, "box-impl", 3), 0L, 0,
                    false, 0, 0, null, composer, 24630, 0, 261096);
            composer.p(true);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            b03 b03 = new b03((byte) 14);
            b03.R = result;
            VarHandle.storeStoreFence();
            scope.d = b03;
        }
    }

    /**
     * Emits a row: a back arrow, the position as "n of m" and a forward arrow. index is zero-based
     * and shown as index + 1. Back is enabled when index > 0 and forward when index < count - 1.
     * Example: index 0 and count 3 show "1 of 3" with back disabled. Count 0 shows "1 of 0" with
     * both disabled.
     */
    public static final void SuggestionPager(int index, int count, jy0 onPrevious, jy0 onNext, d01 composer,
            int changed) {
        composer.b0(-524346500);
        int dirty = changed | (composer.d(index) ? 4 : 2) | (composer.d(count) ? 32 : 16)
                | (composer.h(onPrevious) ? 256 : 128) | (composer.h(onNext) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier modifier = h12.a;
            Modifier rowModifier = b74.P(w73.f(modifier, 1.0F), 8.0F, 2.0F);
            Alignment.Vertical centerVertically = s11.b0;
            MeasurePolicy rowPolicy = ht2.a(wf.b, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = ay.O(composer, rowModifier);
            x10.g.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(sj1.I0);
            } else {
                composer.n0();
            }
            q02.K(s11.o0, composer, rowPolicy);
            q02.K(s11.n0, composer, locals);
            Integer hash = keyHash;
            q02.K(s11.p0, composer, hash);
            q02.J(composer);
            q02.K(s11.m0, composer, materialized);
            // The 6 fills SuggestionActionRow's first group, so pointsBack is not compared there.
            // dirty & 0x380 carries onPrevious's group, bits 7-9, which is that function's onClick
            // slot. enabled's slot is left zero, so it is compared.
            SuggestionActionRow(true, index > 0, onPrevious, composer, dirty & 0x380 | 6);
            String position = index + 1 + " of " + count;
            long positionSize = g52.i(12);
            long positionColor = ((ny) composer.j(py.a)).s;
            qn3.b(position, b74.Q(modifier, 4.0F, 0.0F, 2), positionColor, positionSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24624, 0, 262120);
            // dirty >> 3 & 0x380 moves onNext's group from bits 10-12 into the onClick slot, bits
            // 7-9.
            SuggestionActionRow(false, index < count - 1, onNext, composer, dirty >> 3 & 0x380 | 6);
            composer.p(true);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            u94 u94 = new u94();
            u94.Q = index;
            u94.R = count;
            u94.S = onPrevious;
            u94.T = onNext;
            VarHandle.storeStoreFence();
            scope.d = u94;
        }
    }

    /**
     * Emits a pill-shaped button (50% corners) showing label. A primary button uses an accent
     * background with a contrasting content colour; the others use theme colours. A set 4 bit in
     * defaults forces enabled to true. The expanded actions in SuggestionPanel pass false with
     * defaults 4, so they end up enabled. A disabled button draws at 0.4 alpha.
     */
    public static final void ActionButton(String label, boolean primary, boolean enabled, jy0 onClick, d01 composer,
            int changed, int defaults) {
        composer.b0(419405925);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // primary's group, bits 4-6, is never computed here and comes only from changed. Callers
        // pass 48 or 54, which set it.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            // With the default in force, 0x180 fills enabled's group so it reads unchanged and is
            // not compared.
            dirty |= 0x180;
        } else {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        dirty |= composer.h(onClick) ? 2048 : 1024;
        // 0x493 keeps bit 0 and the low bit of each of the four groups. It equals 1170 (2 + 16 +
        // 128 + 1024) when all four read unchanged.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            View view = (View) composer.j(l6.f);
            Modifier buttonModifier = AlphaKt.alpha(w73.h(h12.a, 40.0F), enabled ? 1.0F : 0.4F);
            RoundedCornerShape circle = bt2.a;
            CornerSize half = CornerSizeKt.CornerSize(50);
            RoundedCornerShape pill = new RoundedCornerShape(half, half, half, half);
            long background;
            if (primary) {
                composer.a0(-677821174);
                background = dx1.f(ew1.M(composer) ? 4280268954L : 4278942308L);
            } else {
                composer.a0(-677819972);
                background = ((ny) composer.j(py.a)).H;
            }
            composer.p(false);
            long contentColor;
            if (primary) {
                composer.a0(-677817620);
                contentColor = ew1.M(composer) ? dx1.f(4278198298L) : dx1.f(4294967295L);
                composer.p(false);
            } else {
                composer.a0(-677816370);
                contentColor = ((ny) composer.j(py.a)).q;
                composer.p(false);
            }
            // The click object i04 holds the view and onClick. It is rebuilt when composer.h(view)
            // is true or onClick's group reads 2048.
            boolean clickChanged = composer.h(view) | (dirty & 0x1c00) == 2048;
            Object click = composer.O();
            if (clickChanged || click == d20.a) {
                i04 i04 = new i04((byte) 8);
                click = i04;
                i04.R = view;
                i04.S = onClick;
                VarHandle.storeStoreFence();
                composer.k0(click);
            }
            jy0 handleClick = (jy0) click;
            i00 i00 = new i00((byte) 18);
            i00.R = label;
            VarHandle.storeStoreFence();
            // dirty & 0x380 passes enabled's group on to yf3.c, together with the resolved enabled
            // value.
            yf3.c(handleClick, buttonModifier, enabled, pill, background, contentColor, 0.0F, null, null,
                    cu.N(655901242, i00, composer), composer, dirty & 0x380, 960);
        } else {
            composer.U();
        }
        no2 scope = composer.t();
        if (scope != null) {
            p94 p94 = new p94();
            p94.Q = label;
            p94.R = primary;
            p94.S = enabled;
            p94.T = onClick;
            p94.U = (byte) changed;
            p94.V = (byte) defaults;
            VarHandle.storeStoreFence();
            scope.d = p94;
        }
    }

    /**
     * Builds a four-pointed star path and hands it, with color, to ll0.s0. It starts at the top
     * point and curves to the right, bottom and left points and back to the top. Each quadratic
     * curve bends through a control point offset from the centre by control = 0.084 × radius on
     * both axes. Example: radius 10 gives control 0.84, so the first curve from (cx, cy - 10) to
     * (cx + 10, cy) bends through (cx + 0.84, cy - 0.84).
     */
    public static final void drawSparkle(DrawScope scope, long center, float radius, long color) {
        AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
        int xBits = (int) (center >> 32);
        float centerX = Float.intBitsToFloat(xBits);
        int yBits = (int) (center & 0xffffffffL);
        path.moveTo(centerX, Float.intBitsToFloat(yBits) - radius);
        float startX = Float.intBitsToFloat(xBits);
        float control = 0.28F * radius * 0.3F;
        path.quadraticTo(startX + control, Float.intBitsToFloat(yBits) - control, Float.intBitsToFloat(xBits) + radius,
                Float.intBitsToFloat(yBits));
        path.quadraticTo(Float.intBitsToFloat(xBits) + control, Float.intBitsToFloat(yBits) + control,
                Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits) + radius);
        path.quadraticTo(Float.intBitsToFloat(xBits) - control, Float.intBitsToFloat(yBits) + control,
                Float.intBitsToFloat(xBits) - radius, Float.intBitsToFloat(yBits));
        path.quadraticTo(Float.intBitsToFloat(xBits) - control, Float.intBitsToFloat(yBits) - control,
                Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits) - radius);
        path.getInternalPath().close();
        ll0.s0(scope, path, color, null, 60);
    }

    /**
     * Builds a three-point tick and hands it to ll0.s0 with a stroke from ll0.stroke. Width and
     * height come from the high and low halves of ll0.size(scope), less inset on each side. The
     * points sit at 5%/55%, 38%/85% and 95%/18% of the inner width and height, shifted by inset.
     * Example: a 40 × 40 area with inset 4 gives points (5.6, 21.6), (16.16, 31.2) and (34.4,
     * 9.76).
     */
    public static final void drawCheckmark(DrawScope scope, long color, float strokeWidth, float inset) {
        float width = Float.intBitsToFloat((int) (ll0.size(scope) >> 32));
        float padding = 2.0F * inset;
        float innerWidth = width - padding;
        float innerHeight = Float.intBitsToFloat((int) (ll0.size(scope) & 0xffffffffL)) - padding;
        AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
        path.moveTo(0.05F * innerWidth + inset, 0.55F * innerHeight + inset);
        path.lineTo(0.38F * innerWidth + inset, 0.85F * innerHeight + inset);
        path.lineTo(innerWidth * 0.95F + inset, innerHeight * 0.18F + inset);
        ll0.s0(scope, path, color, ll0.stroke(strokeWidth, 0.0F, 1, 1, 18), 52);
    }

    /**
     * Returns the c12 held in c12.e under source.a. If there is none, it builds a new c12 from 2,
     * 2, source.b and source.i, and that new object is not stored back.
     */
    public static final c12 resolveConfig(ar1 source) {
        c12 known = (c12) c12.e.get(source.a);
        return known == null ? new c12(2, 2, source.b, source.i) : known;
    }

    /**
     * Returns true when some annotation range holds a LinkAnnotation and
     * AnnotatedStringKt.intersect finds it overlapping 0 to the text length. Other annotation
     * types are skipped, and a null annotation list gives false.
     */
    public static final boolean containsAnnotation(AnnotatedString text) {
        int length = text.getText().length();
        List ranges = text.getAnnotations$ui_text_release();
        if (ranges != null) {
            int size = ranges.size();
            for (int i = 0; i < size; i++) {
                AnnotatedString.Range range = (AnnotatedString.Range) ranges.get(i);
                if (range.getItem() instanceof LinkAnnotation && AnnotatedStringKt.intersect(0, length, range.getStart(), range.getEnd())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable, checked or
        // not, propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), though the method never returns.
        throw (T) thrown;
    }
}
