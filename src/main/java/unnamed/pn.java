package unnamed;

/** The per-emitter holder each new un2 gets (WritingSuggestionsKt.createEmitter). */
public class pn {
}
