/*
 * Composable content that draws three settings rows, Snippets, Personal dictionary and Stats, with
 * spacers after the first two. Each row has a subtitle built from the settings or the streak
 * tracker. Each row's action is a DashboardAction remembered in the composer and rebuilt whenever
 * the callback field changes, so all three stay bound to the current callback. The fields must be
 * set before invoke runs; the first argument is only null-checked.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.text.NumberFormat;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DashboardSection implements Function3 {
    /**
     * Passed to daysSince. The streak subtitle appears only when daysSince returns more than 0 for
     * it.
     */
    public long streakOrigin;
    public DiagnosticState streakTracker;
    public Function1 callback;
    public VocaPhoneSettings state;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        p1.getClass();
        Composer composer = (Composer) p2;
        int k0 = (Integer) p3;
        // When k0 & 0x11 equals 16, meaning bit 4 is set and bit 0 is clear, false is passed as
        // the second argument, and a false result skips the group.
        if (composer.shouldExecute(k0 & 1, (k0 & 0x11) != 16)) {
            String s = Plurals.format("snippet", state.snippets.size());
            var c = this.callback;
            boolean n0 = composer.changed(c);
            Object r1 = composer.rememberedValue();
            // Rebuilt when changed(c) reports a new callback or nothing is stored yet. Tags 6, 7
            // and 8 tell the three rows' actions apart, and reusing k0 for the tag comes after its
            // flags were last read.
            if (n0 || r1 == Colors.empty) {
                k0 = 6;
                r1 = new DashboardAction((byte) k0);
                ((DashboardAction) r1).callback = c;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(r1);
            }

            ActionHelper.settingsRow("Snippets", (Action) r1, null, s, com.cytavex.vocaphone.R.drawable.ic_snippets, composer, 6, 4);
            ActionHelper.spacer(6, 0, composer, true);
            VocaPhoneSettings state = this.state;
            // The count is the size of a copy of the words split from personalDictionary, passed
            // with "word" to Plurals.format.
            s = Plurals.format("word", CollectionUtils.copyOf(TextWords.split(state.personalDictionary)).size());
            n0 = composer.changed(c);
            r1 = composer.rememberedValue();
            if (n0 || r1 == Colors.empty) {
                k0 = 7;
                r1 = new DashboardAction((byte) k0);
                ((DashboardAction) r1).callback = c;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(r1);
            }

            ActionHelper.settingsRow("Personal dictionary", (Action) r1, null, s, com.cytavex.vocaphone.R.drawable.ic_dictionary, composer, 6, 4);
            ActionHelper.spacer(6, 0, composer, true);
            var tracker = this.streakTracker;
            tracker.getClass();
            // Example in a US locale: 1234 total words and 5 days give "1,234 words" and "5 days",
            // and StringFormatter.formatAll then gets these with the separator and " streak". A
            // count of exactly 1 uses the singular literal instead.
            if (tracker.daysSince(this.streakOrigin) > 0L) {
                long n = tracker.totalWords;
                String words;
                if (n == 1L) {
                    words = "1 word";
                } else {
                    Locale locale = Locale.getDefault();
                    words = NumberFormat.getIntegerInstance(locale).format(n).concat(" words");
                }
                int days = tracker.daysSince(this.streakOrigin);
                Locale locale = Locale.getDefault();
                String dayText;
                if (days == 1) {
                    dayText = "1 day";
                } else {
                    dayText = NumberFormat.getIntegerInstance(locale).format(days).concat(" days");
                }
                s = StringFormatter.formatAll(words, " \u00b7 ", dayText, " streak");
            } else {
                // Fallback subtitle when daysSince returns 0 or less.
                s = "Words, speaking speed and streaks";
            }

            n0 = composer.changed(c);
            r1 = composer.rememberedValue();
            if (n0 || r1 == Colors.empty) {
                k0 = 8;
                r1 = new DashboardAction((byte) k0);
                ((DashboardAction) r1).callback = c;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(r1);
            }

            ActionHelper.settingsRow("Stats", (Action) r1, null, s, com.cytavex.vocaphone.R.drawable.ic_stats, composer, 6, 4);

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
