/*
 * Emits Compose UI into a column, reading its inputs from the public number and data fields, which
 * must be set before e runs. Variant 0 emits what nz1.k gives for number and then the String name.
 * Any other variant renders a statistics block from a DiagnosticState: word count, speaking speed,
 * and a streak taken from number. Both branches follow the same order. Each checks composer.P,
 * then sets up nodes with an identical sequence of composer and by1 calls before emitting the
 * children.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;

public final class StatsContent implements ir0 {
    /**
     * Variant 0 passes this to nz1.k, and the other variant prints it as the streak, e.g. 5 gives
     * "5-day streak".
     */
    public int number;
    /**
     * Cast to String for variant 0 and to DiagnosticState otherwise, so a value of the wrong type
     * throws ClassCastException when e runs.
     */
    public Object data;
    /**
     * Only 0 is matched explicitly, and every other value falls through to the statistics layout.
     */
    public final int variant;

    public StatsContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    int number = this.number;
                    String name = (String) this.data;
                    ColumnScope columnScope = (ColumnScope) obj;
                    ls0 composer = (ls0) obj2;
                    int changed = ((Integer) obj3).intValue();
                    // getClass() throws NullPointerException on a null scope before anything is
                    // emitted.
                    columnScope.getClass();
                    // 17 masks bits 0 and 4. The second argument is false only when bit 4 is set
                    // and bit 0 is clear: changed 16 gives false, while 17 or 0 give true. When P
                    // returns false, the else branch calls composer.S() and emits nothing.
                    if (composer.P(changed & 1, (changed & 17) != 16)) {
                        Alignment.Horizontal horizontal = s11.e0;
                        MeasurePolicy column = wy.a(fe.f(4.0f), horizontal, composer, 54);
                        // Long.hashCode folds the long to an int as (int)(v ^ (v >>> 32)) before
                        // by1.C passes it on with az.g.
                        int id = Long.hashCode(composer.T);
                        CompositionLocalMap density = composer.l();
                        Modifier companion = Modifier.Companion;
                        Modifier materialize = v6.a0(composer, companion);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = az.b;
                        // The a0 call, the choice between k(nodeFactory) and k0() on composer.S,
                        // and the five by1 calls always run in this order. The default branch
                        // repeats the same sequence, so keep the two in step when changing either
                        // one.
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        by1.C(az.f, composer, column);
                        by1.C(az.e, composer, density);
                        by1.C(az.g, composer, Integer.valueOf(id));
                        by1.z(composer, az.h);
                        by1.C(az.d, composer, materialize);
                        sy0.b(nz1.k(number, 0, composer), null, yo2.h(companion, 20.0f), 0L, composer, 440, 8);
                        TextStyle textStyle = ((qt3) composer.j(st3.a)).o;
                        u23.b(name, null, 0L, 0L, null, 0L, Composer.callStatic(TextAlign.class, "box-impl", 3), 0L, 0, false, 3, 0, textStyle, composer, 0, 24576, 113662);
                        composer.p(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            default:
                {
                    DiagnosticState stats = (DiagnosticState) this.data;
                    int newStreak = this.number;
                    ColumnScope scope = (ColumnScope) obj;
                    ls0 composer2 = (ls0) obj2;
                    int changed2 = ((Integer) obj3).intValue();
                    scope.getClass();
                    if (composer2.P(changed2 & 1, (changed2 & 17) != 16)) {
                        Alignment.Vertical verticalBias = r82.b0;
                        // This measure policy takes a vertical alignment and 10.0 spacing, unlike
                        // variant 0's 4.0 policy with horizontal alignment.
                        MeasurePolicy columnPolicy = be2.a(fe.f(10.0f), verticalBias, composer2, 54);
                        int nodeId = Long.hashCode(composer2.T);
                        CompositionLocalMap density2 = composer2.l();
                        Modifier companion2 = Modifier.Companion;
                        Modifier modifier = v6.a0(composer2, companion2);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = az.b;
                        composer2.a0();
                        if (composer2.S) {
                            composer2.k(nodeFactory);
                        } else {
                            composer2.k0();
                        }
                        // The setters are held in locals because the second node set up below
                        // reuses them, together with nodeFactory.
                        Function2 measureParentConstraints = az.f;
                        by1.C(measureParentConstraints, composer2, columnPolicy);
                        Function2 setDensity = az.e;
                        by1.C(setDensity, composer2, density2);
                        Function2 composerInit = az.g;
                        by1.C(composerInit, composer2, Integer.valueOf(nodeId));
                        Function1 composerInit2 = az.h;
                        by1.z(composer2, composerInit2);
                        Function2 setModifier = az.d;
                        by1.C(setModifier, composer2, modifier);
                        // The icon and the title share the long value r82.i(composer2).a, which is
                        // read again into j for the title.
                        ly1.d(com.cytavex.vocaphone.R.drawable.ic_stats, r82.i(composer2).a, composer2, 0);
                        TextStyle textStyle2 = r82.j(composer2).n;
                        long j = r82.i(composer2).a;
                        // Despite its name, textColors holds the semi-bold FontWeight, which the
                        // title, the subtitle and the speed value all reuse.
                        FontWeight textColors = FontWeight.Companion.getSemiBold();
                        u23.b("DICTATION STATS", null, j, 0L, textColors, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 1572870, 0, 131002);
                        // Only the icon and the title lie between the setup above and this
                        // p(true). The subtitle and the word count are emitted after it.
                        composer2.p(true);
                        u23.b("Your voice, at a glance", null, 0L, 0L, textColors, 0L, null, 0L, 0, false, 0, 0, r82.j(composer2).f, composer2, 1572870, 0, 131006);
                        // Groups digits by the default locale, e.g. 12345 becomes "12,345" in an
                        // English locale, giving "12,345 words captured".
                        String formatted = NumberFormat.getIntegerInstance(Locale.getDefault()).format(stats.totalWords);
                        // getClass() throws NullPointerException on a null result before concat
                        // runs.
                        formatted.getClass();
                        String text = formatted.concat(" words captured");
                        TextStyle textStyle3 = r82.j(composer2).j;
                        u23.b(text, null, r82.i(composer2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer2, 0, 0, 131066);
                        // A second node, built the same way with 6.0 spacing and bottom alignment,
                        // holds the speed value, its label, a dot and the streak.
                        MeasurePolicy rememberScaffold2 = be2.a(fe.f(6.0f), Alignment.Companion.getBottom(), composer2, 54);
                        int nodeId2 = Long.hashCode(composer2.T);
                        CompositionLocalMap density3 = composer2.l();
                        Modifier modifier2 = v6.a0(composer2, companion2);
                        composer2.a0();
                        if (composer2.S) {
                            composer2.k(nodeFactory);
                        } else {
                            composer2.k0();
                        }
                        by1.C(measureParentConstraints, composer2, rememberScaffold2);
                        by1.C(setDensity, composer2, density3);
                        // ep.t receives the same nodeId, composerInit and composerInit2 that the
                        // first node passed separately to by1.C and by1.z.
                        ep.t(nodeId2, composer2, composerInit, composer2, composerInit2);
                        by1.C(setModifier, composer2, modifier2);
                        double wordsPerMinute = stats.wordsPerMinute();
                        Locale defaultLocale = Locale.getDefault();
                        defaultLocale.getClass();
                        Object boxed = Double.valueOf(wordsPerMinute);
                        // Uses one decimal in the default locale, e.g. 37.46 becomes "37.5", or
                        // "37,5" where the locale uses a decimal comma. Arrays.copyOf only
                        // rebuilds the one-element argument array.
                        u23.b(String.format(defaultLocale, "%.1f", Arrays.copyOf(new Object[]{boxed}, 1)), null, 0L, 0L, textColors, 0L, null, 0L, 0, false, 0, 0, r82.j(composer2).c, composer2, 1572864, 0, 131006);
                        // The label, the dot and the streak all get the same b74.S modifier. The
                        // label and the streak use the s value, while the dot uses a.
                        u23.b("WPM", b74.S(companion2, 0.0f, 0.0f, 0.0f, 8.0f, 7), r82.i(composer2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 54, 0, 262136);
                        u23.b("·", b74.S(companion2, 0.0f, 0.0f, 0.0f, 8.0f, 7), r82.i(composer2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 54, 0, 262136);
                        // There is no singular case, so a streak of 1 prints "1-day streak".
                        u23.b(newStreak + "-day streak", b74.S(companion2, 0.0f, 0.0f, 0.0f, 8.0f, 7), r82.i(composer2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 48, 0, 262136);
                        // "Speaking Speed" is emitted after this p(true), so in code order it
                        // follows the figures rather than preceding them.
                        composer2.p(true);
                        TextStyle textStyle4 = r82.j(composer2).n;
                        u23.b("Speaking Speed", null, r82.i(composer2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer2, 6, 0, 131066);
                    } else {
                        composer2.S();
                    }
                    return unit;
                }
        }
    }
}
