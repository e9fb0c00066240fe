package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Reading and day arithmetic of the usage statistics (usage_stats_v1): the JSON that
 * WordCountContinuation writes, day keys as yyyy-MM-dd in a given zone, and the daily counts cut
 * to the latest seven days. (LayoutState, a merge of unrelated helpers that stays out of the
 * build, carries the same rules as parseUsageStats, formatDate, daysBetween, isValidDate and
 * toLinkedMap.)
 */
public final class ParserFactory {
    private ParserFactory() {
    }

    /** Null, blank or unreadable text gives empty statistics; negative counters read as 0. */
    public static DiagnosticState parseStats(String text) {
        if (text == null || StringUtils.isBlank(text)) {
            return new DiagnosticState();
        }
        try {
            JSONObject json = new JSONObject(text);
            Map daily = dailyCounts(json.optJSONObject("daily"));
            String lastDayKey = json.optString("lastDayKey");
            if (!isValidDayKey(lastDayKey)) {
                // Falls back to the latest valid day of the daily counts, or "" without one.
                lastDayKey = "";
                for (Object key : daily.keySet()) {
                    if (isValidDayKey((String) key) && lastDayKey.compareTo((String) key) < 0) {
                        lastDayKey = (String) key;
                    }
                }
            }
            return new DiagnosticState(Math.max(0L, json.optLong("totalWords", 0L)),
                    Math.max(0L, json.optLong("totalTranscriptions", 0L)),
                    Math.max(0L, json.optLong("totalAudioMillis", 0L)), lastDayKey,
                    Math.max(0, json.optInt("currentStreak", 0)), Math.max(0, json.optInt("bestStreak", 0)), daily);
        } catch (Exception e) {
            return new DiagnosticState();
        }
    }

    /** The statistics as the usage store's flow reads them; see parseStats. */
    public static DiagnosticState parseName(String text) {
        return parseStats(text);
    }

    /** Only positive counts are kept, cut to the latest seven days. */
    private static Map dailyCounts(JSONObject json) {
        if (json == null) {
            return Collections.emptyMap();
        }
        Map counts = new LinkedHashMap();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            int count = json.optInt(key, 0);
            if (count > 0) {
                counts.put(key, count);
            }
        }
        return freeze(counts);
    }

    /** The calendar day of millis in zone, as yyyy-MM-dd. */
    public static String dayKey(long millis, TimeZone zone) {
        Calendar calendar = Calendar.getInstance(zone, Locale.ROOT);
        calendar.setTimeInMillis(millis);
        return String.format(Locale.ROOT, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Days from from to to, negative when to is earlier; null if either is no date. */
    public static Integer daysBetween(String from, String to) {
        try {
            return (int) (LocalDate.parse(to).toEpochDay() - LocalDate.parse(from).toEpochDay());
        } catch (Exception e) {
            return null;
        }
    }

    /** True for a non-empty ISO date such as 2000-01-31. */
    public static boolean isValidDayKey(String text) {
        if (text.length() == 0) {
            return false;
        }
        try {
            LocalDate.parse(text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Seven or fewer days are copied as they are; more keep the latest seven, newest first. */
    public static Map freeze(Map counts) {
        if (counts.size() <= 7) {
            return new LinkedHashMap(counts);
        }
        List<Map.Entry> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> ((String) b.getKey()).compareTo((String) a.getKey()));
        Map latest = new LinkedHashMap();
        for (Map.Entry entry : entries.subList(0, 7)) {
            latest.put(entry.getKey(), entry.getValue());
        }
        return latest;
    }
}
