/*
 * Jumps the held animator to value t and zeroes its velocity.
 */
package unnamed;

public final class AnimatorHolder {
   public AnimatorState animator;

   public static void apply(AnimatorHolder holder, float t) {
      AnimatorState animator = holder.animator;
      animator.value.set(t);
      animator.velocity.set(0.0F);
   }
}
