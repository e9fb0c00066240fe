/*
 * Composable body that renders a "Recent activity" section: a semi-bold title, then one entry per
 * item of stats.daily, sorted with EntryComparator(15). Each entry shows a date label, a word
 * count and a bar scaled against the largest count. A label equal to nowMillis or the previous
 * day, as formatted by LayoutState.formatDate in the default zone, reads "Today" or "Yesterday".
 * Other year-month-day labels are reformatted as a locale date. Each entry emits an outer node
 * holding a text row and a track box with a filled bar, and a divider follows every entry but the
 * last. stats and nowMillis must be set before invoke.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class RecentActivityRenderer implements TripleFunction {
    /**
     * Its daily map supplies the entries: keys are later cast to String labels and values to
     * Number counts.
     */
    public DiagnosticState stats;
    /**
     * Reference instant, in epoch milliseconds, for the Today and Yesterday matching.
     */
    public long nowMillis;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        DiagnosticState stats = this.stats;
        long nowMillis = this.nowMillis;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The mask tests bits 0 and 4; the second flag is false only when bit 4 is set and bit 0
        // is clear, which is the one case that lets the composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextStyle titleStyle = ((qt3) composer.consume(st3.a)).h;
            u23.b("Recent activity", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
            Iterable sortedEntries = CollectionsKt.sortedWith((Iterable) stats.daily.entrySet(), new EntryComparator(15));
            // collectionSizeOrDefault uses the source size when it is a Collection and 10
            // otherwise.
            ArrayList days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Each Pair3 is read later as first = label and second = count.
                days.add(new Pair3(key, value));
            }
            // largest daily count, used to scale the bars
            Iterator iterator = days.iterator();
            Integer maxCount;
            if (!iterator.hasNext()) {
                maxCount = null;
            } else {
                maxCount = ((Number) ((Pair3) iterator.next()).second).intValue();
                while (iterator.hasNext()) {
                    Integer count = ((Number) ((Pair3) iterator.next()).second).intValue();
                    // Only a strictly larger count replaces the current maximum, so ties keep the
                    // first one.
                    if (maxCount.compareTo(count) < 0) {
                        maxCount = count;
                    }
                }
            }
            int scaleMax;
            if (maxCount != null) {
                int maxValue = maxCount;
                // Clamped to at least 1 so the bar fraction never divides by zero; for example,
                // counts 0 and 0 give a maximum of 0, scaleMax becomes 1, and every bar has width
                // 0.
                scaleMax = maxValue < 1 ? 1 : maxValue;
            } else {
                scaleMax = 1;
            }
            int size = days.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = days.get(position);
                position++;
                int nextIndex = index + 1;
                // index goes negative only after wrapping past Integer.MAX_VALUE, and that case
                // ends in a throw.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Pair3 day = (Pair3) item;
                String label = (String) day.first;
                int wordCount = ((Number) day.second).intValue();
                // Outer node for one entry; the same sequence (startReusableNode, create or reuse,
                // then the setters) repeats for the inner row and the track box.
                MeasurePolicy columnPolicy = wy.a(wf.f(6.0F), s11.d0, composer, 6);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals = composer.currentLocals();
                Modifier modifierRoot = Modifier.Companion;
                Modifier columnModifier = v6.a0(composer, modifierRoot);
                Function0 factory = az.b;
                composer.startReusableNode();
                // While inserting, a new node is created from factory; otherwise the existing node
                // at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = az.f;
                NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                Function2 setLocals = az.e;
                NodeUpdates.set(setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                Function2 setKeyHash = az.g;
                NodeUpdates.set(setKeyHash, composer, keyHashValue);
                Function1 applyKeyHash = az.h;
                // Only this outer node runs the applyKeyHash step; the row and box nodes just set
                // the hash.
                NodeUpdates.apply(composer, applyKeyHash);
                Function2 setModifier = az.d;
                NodeUpdates.set(setModifier, composer, columnModifier);
                Modifier rowModifier = w73.f(modifierRoot, 1.0F);
                Alignment.Vertical centerVertically = s11.b0;
                MeasurePolicy rowPolicy = ht2.a(wf.a, centerVertically, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap rowLocals = composer.currentLocals();
                Modifier rowMaterialized = v6.a0(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdates.set(setLocals, composer, rowLocals);
                NodeUpdates.set(setKeyHash, composer, rowKeyHash);
                NodeUpdates.set(setModifier, composer, rowMaterialized);
                Locale locale = Locale.getDefault();
                TimeZone zone = TimeZone.getDefault();
                // Labels are matched as strings, so map keys must use the same format that
                // LayoutState.formatDate produces.
                if (label.equals(LayoutState.formatDate(nowMillis, zone))) {
                    label = "Today";
                } else {
                    Locale rootLocale = Locale.ROOT;
                    Calendar yesterday = Calendar.getInstance(zone, rootLocale);
                    yesterday.setTimeInMillis(nowMillis);
                    // Field 6 is Calendar.DAY_OF_YEAR, so adding -1 steps back one calendar day
                    // and rolls over year boundaries.
                    yesterday.add(6, -1);
                    if (label.equals(LayoutState.formatDate(yesterday.getTimeInMillis(), zone))) {
                        label = "Yesterday";
                    } else {
                        // label is expected as year-month-day
                        List parts = StringsKt.split(label, new char[]{'-'}, false, 0);
                        Long dayMillis;
                        // A label that does not split into exactly three integer parts stays as it
                        // is.
                        if (parts.size() == 3) {
                            Integer yearValue = StringsKt.toIntOrNull((String) parts.get(0));
                            if (yearValue != null) {
                                int year = yearValue;
                                Integer monthValue = StringsKt.toIntOrNull((String) parts.get(1));
                                if (monthValue != null) {
                                    int month = monthValue;
                                    Integer dayValue = StringsKt.toIntOrNull((String) parts.get(2));
                                    if (dayValue != null) {
                                        int dayOfMonth = dayValue;
                                        // A month outside 1–12 or a day outside 1–31 leaves
                                        // dayMillis null, so the raw label is shown.
                                        if (1 <= month && month < 13 && 1 <= dayOfMonth && dayOfMonth < 32) {
                                            Calendar noon = Calendar.getInstance(zone, rootLocale);
                                            noon.clear();
                                            // clear() resets every field first, and Calendar
                                            // months are zero-based, hence month - 1; for example,
                                            // parts year, 3, 5 give month index 2, day 5, at
                                            // 12:00:00.
                                            noon.set(year, month - 1, dayOfMonth, 12, 0, 0);
                                            dayMillis = noon.getTimeInMillis();
                                        } else {
                                            dayMillis = null;
                                        }
                                    } else {
                                        dayMillis = null;
                                    }
                                } else {
                                    dayMillis = null;
                                }
                            } else {
                                dayMillis = null;
                            }
                        } else {
                            dayMillis = null;
                        }
                        if (dayMillis != null) {
                            long longValue = dayMillis;
                            // Style 2 is DateFormat.MEDIUM, rendered in the default locale
                            // captured above.
                            label = DateFormat.getDateInstance(2, locale).format(new Date(longValue));
                        }
                    }
                }
                CompositionLocal typographyKey = st3.a;
                u23.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((qt3) composer.consume(typographyKey)).k, composer, 0, 0, 131070);
                Locale countLocale = Locale.getDefault();
                String countText;
                // Only exactly 1 is singular; 0 and every other count use locale-grouped digits,
                // for example 1234 becomes "1,234 words" in an English locale.
                if (wordCount == 1) {
                    countText = "1 word";
                } else {
                    String formatted = NumberFormat.getIntegerInstance(countLocale).format(wordCount);
                    countText = formatted.concat(" words");
                }
                TextStyle bodyStyle = ((qt3) composer.consume(typographyKey)).k;
                u23.b(countText, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572864, 0, 131006);
                // Closes the text row node.
                composer.endGroup(true);
                Modifier trackSize = w73.h(w73.f(modifierRoot, 1.0F), 6.0F);
                CompositionLocal colorsKey = py.a;
                // The track takes color r from the consumed colors object, and the bar inside
                // takes color a, both shaped by bt2.a(4.0F).
                Modifier trackModifier = bb4.y(trackSize, ((ny) composer.consume(colorsKey)).r, bt2.a(4.0F));
                MeasurePolicy boxPolicy = km.c(s11.R, false);
                int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap boxLocals = composer.currentLocals();
                Modifier boxMaterialized = v6.a0(composer, trackModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdates.set(setLocals, composer, boxLocals);
                NodeUpdates.set(setKeyHash, composer, boxKeyHash);
                NodeUpdates.set(setModifier, composer, boxMaterialized);
                // The bar's fraction is wordCount / scaleMax as a float, for example 30 of a
                // maximum 120 gives 0.25, passed to the same w73.f call that gets 1.0F for the
                // track.
                BoxKt.Box(bb4.y(w73.h(w73.f(modifierRoot, (float) wordCount / scaleMax), 6.0F), ((ny) composer.consume(colorsKey)).a, bt2.a(4.0F)), composer, 0);
                // The first endGroup closes the track box and the second closes the outer node.
                composer.endGroup(true);
                composer.endGroup(true);
                // A divider follows every entry except the last, and the empty else group under
                // its own key keeps the group structure consistent between the two cases.
                if (index != days.size() - 1) {
                    composer.startReplaceGroup(1743422464);
                    BufferKt.divider(b74.Q(modifierRoot, 0.0F, 4.0F, 1), 0.0F, 0L, composer, 6, 6);
                } else {
                    composer.startReplaceGroup(-1788417919);
                }
                // Closes whichever replace group was just started.
                composer.endGroup(false);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
