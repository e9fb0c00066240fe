/*
 * Holds three d12.A holders: enabled starts false, while value and pending both start at the given
 * initial value.
 */
package unnamed;

public final class ToggleState {
   public pe2 enabled = d12.A(Boolean.FALSE);
   public final pe2 value;
   public final pe2 pending;

   public ToggleState(Object initialValue) {
      this.value = d12.A(initialValue);
      this.pending = d12.A(initialValue);
   }

}
