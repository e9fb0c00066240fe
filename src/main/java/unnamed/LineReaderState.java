package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

/** Kind 1: the lines of reader as a sequence (kotlin.io's line sequence). */
public final class LineReaderState implements Sequence {
    public final byte kind;
    public BufferedReader reader;

    public LineReaderState(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        return TextStreamsKt.lineSequence(reader).iterator();
    }
}
