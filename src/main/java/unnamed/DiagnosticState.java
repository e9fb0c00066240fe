package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The usage statistics kept under usage_stats_v1: words and transcriptions so far, the audio they
 * took, the last day with dictation (yyyy-MM-dd, "" for none), the current and best streaks in
 * days, and the words per day for the latest days.
 */
public final class DiagnosticState {
    public final long totalWords;
    public final long totalTranscriptions;
    public final long totalAudioMillis;
    public final String lastDayKey;
    public final int currentStreak;
    public final int bestStreak;
    public final Map daily;

    public DiagnosticState(long totalWords, long totalTranscriptions, long totalAudioMillis, String lastDayKey,
                           int currentStreak, int bestStreak, Map daily) {
        this.totalWords = totalWords;
        this.totalTranscriptions = totalTranscriptions;
        this.totalAudioMillis = totalAudioMillis;
        this.lastDayKey = lastDayKey;
        this.currentStreak = currentStreak;
        this.bestStreak = bestStreak;
        this.daily = daily;
    }

    /** No statistics yet. */
    public DiagnosticState() {
        this(0L, 0L, 0L, "", 0, 0, Collections.emptyMap());
    }

    /** Words per minute of recorded audio; 0 before any audio was counted. */
    public double wordsPerMinute() {
        return totalAudioMillis <= 0L ? 0.0 : totalWords / (totalAudioMillis / 60000.0);
    }

    /**
     * The streak in days as it stands at now (device time zone): the current streak while the last
     * day with dictation is today or yesterday (or later, as the count keeps it), 0 once a day is missed.
     */
    public int daysSince(long now) {
        Integer gap = LayoutState.daysBetween(lastDayKey, LayoutState.formatDate(now, java.util.TimeZone.getDefault()));
        return gap != null && gap <= 1 ? currentStreak : 0;
    }
}
