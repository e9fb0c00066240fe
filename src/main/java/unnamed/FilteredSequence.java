package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's filtering sequence under the name the files use: keeps the elements whose predicate gives sendWhen. */
public final class FilteredSequence implements Sequence {
    private final Sequence sequence;
    private final boolean sendWhen;
    private final Function1 predicate;

    public FilteredSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return (sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate)).iterator();
    }
}
