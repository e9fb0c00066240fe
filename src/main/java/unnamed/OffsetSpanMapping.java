/*
 * Passes its arguments unchanged to p30 and overrides a so that every id maps to itself.
 */
package unnamed;

public final class OffsetSpanMapping extends p30 {
   public OffsetSpanMapping(qy source, qy target, int maxSpans) {
      super(source, target, maxSpans);
   }

   @Override
   public final long a(long id) {
      return id;
   }
}
