/*
 * Renders a "Recent activity" section: a header, then one entry per key of wordCounts.map in the
 * order the ScoreComparator sort gives. Each entry shows a date label, a word count and a
 * horizontal bar. The map entries are first copied into Pair3 objects, and the largest count fixes
 * the bar scale. Each entry then emits a column node that holds a row node (label and count text)
 * above a track box whose inner fill is weighted by count over that scale. Dividers separate the
 * entries, with none after the last. nowMillis must be set before invoke, because it decides which
 * key reads as Today or Yesterday.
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

/**
 * Content lambda whose two public fields are its inputs; invoke reads each of them once into a
 * local, so changing a field only affects later invocations.
 */
public final class DailyWordCountList implements ContentFunction {

    /**
     * Keys are read as date strings for the labels and values as Numbers through intValue, so any
     * other key or value type fails with a ClassCastException.
     */
    public WordStats wordCounts;
    /**
     * Reference instant in epoch milliseconds, compared in the default time zone to pick the Today
     * and Yesterday labels.
     */
    public long nowMillis;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        WordStats wordCounts = this.wordCounts;
        long nowMillis = this.nowMillis;
        // The untyped parameters are cast to the scope, the composer and the change mask; a wrong
        // type fails here with a ClassCastException.
        Scope2 colLayout = (Scope2) p1;
        UiComposer composer = (UiComposer) p2;
        int bitMask = (Integer) p3;
        colLayout.getClass();
        // Content is emitted only when composer.shouldUpdate agrees, fed by bit 0 and bits 0x11 of
        // the mask; otherwise the else branch skips to the group end and the earlier output stays.
        if (composer.shouldUpdate(bitMask & 1, (bitMask & 0x11) != 16)) {
            TextStyleSpec headerStyle = ((TextStyles) composer.consume(TypographyResolver.key)).headerStyle;
            TextBlock.render("Recent activity", null, 0L, 0L, TextColors.HEADING, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572870, 0, 131006);
            wordCounts.getClass();
            // This sort order becomes the row order and also decides which row counts as last and
            // gets no divider.
            Iterable entries = ListHelpers.sortedWith((Iterable) wordCounts.map.entrySet(), new ScoreComparator((byte) 23));
            ArrayList<Pair3> pairs = new ArrayList<>(CollectionHelpers.sizeOrDefault(entries, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                pairs.add(new Pair3(key, value));
            }

            // the busiest day sets the full width of the bars
            Iterator<Pair3> pairIter = pairs.iterator();
            // The maximum stays null for an empty map; otherwise it is the largest count, found by
            // comparing each value against the running maximum.
            Integer maxCount;
            if (!pairIter.hasNext()) {
                maxCount = null;
            } else {
                maxCount = ((Number) pairIter.next().second).intValue();
                while (pairIter.hasNext()) {
                    Integer nextCount = ((Number) pairIter.next().second).intValue();
                    if (maxCount.compareTo(nextCount) < 0) {
                        maxCount = nextCount;
                    }
                }
            }
            // The peak is clamped to at least 1 so count / peak never divides by zero: all-zero
            // counts give peak 1 and empty fills, while counts 30 and 120 give peak 120.
            int peak;
            if (maxCount != null) {
                int maxValue = maxCount;
                peak = maxValue < 1 ? 1 : maxValue;
            } else {
                peak = 1;
            }

            int size = pairs.size();
            int index = 0;
            int position = 0;
            // position walks the list, and index numbers the rows separately so the last-row check
            // can compare it with pairs.size() - 1.
            while (position < size) {
                Pair3 pair = pairs.get(position);
                position++;
                int nextIndex = index + 1;
                // Guard against the row index wrapping negative; on overflow, throwIndexOverflow
                // is called.
                if (index < 0) {
                    CollectionHelpers.throwIndexOverflow();
                    throw null;
                }
                String label = (String) pair.first;
                int count = ((Number) pair.second).intValue();

                // column holding the row with date and count and the bar below it
                ColumnPolicy colPolicy = ColumnLayout.column(Spacings.dp(6.0F), VerifiedFileTools.verticalBiasTop, composer, 6);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionRef locals = composer.currentRef();
                EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                Modifier columnModifier = CollectionHelpers.resolveModifier(composer, modifierRoot);
                // Every node follows the same sequence: open a group, reuse or create the node,
                // then set measure policy, locals, key hash and modifier in this order. The group
                // stays open until its matching end(true), so the end calls must mirror these
                // opens.
                composer.startGroup();
                ScopedInvoker nodeConstructor = UiNodes.CONSTRUCTOR;
                if (composer.inserting) {
                    composer.reuseNode(nodeConstructor);
                } else {
                    composer.createNode();
                }
                ComposeContentLambda setPolicy = VerifiedFileTools.kindTen;
                ContentRenderer.setValue(setPolicy, composer, colPolicy);
                ComposeContentLambda setLocals = VerifiedFileTools.kindNineB;
                ContentRenderer.setValue(setLocals, composer, locals);
                ComposeContentLambda setKeyHash = VerifiedFileTools.kindEleven;
                ContentRenderer.setValue(setKeyHash, composer, Integer.valueOf(keyHash));
                ContentRenderer.endNode(composer);
                ComposeContentLambda setModifier = VerifiedFileTools.kindEight;
                ContentRenderer.setValue(setModifier, composer, columnModifier);

                // The row takes weight 1 inside the column and lays the label and count out with
                // the shared arrangement, aligned to the start.
                Modifier rowModifier = Sizes.weight(modifierRoot, 1.0F);
                AlignmentSpec rowAlignment = VerifiedFileTools.horizontalBiasStart;
                RowMeasure rowPolicy = PairMemo.rememberPair(Spacings.arrangement, rowAlignment, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionRef rowLocals = composer.currentRef();
                Modifier rowResolved = CollectionHelpers.resolveModifier(composer, rowModifier);
                composer.startGroup();
                if (composer.inserting) {
                    composer.reuseNode(nodeConstructor);
                } else {
                    composer.createNode();
                }
                ContentRenderer.setValue(setPolicy, composer, rowPolicy);
                ContentRenderer.setValue(setLocals, composer, rowLocals);
                // This sets the key hash like the column's setter call did, but goes through
                // StringFormatter.setKeyHash.
                StringFormatter.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                ContentRenderer.setValue(setModifier, composer, rowResolved);

                // keys are dates; today and yesterday get words, other valid dates a localized form
                Locale locale = Locale.getDefault();
                TimeZone zone = TimeZone.getDefault();
                // This matches only if formatDate yields the same string shape as the map keys;
                // otherwise neither word label fires and the key goes to the parser below.
                if (label.equals(LayoutState.formatDate(nowMillis, zone))) {
                    label = "Today";
                } else {
                    // Subtracting one DAY_OF_YEAR through Calendar handles month and year
                    // rollover, so the first of a month still finds the last day of the previous
                    // one.
                    Calendar cal = Calendar.getInstance(zone, Locale.ROOT);
                    cal.setTimeInMillis(nowMillis);
                    cal.add(Calendar.DAY_OF_YEAR, -1);
                    if (label.equals(LayoutState.formatDate(cal.getTimeInMillis(), zone))) {
                        label = "Yesterday";
                    } else {
                        // The label must split into exactly three integer parts (year, month, day)
                        // with month 1 to 12 and day 1 to 31. Anything else keeps the raw key as
                        // the label. The range check ignores month length, and the default lenient
                        // Calendar rolls an overflowing day into the next month.
                        List parts = StringUtils.split(label, new char[]{'-'}, 6);
                        Long dayMillis = null;
                        if (parts.size() == 3) {
                            Integer year = StringMatchUtils.toIntOrNull((String) parts.get(0));
                            if (year != null) {
                                Integer month = StringMatchUtils.toIntOrNull((String) parts.get(1));
                                if (month != null) {
                                    Integer day = StringMatchUtils.toIntOrNull((String) parts.get(2));
                                    if (day != null) {
                                        if (1 <= month && month < 13 && 1 <= day && day < 32) {
                                            // The fields are cleared and the hour fixed at 12, so
                                            // nothing from the current time leaks into the instant
                                            // that gets formatted.
                                            Calendar dayCal = Calendar.getInstance(zone, Locale.ROOT);
                                            dayCal.clear();
                                            dayCal.set(year, month - 1, day, 12, 0, 0);
                                            dayMillis = dayCal.getTimeInMillis();
                                        }
                                    }
                                }
                            }
                        }
                        if (dayMillis != null) {
                            // The medium date style follows the default locale, so the same key
                            // reads differently across locales.
                            label = DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(new Date(dayMillis));
                        }
                    }
                }
                LocalKey typographyKey = TypographyResolver.key;
                TextBlock.render(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyKey)).captionStyle, composer, 0, 0, 131070);
                Locale countLocale = Locale.getDefault();
                String countText;
                // A count of exactly 1 gets the singular; any other count is grouped by the
                // locale, so 1500 becomes "1,500 words" in an English locale and 0 becomes "0
                // words".
                if (count == 1) {
                    countText = "1 word";
                } else {
                    String formatted = NumberFormat.getIntegerInstance(countLocale).format(count);
                    countText = formatted.concat(" words");
                }
                TextStyleSpec countStyle = ((TextStyles) composer.consume(typographyKey)).captionStyle;
                TextBlock.render(countText, null, 0L, 0L, TextColors.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 1572864, 0, 131006);
                // Closes the row group opened for label and count.
                composer.end(true);

                // bar track with a fill proportional to the day's count
                Modifier trackModifier = Sizes.height(Sizes.weight(modifierRoot, 1.0F), 6.0F);
                LocalKey colorKey = ColorLocals.key;
                Modifier trackBackground = Backgrounds.background(trackModifier, ((ColorPalette) composer.consume(colorKey)).trackColor, CornerShapes.rounded(4.0F));
                BoxPolicy boxPolicy = BoxContainer.measurePolicy(VerifiedFileTools.topStart, false);
                int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionRef boxLocals = composer.currentRef();
                Modifier boxResolved = CollectionHelpers.resolveModifier(composer, trackBackground);
                composer.startGroup();
                if (composer.inserting) {
                    composer.reuseNode(nodeConstructor);
                } else {
                    composer.createNode();
                }
                ContentRenderer.setValue(setPolicy, composer, boxPolicy);
                ContentRenderer.setValue(setLocals, composer, boxLocals);
                StringFormatter.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                ContentRenderer.setValue(setModifier, composer, boxResolved);
                // The fill weight is count / peak, so 30 words against a peak of 120 fill a
                // quarter of the track and the busiest day fills all of it.
                BoxContainer.box(Backgrounds.background(Sizes.height(Sizes.weight(modifierRoot, (float) count / peak), 6.0F), ((ColorPalette) composer.consume(colorKey)).accentColor, CornerShapes.rounded(4.0F)), composer, 0);
                // The first end closes the track box and the second closes the column, matching
                // the two groups still open.
                composer.end(true);
                composer.end(true);
                // The two replace groups have distinct keys, so the composer can tell rows with a
                // divider from the last row without one; the end(false) below closes whichever was
                // opened.
                if (index != pairs.size() - 1) {
                    composer.startReplaceGroup(1743422464);
                    Dividers.divider(Dividers.padding(modifierRoot, 0.0F, 4.0F, 1), 0.0F, 0L, composer, 6, 6);
                } else {
                    composer.startReplaceGroup(-1788417919);
                }
                composer.end(false);
                index = nextIndex;
            }
        } else {
            // No update was needed, so the previously emitted content is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
