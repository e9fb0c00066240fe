package unnamed;

/** An emitter as WritingSuggestionsKt.createEmitter builds it: Q its owner scope, R its own pn. */
public final class un2 {
    public t73 Q;
    public pn R;
}
