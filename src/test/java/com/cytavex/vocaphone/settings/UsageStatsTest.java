/*
 * Points a UsageStatsRepository at the usage-stats DataStore by hand and records dictations at
 * noon on chosen days. After each one, it decodes the stored string with
 * LayoutState.parseUsageStats into a DiagnosticState. The tests check word counts, totals, current
 * and best streak, and the seven-day window of daily counts. @After empties the store so each test
 * starts fresh.
 */
package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.datastore.preferences.core.Preferences;

import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DataStores;
import unnamed.DiagnosticState;
import unnamed.LayoutState;
import unnamed.UsageStatsRepository;

/** Dictated words are counted into usage_stats_v1, with the day streak, and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsageStatsTest {
    private UsageStatsRepository repository;

    private static long noonOf(int day) {
        // Noon in the system time zone keeps each timestamp well inside its local day, so the day
        // keys match the day number given.
        return LocalDate.of(2026, 1, day).atStartOfDay(ZoneId.systemDefault()).plusHours(12).toInstant().toEpochMilli();
    }

    private DiagnosticState record(String text, Long audioMillis, long at) throws Exception {
        // Each check reads what was persisted and not what the repository holds in memory.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.queryUsageStats(text, audioMillis, at, c));
        Preferences prefs = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(repository.dataStore.getData(), c));
        // The stored value is a single string under USAGE_STATS_KEY, parsed back here.
        return LayoutState.parseUsageStats((String) prefs.get(UsageStatsRepository.USAGE_STATS_KEY));
    }

    /** The usage store lives as long as the test process: each test starts on an empty one. */
    @org.junit.After
    public void clear() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(
                DataStores.getUsageStatsDataStore(RuntimeEnvironment.getApplication()), (prefs, c2) -> {
                    ((androidx.datastore.preferences.core.MutablePreferences) prefs).clear();
                    // The edit block must return Unit when called from Java.
                    return kotlin.Unit.INSTANCE;
                }, c));
    }

    @Test
    public void wordsAndStreakAreStoredAndReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        repository = new UsageStatsRepository();
        // Must be set before the first record call; record and clear both use this same store.
        repository.dataStore = DataStores.getUsageStatsDataStore(app);

        DiagnosticState first = record("Hi, you!", 1500L, noonOf(5));
        // "Hi, you!" counts as two words, and the first day starts a streak of one.
        assertEquals(2L, first.totalWords);
        assertEquals(1, first.currentStreak);
        assertEquals("2026-01-05", first.lastDayKey);

        // The next day continues the streak; punctuation is no word.
        DiagnosticState second = record("One more , test", null, noonOf(6));
        // The lone comma is not counted, so 2 + 3 = 5 words. A null audio length adds nothing,
        // which leaves the 1500 ms from the first record.
        assertEquals(5L, second.totalWords);
        assertEquals(2L, second.totalTranscriptions);
        assertEquals(1500L, second.totalAudioMillis);
        assertEquals(2, second.currentStreak);

        // A gap of two days starts the streak over, the best streak stays.
        DiagnosticState third = record("again", 0L, noonOf(8));
        // Day 8 follows day 6 with day 7 skipped, so the current streak drops to 1 while the best
        // stays at 2.
        assertEquals(1, third.currentStreak);
        assertEquals(2, third.bestStreak);

        // loadUsageStats starts the counts over, so the total after the blank text below is zero
        // and not the earlier total.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.loadUsageStats(c));
        // Text made only of spaces counts as no words.
        assertEquals(0L, record("   ", 0L, noonOf(9)).totalWords);
    }

    @Test
    public void theDailyCountsKeepTheLatestSevenDays() throws Exception {
        repository = new UsageStatsRepository();
        repository.dataStore = DataStores.getUsageStatsDataStore(RuntimeEnvironment.getApplication());
        DiagnosticState stats = null;
        // Eight days in a row, 10 through 17, with one word each.
        for (int day = 10; day <= 17; day++) {
            stats = record("word", 0L, noonOf(day));
        }
        // Only seven day entries remain: the newest day keeps its count of 1 and the oldest, day
        // 10, is dropped.
        assertEquals(7, stats.daily.size());
        assertEquals(1, stats.daily.get("2026-01-17"));
        assertEquals(null, stats.daily.get("2026-01-10"));
    }
}
