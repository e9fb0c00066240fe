package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import java.util.Arrays;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.DataStores;
import unnamed.DiagnosticState;
import unnamed.SettingsPages;
import unnamed.LayoutState;
import unnamed.SettingsPage;
import unnamed.VocaPhoneSettings;

/** The stats page reads the usage statistics (usage_stats_v1) and shows words, speaking speed, the streak and the recent activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsPageTest {
    private SettingsPageTestSupport ui;

    @After
    public void clear() throws Exception {
        ui.clearStores();
    }

    @Test
    public void theStoredUsageStatisticsAreShown() throws Exception {
        ui = new SettingsPageTestSupport();
        String today = LayoutState.formatDate(System.currentTimeMillis(), TimeZone.getDefault());
        String yesterday = LayoutState.formatDate(System.currentTimeMillis() - 86_400_000L, TimeZone.getDefault());
        String stats = "{\"totalWords\":1200,\"totalTranscriptions\":4,\"totalAudioMillis\":600000,\"lastDayKey\":\"" + today
                + "\",\"currentStreak\":3,\"bestStreak\":5,\"daily\":{\"" + yesterday + "\":1050,\"" + today + "\":150}}";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(
                DataStores.getUsageStatsDataStore(ui.activity.getApplication()), (prefs, c2) -> {
                    prefs.set(PreferencesKeys.stringKey("usage_stats_v1"), stats);
                    return Unit.INSTANCE;
                }, c));

        // The page as it shows what the usage store holds (read here first: a composition's first pass
        // runs at once, a later one may get no frames in a later test of the process).
        SettingsPages pages = ui.pages();
        DiagnosticState read = (DiagnosticState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(pages.getUsageStats(), c));
        ui.show((composer, changed) -> {
            ColumnScope column = ColumnScopeInstance.INSTANCE;
            pages.content(SettingsPage.STATS, new VocaPhoneSettings(), read, SettingsPageTestSupport.pageState(SettingsPage.STATS))
                    .invoke(column, unnamed.Composer.of(composer), 0);
            return SettingsPageTestSupport.unit();
        });
        // 1,200 words in ten minutes of audio: 120 words a minute; the last day is today, so the streak stands.
        assertTrue(ui.texts().toString(), ui.texts().containsAll(Arrays.asList(
                "DICTATION STATS", "1,200 words captured", "120.0", "WPM", "3-day streak", "Speaking Speed",
                "Recent activity", "Today", "150 words", "Yesterday", "1,050 words")));
        // The latest day first.
        assertTrue(ui.texts().toString(), ui.texts().indexOf("Today") < ui.texts().indexOf("Yesterday"));
    }
}
