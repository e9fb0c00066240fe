/*
 * Immutable pair of strings. The getClass calls make a null argument throw.
 */
package unnamed;

public final class StringPair2 {
   public final String name;
   public final String value;

   public StringPair2(String name, String value) {
      name.getClass();
      value.getClass();
      this.name = name;
      this.value = value;
   }
}
