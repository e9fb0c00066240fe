package unnamed;

import java.util.List;

/** Gives the measurables of the lazy-layout item at an index (read by WritingSuggestionsKt.measureItem). */
public interface bm1 {
    List a(int index);
}
