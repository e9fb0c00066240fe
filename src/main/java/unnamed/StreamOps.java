/*
 * Forwards to kotlin.sequences: map and distinct stay lazy and do no work until toList walks the
 * sequence once and collects the results.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence operations (kotlin.sequences.SequencesKt) under the names the files call them by. */
public final class StreamOps {
    private StreamOps() {
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    public static <T, R> Sequence<R> map(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map(sequence, transform);
    }

    /**
     * Keeps each element's first occurrence, in the order the sequence yields them.
     */
    public static <T> Sequence<T> distinct(Sequence<? extends T> sequence) {
        return SequencesKt.distinct(sequence);
    }
}
