/*
 * Supplies a default flag implementation that always reports disabled.
 */
package unnamed;

public interface DefaultFalseMarker extends FlagSource {
   @Override
   default boolean isEnabled() {
      return false;
   }
}
