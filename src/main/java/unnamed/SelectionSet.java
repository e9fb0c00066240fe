package unnamed;

import java.util.Set;

/** The selected items (TokenFormatter kind 7). */
public final class SelectionSet {
    public Set selected;
}
