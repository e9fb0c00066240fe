/*
 * Content callback whose kind byte picks its body. Kind 0 runs the optional content slot and then
 * the tail. Every other kind builds a kind-0 copy of itself and hands it, wrapped by
 * Emitter.composableLambda, to ContentHolder.wrap. Both bodies call R on the composer first and
 * call U instead when R returns false.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ContentLambda6 implements zy0 {
   /**
    * May be null; kind 0 then takes the other a0 branch and skips the slot.
    */
   public zy0 content;
   /**
    * Called with no null check in kind 0, so it must be set before g runs.
    */
   public ComposableLambdaImpl3 tail;
   public final byte kind;

   public ContentLambda6(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      byte typedKind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (typedKind) {
         case 0:
            d01 composer = (d01)composerArg;
            int changed = ((Number)changedArg).intValue();
            Integer zero = 0;
            // Passes bit 0 of changed and whether the low two bits differ from 2; for changed = 2
            // that is (0, false).
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               zy0 slot = this.content;
               if (slot == null) {
                  composer.a0(-1102039173);
               } else {
                  composer.a0(795734342);
                  slot.g(composer, zero);
               }

               // Runs on both branches, so the tail always follows the same a0 then p(false)
               // sequence.
               composer.p(false);
               this.tail.g(composer, zero);
            } else {
               composer.U();
            }

            return unit;
         default:
            d01 c = (d01)composerArg;
            int i = ((Number)changedArg).intValue();
            if (c.R(i & 1, (i & 3) != 2)) {
               uc2 local = ContentHolder.insets;
               zy0 innerContent = this.content;
               ComposableLambdaImpl3 innerTail = this.tail;
               // The copy takes the current content and tail, so later reassignments of this
               // instance's fields do not reach it.
               ContentLambda6 inner = new ContentLambda6((byte)0);
               inner.content = innerContent;
               inner.tail = innerTail;
               VarHandle.storeStoreFence();
               ContentHolder.wrap(Emitter.composableLambda(-459506658, inner, c), c, 438);
            } else {
               c.U();
            }

            return unit;
      }
   }
}
