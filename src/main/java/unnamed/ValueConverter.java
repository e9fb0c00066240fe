/*
 * One Function1 whose kind byte, fixed at construction, picks one of thirty unrelated conversions.
 * Kinds 0 to 5 act on a SelectionState only while it is active, 6 tests a Candidate, 9 formats a
 * byte as hex, 14 lists text-processing activities and 15 fills an animation keyframe spec. Kinds
 * 21 to 26, 28 and the default rebuild Compose text types from their saved form. Side-effect kinds
 * return Unit, and kind 20 returns its argument unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.collections.EmptyList;
import android.view.View;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;

public final class ValueConverter implements Function1 {
    public final byte kind;

    public ValueConverter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object value = obj;
        switch (this.kind) {
            case 0:
                // For kinds 0 to 5 an inactive state returns Unit untouched. Otherwise 0 calls
                // dismissWithDefaults, 1 calls dismiss, 2 and 3 call hide(false), and 4 and 5 call
                // close(false).
                SelectionState state = (SelectionState) value;
                if (!state.isActive()) {
                    return unit;
                }
                SelectionState.dismissWithDefaults(state, false, 7);
                return unit;
            case 1:
                SelectionState state2 = (SelectionState) value;
                if (!state2.isActive()) {
                    return unit;
                }
                state2.dismiss();
                return unit;
            case 2:
                SelectionState state3 = (SelectionState) value;
                if (!state3.isActive()) {
                    return unit;
                }
                state3.hide(false);
                return unit;
            case 3:
                SelectionState state4 = (SelectionState) value;
                if (!state4.isActive()) {
                    return unit;
                }
                state4.hide(false);
                return unit;
            case 4:
                SelectionState state5 = (SelectionState) value;
                if (!state5.isActive()) {
                    return unit;
                }
                state5.close(false);
                return unit;
            case 5:
                SelectionState state6 = (SelectionState) value;
                if (!state6.isActive()) {
                    return unit;
                }
                state6.close(false);
                return unit;
            case 6:
                // A null Candidate throws here; otherwise an excluded candidate maps to false and
                // any other maps to true.
                value.getClass();
                Candidate candidate = (Candidate) value;
                if (candidate.isExcluded()) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 7:
                // Kinds 7, 10 and 18 ignore their argument, and kind 8 only rejects null.
                InspectorInfo node = (InspectorInfo) value;
                return unit;
            case 8:
                ((Long) value).getClass();
                return unit;
            case 9:
                Byte b = (Byte) value;
                b.byteValue();
                // The Formatter writes two lowercase hex digits and treats a negative byte as
                // unsigned: 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            case 10:
                View viewRoot = (View) value;
                return unit;
            case 11:
                ContentView view = (ContentView) value;
                // The refresh happens only while the view is attached to a window.
                if (view.isAttachedToWindow()) {
                    view.refresh();
                }
                return unit;
            case 12:
                // Rejects null, then returns the shared empty list.
                value.getClass();
                return EmptyList.INSTANCE;
            case 13:
                Void unused = (Void) value;
                return CameraXBinder.INSTANCE;
            case 14:
                Context context = (Context) value;
                PackageManager packageManager = context.getPackageManager();
                // Finds activities that accept the PROCESS_TEXT action for plain text.
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                for (Object info : queryIntentActivities) {
                    ResolveInfo resolveInfo = (ResolveInfo) info;
                    // Activities in this app's own package are always kept. Others are kept only
                    // when exported and either not guarded by a permission or guarded by one this
                    // app holds, since checkSelfPermission returns 0 for a granted permission.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String str = activityInfo.permission;
                        if (str != null && context.checkSelfPermission(str) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(info);
                }
                return arrayList;
            case 15:
                KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig) value;
                config.getClass();
                // A 6000 ms cycle in four steps. The value reaches 90 at 300 ms and holds to 1500,
                // then 180 by 1800 held to 3000, 270 by 3300 held to 4500, and 360 by 4800 held to
                // 6000. Each step moves for 300 ms and rests for 1200 ms, and only the 300 ms
                // keyframe gets FastOutSlowIn easing.
                config.setDurationMillis(6000);
                Float valueOf = Float.valueOf(90.0f);
                config.at(valueOf, 300).setEasing$animation_core_release(EasingKt.getFastOutSlowInEasing());
                config.at(valueOf, 1500);
                Float valueOf2 = Float.valueOf(180.0f);
                config.at(valueOf2, 1800);
                config.at(valueOf2, 3000);
                Float valueOf3 = Float.valueOf(270.0f);
                config.at(valueOf3, 3300);
                config.at(valueOf3, 4500);
                Float valueOf4 = Float.valueOf(360.0f);
                config.at(valueOf4, 4800);
                config.at(valueOf4, 6000);
                return unit;
            case 16:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                                // Marks the node's progress as indeterminate, with no current
                                // value or range.
                                receiver.set(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), ProgressBarRangeInfo.Companion.getIndeterminate());
                return unit;
            case 17:
                MatchResult matchResult = (MatchResult) value;
                matchResult.getClass();
                // The match must be a RegexMatch, and its range is returned.
                return ((RegexMatch) matchResult).range();
            case 18:
                InspectorInfo node2 = (InspectorInfo) value;
                return unit;
            case 19:
                Map map = (Map) value;
                return new MapState(map);
            case 20:
                // Kind 20 falls out of the switch and returns its argument as given.
                break;
            case 21:
                value.getClass();
                List list = (List) value;
                Object style1 = list.get(0);
                Saver styleSaver = SaversKt.getSpanStyleSaver();
                // Each of the four slots holds a saved SpanStyle; null or Boolean.FALSE stands for
                // an absent style and becomes null.
                SpanStyle first = ObjectUtils.areEqual(style1, Boolean.FALSE) || style1 == null ? null : (SpanStyle) styleSaver.restore(style1);
                Object style2 = list.get(1);
                SpanStyle second = ObjectUtils.areEqual(style2, Boolean.FALSE) || style2 == null ? null : (SpanStyle) styleSaver.restore(style2);
                Object style3 = list.get(2);
                SpanStyle third = ObjectUtils.areEqual(style3, Boolean.FALSE) || style3 == null ? null : (SpanStyle) styleSaver.restore(style3);
                Object style4 = list.get(3);
                SpanStyle fourth = !ObjectUtils.areEqual(style4, Boolean.FALSE) && style4 != null ? (SpanStyle) styleSaver.restore(style4) : null;
                return new TextLinkStyles(first, second, third, fourth);
            case 22:
                value.getClass();
                List list2 = (List) value;
                // Slot 1 holds the saved annotation ranges and slot 0 the text. Absent annotations
                // become an empty list, a null text throws, and the other two span lists are
                // always empty.
                Object savedAnnotations = list2.get(1);
                Saver annotationSaver = (Saver) Composer.callStatic(SaversKt.class, "access$getAnnotationRangeListSaver$p");
                List annotations = ObjectUtils.areEqual(savedAnnotations, Boolean.FALSE) || savedAnnotations == null ? null : (List) annotationSaver.restore(savedAnnotations);
                Object savedText = list2.get(0);
                String text = savedText != null ? (String) savedText : null;
                text.getClass();
                return new AnnotatedString(text, EmptyList.INSTANCE, EmptyList.INSTANCE, annotations == null ? EmptyList.INSTANCE : annotations);
            case 23:
                value.getClass();
                // Kinds 23 and 26 pass the saved Integer straight to the constructor and throw on
                // null.
                return new TextDecoration(((Integer) value).intValue());
            case 24:
                value.getClass();
                List list3 = (List) value;
                // Slots 0 and 1 become the transform's first and second float arguments, and
                // either may be saved as any Number.
                return new TextGeometricTransform(((Number) list3.get(0)).floatValue(), ((Number) list3.get(1)).floatValue());
            case 25:
                value.getClass();
                List list4 = (List) value;
                Object indentDefault = TextIndent.Companion;
                Object savedFirstLine = list4.get(0);
                                Saver sizeSaver = SaversKt.getSaver(TextUnit.Companion);
                TextUnit firstLine;
                // Each indent size is restored through the TextUnit saver, with a null slot giving
                // null. The size is then unboxed to its packed long through Composer.callOn before
                // both values go to the TextIndent constructor.
                if (ObjectUtils.areEqual(savedFirstLine, Boolean.FALSE) && sizeSaver == null || savedFirstLine == null) {
                    firstLine = null;
                } else {
                    firstLine = (TextUnit) sizeSaver.restore(savedFirstLine);
                }
                long firstLinePacked = (Long) Composer.callOn(TextUnit.class, firstLine, "unbox-impl");
                Object savedRestLine = list4.get(1);
                TextUnit restLine = null;
                if ((!ObjectUtils.areEqual(savedRestLine, Boolean.FALSE) || sizeSaver != null) && savedRestLine != null) {
                    restLine = (TextUnit) sizeSaver.restore(savedRestLine);
                }
                long restLinePacked = (Long) Composer.callOn(TextUnit.class, restLine, "unbox-impl");
                return Constructors.create(TextIndent.class, firstLinePacked, restLinePacked);
            case 26:
                Object defaults = FontWeight.Companion;
                value.getClass();
                return new FontWeight(((Integer) value).intValue());
            case 27:
                value.getClass();
                FloatHolder holder = new FloatHolder();
                float floatValue = ((Float) value).floatValue();
                holder.value = floatValue;
                // Orders the write of value before the holder is returned.
                VarHandle.storeStoreFence();
                return holder;
            case 28:
                value.getClass();
                List list5 = (List) value;
                // Slots 0 and 1 are the start and end passed to TextRange, and the result is boxed
                // through Composer.callStatic.
                return Composer.callStatic(TextRange.class, "box-impl", TextRangeKt.TextRange(((Integer) list5.get(0)).intValue(), ((Integer) list5.get(1)).intValue()));
            default:
                value.getClass();
                List list6 = (List) value;
                Object shadowDefault = Shadow.Companion;
                Object savedColor = list6.get(0);
                                Saver colorSaver = SaversKt.getSaver(Color.Companion);
                Color color;
                // Color and offset are restored through their Compose savers and unboxed to packed
                // longs, as the indent sizes are in kind 25. The blur radius in slot 2 is a Float
                // that must not be null.
                if (ObjectUtils.areEqual(savedColor, Boolean.FALSE) && colorSaver == null || savedColor == null) {
                    color = null;
                } else {
                    color = (Color) colorSaver.restore(savedColor);
                }
                long colorValue = (Long) Composer.callOn(Color.class, color, "unbox-impl");
                Object savedOffset = list6.get(1);
                Saver offsetSaver = SaversKt.getSaver(Offset.Companion);
                Offset offset;
                if (ObjectUtils.areEqual(savedOffset, Boolean.FALSE) && offsetSaver == null || savedOffset == null) {
                    offset = null;
                } else {
                    offset = (Offset) offsetSaver.restore(savedOffset);
                }
                long offsetValue = (Long) Composer.callOn(Offset.class, offset, "unbox-impl");
                Object savedBlur = list6.get(2);
                Float blur = savedBlur != null ? (Float) savedBlur : null;
                float blurRadius = blur.floatValue();
                return Constructors.create(Shadow.class, colorValue, offsetValue, blurRadius);
        }
        return value;
    }
}
