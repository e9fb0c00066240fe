/*
 * A cu subtype that adds one mutable time value stored as a long.
 */
package unnamed;

public final class TimedEvent extends cu {
    public long time;
}
