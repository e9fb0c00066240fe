package unnamed;

/**
 * What a suggestion strip item does when picked (SuggestionItem.kind), in the order
 * TextCorrectionHandler reads the ordinals: 3 puts a correction's source back, 4 replaces the fix
 * with the pick, 5 inserts a snippet over what it replaces, 6 commits a result.
 */
public enum SuggestionKind {
    WORD, AUTOCORRECT, KEEP_TYPED, REVERT, REPLACE_FIX, SNIPPET, RESULT
}
