/*
 * Holds two shared registry constants, built from distinct kind bytes.
 */
package unnamed;

public final class InterpolatorPresets {
   public static final CharsetKindRegistry EASE_IN = new CharsetKindRegistry((byte) 1);
   public static final CharsetKindRegistry EASE_OUT = new CharsetKindRegistry((byte) 2);
}
