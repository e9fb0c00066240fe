/*
 * Holds the log tag that Logger2.tagFor builds from the name ConstraintTracker.
 */
package unnamed;

public abstract class ConstraintTrackerTags {
    public static final String TAG = Logger2.tagFor("ConstraintTracker");
}
