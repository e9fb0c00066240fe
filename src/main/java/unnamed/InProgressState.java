/*
 * Value type for an in-progress state holding the latest progress event; equality and hash depend
 * only on event, and toString always reports a direction of -1.
 */
package unnamed;

public final class InProgressState extends ChangeFlags {
    public ProgressEvent event;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && InProgressState.class == obj.getClass() && ObjectUtils.areEqual(this.event, ((InProgressState) obj).event);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences event, so event must not be null when the state is hashed.
        return this.event.hashCode() - 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + this.event + ", direction=-1)";
    }
}
