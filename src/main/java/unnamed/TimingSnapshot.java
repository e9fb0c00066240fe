/*
 * Plain mutable holder for a start time, an end time and a finished flag.
 */
package unnamed;

public final class TimingSnapshot {

    public long startTime;
    public long endTime;
    public boolean finished;
}
