package unnamed;

/**
 * An R8 holder whose static ThreadLocal SharedFunctions' ellipsis helpers (getEllipsisOffsetLeft/Right,
 * compose-ui-text's ellipsized-padding code) read into unused locals: the read only forces the holder's
 * class to load. No public library field matches it, so the holder keeps one empty ThreadLocal.
 */
public final class z23 {
    public static final ThreadLocal a = new ThreadLocal();

    private z23() {
    }
}
