/*
 * Wraps one packed int. Equality, hashing and the string form use only packedValue, so two
 * instances holding the same value are equal.
 */
package unnamed;

public final class PointerKeyboardModifiers {

  public int packedValue;

  public final boolean equals(Object obj) {
    int i = this.packedValue;
    return (obj instanceof PointerKeyboardModifiers) && i == ((PointerKeyboardModifiers) obj).packedValue;
  }

  public final int hashCode() {
      return Integer.hashCode(this.packedValue);
  }

  public final String toString() {
    return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
  }
}
