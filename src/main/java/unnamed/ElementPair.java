/*
 * Mutable holder for two Element references, first and second, with no logic.
 */
package unnamed;

public final class ElementPair {

   public Element first;
   public Element second;
}
