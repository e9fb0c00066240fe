/*
 * Holds one log tag string, built once through Logger2.createTag.
 */
package unnamed;

public abstract class BatteryNotLowTags {

  public static final String TAG = Logger2.createTag("BatteryNotLowTracker");
}
