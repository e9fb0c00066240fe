/*
 * Wraps an integer politeness mode whose equality and hash depend only on that mode; toString
 * names 0 as Polite, 1 as Assertive and any other value as Unknown.
 */
package unnamed;

/** Politeness mode. */
public final class Politeness {
  public int mode;

  @Override
  public final boolean equals(Object other) {
    int mode = this.mode;
    return other instanceof Politeness && mode == ((Politeness) other).mode;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.mode);
  }

  @Override
  public final String toString() {
    int mode = this.mode;
    if (mode == 0) {
      return "Polite";
    }
    if (mode == 1) {
      return "Assertive";
    }
    return "Unknown";
  }
}
