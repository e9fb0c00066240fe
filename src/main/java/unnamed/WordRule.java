package unnamed;

import java.util.Set;

/** A pattern element that matches a token whose normalized text is one of words. */
public final class WordRule implements Rule {
    public Set words;
}
