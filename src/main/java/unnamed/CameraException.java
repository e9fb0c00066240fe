/*
 * Checked exception that carries a camera2 CameraAccessException's message, cause and numeric
 * reason, and keeps a fixed set of reason codes in FATAL_REASONS.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CameraException extends Exception
{
   public static final Set FATAL_REASONS = Collections.unmodifiableSet(new HashSet(Arrays.asList(4, 5, 1, 2, 3)));

   public int reason;

   static
   {
      // Built but not kept
      Collections.unmodifiableSet(new HashSet(Arrays.asList(10001, 10002)));
   }

   public static CameraException wrap(CameraAccessException e)
   {
      CameraException ce = new CameraException(e.getMessage(), e.getCause());
      // reason is copied from getReason, and the fence orders that write before the object is
      // returned and possibly shared.
      ce.reason = e.getReason();
      VarHandle.storeStoreFence();
      return ce;
   }

   public CameraException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
