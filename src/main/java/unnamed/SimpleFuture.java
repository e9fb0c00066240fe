package unnamed;

public final class SimpleFuture extends BaseFuture {

   public final boolean complete(Object value) {
      // A null result is stored as a marker so it differs from "not yet set".
      Object stored = value == null ? BaseFuture.NULL_VALUE : value;
      // Only the first completion wins; later calls return false and leave the value unchanged.
      if (BaseFuture.ATOMIC.compareAndSetValue(this, null, stored)) {
         BaseFuture.finish(this);
         return true;
      }
      return false;
   }

   // Always throws a NullPointerException.
   @Override
   public boolean setException(Throwable cause) {
      throw null;
   }
}
