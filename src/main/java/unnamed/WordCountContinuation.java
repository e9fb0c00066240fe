/*
 * Updates the usage statistics stored as JSON in preferences for one transcription. It reads the
 * stored stats and counts words in text. If there are any words, it adds them to the day of
 * audioMillis, adjusts the streaks and totals and moves the last day key. It then writes every
 * stat back as JSON under the same key. invoke builds a fresh instance that holds the preferences
 * and runs it right away.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class WordCountContinuation extends SuspendBlock implements Function2 {
    public final String text;
    public final Long reportedMillis;
    public final long audioMillis;
    public Object result;

    public WordCountContinuation(String str,
                                 Long l,
                                 long j,
                                 Continuation continuation) {
        // Arity 2 matches invoke, which takes the preferences and the continuation.
        super(2, continuation);
        this.text = str;
        this.reportedMillis = l;
        this.audioMillis = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences prefs = (MutablePreferences) obj;
        // create copies the captured values and stores the preferences in result. invokeSuspend
        // reads them back from there.
        WordCountContinuation continuation = (WordCountContinuation) create((Continuation) obj2, prefs);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Long l = this.reportedMillis;
        long j = this.audioMillis;
        WordCountContinuation created = new WordCountContinuation(this.text, l, j, continuation);
        created.result = obj;
        return created;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            MutablePreferences prefs = (MutablePreferences) this.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume value is rethrown here before any preference is read.
            ResultKt.throwOnFailure(obj);
            DiagnosticState stats = LayoutState.parseUsageStats((String) prefs.get(UsageStatsRepository.USAGE_STATS_KEY));
            String lastDayKey = stats.lastDayKey;
            String text = this.text;
            text.getClass();
            // Text is trimmed first, so text with only whitespace counts zero words.
            String trimmed = StringUtils.trim(text).toString();
            int length = trimmed.length();
            int zero = 0;
            int wordCount;
            if (length == 0) {
                wordCount = 0;
            } else {
                // Count word segments that contain at least one letter or digit.
                BreakIterator wordInstance = BreakIterator.getWordInstance(Locale.ROOT);
                wordInstance.setText(trimmed);
                int first = wordInstance.first();
                int next = wordInstance.next();
                wordCount = 0;
                // next returns -1 after the last boundary. For example, "Hi, 42 !" splits into
                // "Hi", ",", " ", "42", " ", "!", which counts 2.
                while (next != -1) {
                    String word = trimmed.substring(first, next);
                    for (int index = 0; index < word.length(); index++) {
                        if (Character.isLetterOrDigit(word.charAt(index))) {
                            wordCount++;
                            break;
                        }
                    }
                    int following = wordInstance.next();
                    first = next;
                    next = following;
                }
            }
            // With no words, the stats are written back unchanged.
            if (wordCount != 0) {
                TimeZone zone = TimeZone.getDefault();
                zone.getClass();
                // The day bucket comes from audioMillis in the device's default time zone, not
                // from reportedMillis.
                String dayKey = LayoutState.formatDate(this.audioMillis, zone);
                Map daily = stats.daily;
                daily.getClass();
                LinkedHashMap map = new LinkedHashMap(daily);
                Integer existing = (Integer) map.get(dayKey);
                // The words are added to that day's running count. For example, 10 stored plus 5
                // new gives 15.
                map.put(dayKey, (existing != null ? existing.intValue() : 0) + wordCount);
                int streak = stats.currentStreak;
                lastDayKey.getClass();
                // The streak depends on the day gap. A gap of 1 extends it, and a gap from -7
                // through 0 keeps it, raised to at least 1. Any other gap, an unreadable key or an
                // empty key resets it to 1.
                if (lastDayKey.length() != 0) {
                    Integer gap = LayoutState.daysBetween(lastDayKey, dayKey);
                    if (gap != null) {
                        int intValue = gap.intValue();
                        if (intValue >= -7) {
                            if (intValue <= 0) {
                                if (streak < 1) {
                                    streak = 1;
                                }
                            } else if (intValue == 1) {
                                // A negative stored streak counts as 0 here, so 3 becomes 4 and -2
                                // becomes 1.
                                streak = (streak >= 0 ? streak : zero) + 1;
                            } else {
                                streak = 1;
                            }
                        } else {
                            streak = 1;
                        }
                    } else {
                        streak = 1;
                    }
                } else {
                    streak = 1;
                }
                long totalWords = stats.totalWords + wordCount;
                // Each call that finds words counts as one transcription.
                long totalTranscriptions = 1L + stats.totalTranscriptions;
                long audioTotal = stats.totalAudioMillis;
                Long reported = this.reportedMillis;
                long addedMillis = 0;
                if (reported != null) {
                    long longValue = reported.longValue();
                    // A null or negative reported duration adds nothing to the audio total.
                    if (longValue >= 0) addedMillis = longValue;
                }
                long newAudioTotal = audioTotal + addedMillis;
                if (LayoutState.isValidDate(lastDayKey)) {
                    Integer gap = LayoutState.daysBetween(lastDayKey, dayKey);
                    // The last day key moves forward when dayKey sorts after it as a string, or
                    // when the gap is below -7. It stays put when dayKey is an earlier day within
                    // a week.
                    if ((gap != null && gap.intValue() < -7) || ((Comparable) lastDayKey).compareTo((Object) dayKey) < 0) {
                        lastDayKey = dayKey;
                    }
                } else {
                    lastDayKey = dayKey;
                }
                // The best streak never drops below its stored value.
                int max = Math.max(stats.bestStreak, streak);
                stats = new DiagnosticState(totalWords, totalTranscriptions, newAudioTotal, lastDayKey, streak, max, LayoutState.toLinkedMap(map));
            }
            Preferences.Key key = UsageStatsRepository.USAGE_STATS_KEY;
            JSONObject json = new JSONObject();
            json.put("totalWords", stats.totalWords);
            json.put("totalTranscriptions", stats.totalTranscriptions);
            json.put("totalAudioMillis", stats.totalAudioMillis);
            json.put("lastDayKey", stats.lastDayKey);
            json.put("currentStreak", stats.currentStreak);
            json.put("bestStreak", stats.bestStreak);
            JSONObject dailyJson = new JSONObject();
            // The daily counts are written as ints in a nested "daily" object.
            for (Map.Entry entry : (Set<Map.Entry>) stats.daily.entrySet()) {
                dailyJson.put((String) entry.getKey(), ((Number) entry.getValue()).intValue());
            }
            json.put("daily", dailyJson);
            String encoded = json.toString();
            encoded.getClass();
            // The encoded JSON overwrites whatever was stored under the key.
            prefs.set(key, encoded);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves this method unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
