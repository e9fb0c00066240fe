package unnamed;

/**
 * What the writing-check badge shows: nothing yet, a check running, a clean result, or the number of
 * issues found (SuggestionBadge picks COUNT over CHECKING over CLEAN over IDLE).
 */
public enum BadgeState {
    IDLE,
    CHECKING,
    CLEAN,
    COUNT
}
