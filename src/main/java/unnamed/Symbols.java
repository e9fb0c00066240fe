package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** kotlinx's flow symbols (internal in Kotlin, reached from Java) under the names the files use. */
public final class Symbols {
    /** The "no value yet" marker, kotlinx's NULL surrogate. */
    public static final Object noValue = NullSurrogateKt.NULL;

    private Symbols() {
    }
}
