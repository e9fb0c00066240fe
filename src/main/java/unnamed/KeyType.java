package unnamed;

/** Kind of a key press; AutoCapitalization.createForKeyType dispatches on the ordinal. */
public enum KeyType {
    CHARACTER,
    SHIFT,
    DELETE,
    SPACE,
    RETURN,
    LAYOUT
}
