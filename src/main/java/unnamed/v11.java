/*
 * Looks up message info, with behaviour chosen by the kind byte. Kind 0, the shared INSTANCE,
 * accepts only subclasses of y11: b reports whether a class qualifies, and a returns the ln2 from
 * c(3) on y11.d of that class. Any other kind accepts nothing: b returns false and a throws
 * IllegalStateException.
 */
package unnamed;

public final class v11 implements iy1 {
   public static final v11 INSTANCE = new v11((byte) 0);
   public final byte kind;

   public v11(byte kind) {
      this.kind = kind;
   }

   @Override
   public final ln2 a(Class messageClass) {
      switch(this.kind) {
      case 0:
         if (!y11.class.isAssignableFrom(messageClass)) {
            GlRenderOps.throwIllegalArgumentText("Unsupported message type: ".concat(messageClass.getName()));
            // This line is reached only if throwIllegalArgumentText returns instead of throwing.
            return null;
         } else {
            try {
               ln2 info = (ln2) y11.d(messageClass.asSubclass(y11.class)).c(3);
               return info;
            } catch (Exception e) {
               // Any failure while fetching the info is wrapped with the class name and the
               // original cause.
               throw new RuntimeException("Unable to get message info for ".concat(messageClass.getName()), e);
            }
         }
      default:
         throw new IllegalStateException("This should never be called.");
      }
   }

   @Override
   public final boolean b(Class messageClass) {
      switch(this.kind) {
         case 0:
            return y11.class.isAssignableFrom(messageClass);
         default:
            return false;
      }
   }
}
