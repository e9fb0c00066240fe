package unnamed;

/** GrammarTagger's companion object (GrammarTagger.LOCK); the files call no member of it. */
public final class TaggerLock {
}
