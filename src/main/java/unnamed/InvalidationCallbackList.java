/*
 * RemoteCallbackList that forgets a client when its process dies, by removing that client's
 * Integer cookie from the service's R collection.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
   public final MultiInstanceInvalidationService service;

   public InvalidationCallbackList(MultiInstanceInvalidationService service) {
      super();
      this.service = service;
   }

   @Override
   public final void onCallbackDied(IInterface callback, Object cookie) {
      ((y71)callback).getClass();
      // A null cookie fails here with NullPointerException before the removal.
      cookie.getClass();
      this.service.R.remove((Integer)cookie);
   }
}
