package unnamed;

/** One element of a rule's pattern: WordRule or TagRule. */
public interface Rule {
}
