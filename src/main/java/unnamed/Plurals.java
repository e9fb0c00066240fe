package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

/** A count with its noun: "1 snippet", "0 snippets", "1,200 words" (default locale grouping). */
public final class Plurals {
    private Plurals() {}

    public static String format(String noun, int count) {
        if (count == 1) {
            return "1 " + noun;
        }
        return NumberFormat.getIntegerInstance(Locale.getDefault()).format(count) + " " + noun + "s";
    }
}
