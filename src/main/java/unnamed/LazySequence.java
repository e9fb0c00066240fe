package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Kotlin's generateSequence under the name the files use (kind 2): seed gives the first element,
 * step the one after each element, and the sequence ends at the first null.
 */
public final class LazySequence implements Sequence<Object> {
    public final byte kind;
    public Function0 seed;
    public Function1 step;

    public LazySequence(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private Object next;
            private int state = -2; // -2 before the seed, -1 to compute, 0 done, 1 ready

            private void compute() {
                next = state == -2 ? seed.invoke() : step.invoke(next);
                state = next == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) {
                    compute();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                state = -1;
                return next;
            }
        };
    }
}
