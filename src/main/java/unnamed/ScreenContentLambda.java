/*
 * Supplies small composable bodies as a two-argument function: the byte given to the constructor
 * picks one of thirty fixed pieces of content, most of them a fixed string passed to qn3.b or a
 * drawable loaded through k22.y and passed to f81.b. Every variant reads the Composer and change
 * flags from its arguments, draws only when composer.shouldRecompose agrees, and otherwise calls
 * skipToGroupEnd, returning Unit in all cases. No state besides variant is kept, so one instance
 * can be reused for any number of calls.
 */
package unnamed;

import com.cytavex.vocaphone.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final byte variant;

    public ScreenContentLambda(byte variant) {
        this.variant = variant;
    }

    /**
     * The obj argument must be a Composer and flags an Integer; any other type throws
     * ClassCastException, and a null flags throws NullPointerException on unboxing. The variant is
     * not range-checked, so any value outside 0 through 28, negatives included, takes the default
     * branch.
     */
    @Override
    public final Object invoke(Object obj, Object flags) {
        Unit unit = Unit.INSTANCE;
        // z stays false throughout, so each conditional of the form "comparison ? true : z" below
        // has the same value as the comparison alone.
        boolean z = false;
        switch (this.variant) {
            // Variants 0, 1, 10 to 19, 21, 23 to 26, 28 and the default share this shape: one
            // literal string, null or zero in every other slot and the same trailing numbers, so a
            // change to the parameter list of qn3.b must be repeated in each of them.
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                // shouldRecompose receives the lowest flag bit and whether the low two bits differ
                // from 2: flags 2 gives 0 and false, flags 3 gives 1 and true, and flags 0 gives 0
                // and true.
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("Find a model", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Every variant, including 27, calls skipToGroupEnd whenever shouldRecompose
                    // returns false, so one of the two paths is always taken.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("Name, language, or engine", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variant 2 is the only text variant that styles its label: it reads a TextStyle from
            // field n of what consume returns for st3.a, a color from field s of what it returns
            // for py.a, and builds a Modifier with b74.P from 8 and 2. These values are looked up
            // on each call that draws rather than stored.
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextStyle style = ((qt3) composer.consume(st3.a)).n;
                    long color = ((ny) composer.consume(py.a)).s;
                    qn3.b("Recommended", b74.P(Modifier.Companion, 8.0f, 2.0f), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon variants 3 to 9, 20 and 22 load a Painter by drawable resource id through k22.y
            // and hand it to f81.b with a label string, except variant 8, which passes null. They
            // write the recompose test without the z conditional, which gives the same result.
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    f81.b(k22.y(R.drawable.ic_cancel, 0, composer), "Close", null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variants 4, 5 and 6 build exactly the same content, with 0L in the color slot as in
            // variants 3 and 20, so changing one of them leaves the other two as they were.
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    f81.b(k22.y(R.drawable.ic_back, 0, composer), "Back", null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    f81.b(k22.y(R.drawable.ic_back, 0, composer), "Back", null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    f81.b(k22.y(R.drawable.ic_back, 0, composer), "Back", null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Unlike variants 3 to 6, variant 7 passes a color read from field w of what consume
            // returns for py.a, and its last argument is 4 instead of 12.
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    Painter painter = k22.y(R.drawable.ic_delete, 0, composer);
                    long tint = ((ny) composer.consume(py.a)).w;
                    f81.b(painter, "Delete", null, tint, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variant 8 passes null where the others pass a label, adds a Modifier from w73.m with
            // 24 and a color from field s, and its numeric arguments change to 440 and 0 along
            // with those extra values.
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    Painter painter = k22.y(R.drawable.ic_chevron, 0, composer);
                    long tint = ((ny) composer.consume(py.a)).s;
                    f81.b(painter, null, w73.m(Modifier.Companion, 24.0f), tint, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same shape as variant 8, but with a label and 20 in place of 24.
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    Painter painter = k22.y(R.drawable.ic_open_external, 0, composer);
                    long tint = ((ny) composer.consume(py.a)).s;
                    f81.b(painter, "Opens outside the app", w73.m(Modifier.Companion, 20.0f), tint, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("Trigger", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("Expansion", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("Delete all history?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This text says usage totals survive history deletion and can be reset in Stats, and
            // variant 26's text makes the matching statement from the other side, so the two
            // should be edited together.
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("This removes every dictation from this phone. Usage totals are kept; reset them in Stats.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("Clear personal dictionary?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("Delete replacement?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("You say", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("get hub, git hub", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("Write", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("GitHub", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same shape as variants 3 to 6, with the ic_add drawable.
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    f81.b(k22.y(R.drawable.ic_add, 0, composer), "Add", null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("Delete snippet?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variant 22 is a second back icon: it uses ic_arrow_back rather than ic_back and
            // takes its color from field q, so it does not match variants 4 to 6.
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    Painter painter = k22.y(R.drawable.ic_arrow_back, 0, composer);
                    long tint = ((ny) composer.consume(py.a)).q;
                    f81.b(painter, "Back", null, tint, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("Try voice typing", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("Your words appear here", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("Reset statistics?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("This permanently deletes your usage totals. Your transcripts are not affected.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variant 27 emits nothing when shouldRecompose is true and only skips the group
            // otherwise, so it always yields an empty body.
            case 27: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (!composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The text of variant 28 and the default text both concern suggested spellings, unlike
            // variant 14, which asks about the personal dictionary.
            case 28: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("Clear suggestions?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Bytes 29 and up, and any negative byte, land here, and this text variant passes 0
            // where the other text variants pass 6 as the first trailing number.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) flags;
                if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    qn3.b("Forgets every suggested and dismissed spelling. Words already in your dictionary stay.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
