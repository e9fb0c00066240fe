/*
 * BaseState subtype that adds a mutable startTime.
 */
package unnamed;

public final class TimestampState extends BaseState {
    public long startTime;
}
