package unnamed;

/** One subscription of a SnapshotFlowManager. */
public class Subscription {
}
