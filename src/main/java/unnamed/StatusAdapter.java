/*
 * Adapts a StatusProvider to StateView, forwarding context and deadline and renumbering the state.
 */
package unnamed;

public final class StatusAdapter implements StateView {
    public final StatusProvider mStatus;

    public StatusAdapter(StatusProvider status) {
        this.mStatus = status;
    }

    @Override
    public final ContextInfo getContext() {
        return this.mStatus.getContext();
    }

    @Override
    public final int getState() {
        // Ordinals 1, 2 and 3 become 2, 3 and 1; any other ordinal becomes 0.
        return switch (StringFormatter.ordinalOf(this.mStatus.getState())) {
            case 1 -> 2;
            case 2 -> 3;
            case 3 -> 1;
            default -> 0;
        };
    }

    @Override
    public final long getDeadline() {
        return this.mStatus.getDeadline();
    }
}
