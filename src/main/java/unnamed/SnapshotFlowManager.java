package unnamed;

/**
 * Tracks what one snapshot-flow subscription reads (TokenFormatter kind 12): the first object read
 * sits in workingSoleWatchedObject, a set is made only once a second one is read.
 */
public final class SnapshotFlowManager {
    public Subscription subscription;
    public WatchSet workingWatchSet;
    public Object workingSoleWatchedObject;
}
