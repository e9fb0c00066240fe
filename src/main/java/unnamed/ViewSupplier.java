/*
 * Supplies a value or side effect from a k6 view chosen by kind: a Boolean, a list of the
 * configured locales, a hover-timestamp update, or a call to k6.c that yields null.
 */
package unnamed;

import android.os.LocaleList;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;

public final class ViewSupplier extends w71 implements rq0 {
   public final int kind;
   public final k6 view;

   public ViewSupplier(k6 view, int kind) {
      super(0);
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object a() {
      int kind = this.kind;
      k6 view = this.view;
      switch(kind) {
         case 0: {
            Boolean value = (Boolean)view.j0.getValue();
            return value;
         }
         case 1: {
            bi1 wrapped = bi1.a(view.getConfiguration().getLocales());
            // Fall back to the system default when the configuration has no locales
            LocaleList locales = (wrapped.a.a.isEmpty() ? bi1.a(LocaleList.getDefault()) : wrapped).a.a;
            // The list keeps the locales' order, and requireNonNull fails fast if an index yields
            // null.
            int size = locales.size();
            ArrayList list = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
               list.add(new zh1(Objects.requireNonNull(locales.get(index))));
            }
            return new ai1(list);
         }
         case 2: {
            MotionEvent event = view.k1;
            // A null k1 skips the update but still returns Unit.
            if (event != null) {
               int actionMasked = event.getActionMasked();
               // Actions 7 and 9 are MotionEvent.ACTION_HOVER_MOVE and ACTION_HOVER_ENTER; only
               // these stamp l1 with the current uptime and post q1 to the view's queue.
               if (actionMasked == 7 || actionMasked == 9) {
                  view.l1 = SystemClock.uptimeMillis();
                  view.post(view.q1);
               }
            }
            return Unit.INSTANCE;
         }
         default:
            k6.c(view);
            return null;
      }
   }
}
