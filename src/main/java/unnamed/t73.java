package unnamed;

/** The owner scope an un2 emitter keeps (WritingSuggestionsKt.createEmitter). */
public class t73 {
}
