package unnamed;

/** The number a subject forces on its verb: FIRST is "I" with "am". */
public enum GrammaticalNumber {
    FIRST,
    SINGULAR,
    PLURAL
}
