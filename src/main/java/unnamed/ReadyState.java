package unnamed;

/**
 * A transcription engine's state, as EngineReady ("Ready(engine=)") implements it; declared
 * nowhere, and its one implementation in the tree needs no member of it.
 */
public interface ReadyState {
}
