package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's Sequence.map (kind 4) under the name the files use: source's elements through transform. */
public final class MappedSequence implements Sequence {
    public final int kind;
    public Sequence source;
    public Function1 transform;

    public MappedSequence(int kind) {
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(source, transform).iterator();
    }
}
