/*
 * Plain mutable holder that pairs an lf1 owner with an arbitrary value.
 */
package unnamed;

public final class PendingValue {
   public lf1 owner;
   public Object value;
}
