/*
 * Builds a changed copy of a StateSnapshot in which each argument left at zero or null, or spacing
 * without the masked bits, keeps the existing value.
 */
package unnamed;

public abstract class StateCopies {
    public static final int defaultFlags;

    public static final long defaultSpacing;

    static {
        defaultFlags = 0;
        defaultSpacing = StateBits.UNSPECIFIED;
    }

    public static final StateSnapshot copy(StateSnapshot state, int alignment, int direction, long spacing, Anchor anchor, Filter filter, Policy policy, int breakStrategy, int hyphenation, Options options) {
        // Zero, null and unspecified arguments keep the value of the given state
        if ((alignment == 0 || alignment == state.alignment) && (((spacing & 1095216660480L) == 0 || StateBits.matches(spacing, state.spacing)) && ((anchor == null || anchor.equals(state.anchor)) && ((direction == 0 || direction == state.direction) && ((filter == null || filter.equals(state.filter)) && ((policy == null || policy.equals(state.policy)) && ((breakStrategy == 0 || breakStrategy == state.breakStrategy) && ((hyphenation == 0 || hyphenation == state.hyphenation) && (options == null || options.equals(state.options)))))))))) {
            // No allocation happens when every argument either keeps or repeats the current value.
            return state;
        }
        // Spacing counts as given only when a bit in the mask is set, so a spacing of 0 keeps
        // state.spacing.
        long newSpacing = (spacing & 1095216660480L) == 0 ? state.spacing : spacing;
        Anchor newAnchor = anchor == null ? state.anchor : anchor;
        int newAlignment = alignment == 0 ? state.alignment : alignment;
        int newDirection = direction == 0 ? state.direction : direction;
        // The result matches the other fields: a null argument keeps state.filter, and a null
        // state filter with a null argument stays null.
        Filter newFilter = (state.filter != null && filter == null) ? state.filter : filter;
        // Policy, break strategy, hyphenation and options follow the same keep-on-zero-or-null
        // rule inline.
        return new StateSnapshot(newAlignment, newDirection, newSpacing, newAnchor, newFilter, policy == null ? state.policy : policy, breakStrategy == 0 ? state.breakStrategy : breakStrategy, hyphenation == 0 ? state.hyphenation : hyphenation, options == null ? state.options : options);
    }
}
