/*
 * Derives intrinsic sizes from the single measure method. Each default wraps every measurable of
 * every group in an xa0 tagged Min or Max and Width or Height, builds constraints from the known
 * cross size with a40.b, and runs measure in a ve1 scope that carries the layout direction. Height
 * queries then read a() of the result and width queries read b(). measurables must be an ArrayList
 * whose elements are Lists of hx1, or the casts throw ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {

   /**
    * The only abstract member; a() and b() of its result are exactly what the four intrinsic
    * queries return.
    */
   nx1 measure(ox1 scope, List measurables, long constraints);

   default int maxIntrinsicHeight(he1 scope, List measurables, int w) {
      ArrayList groups = (ArrayList) measurables;
      // Mirrors the nested structure group by group, so measure sees the same group boundaries as
      // in a normal pass, only with wrapped measurables.
      ArrayList wrapped = new ArrayList<>(groups.size());
      int size = groups.size();
      for (int i = 0; i < size; i++) {
         List group = (List) groups.get(i);
         ArrayList wrappedGroup = new ArrayList<>(group.size());
         int groupSize = group.size();
         for (int j = 0; j < groupSize; j++) {
            hx1 measurable = (hx1) group.get(j);
            // The trailing byte 0 is the same in all four variants; only the Min/Max and
            // Width/Height tags differ.
            wrappedGroup.add(new xa0(measurable, ie1.Max, me1.Height, (byte) 0));
         }
         wrapped.add(wrappedGroup);
      }
      // Height variants pass the known width w as the second argument of a40.b, and width variants
      // pass the known height h as the fourth.
      long constraints = a40.b(0, w, 0, 0, 13);
      return measure(new ve1(scope, scope.getLayoutDirection()), wrapped, constraints).a();
   }

   default int maxIntrinsicWidth(he1 scope, List measurables, int h) {
      ArrayList groups = (ArrayList) measurables;
      ArrayList wrapped = new ArrayList<>(groups.size());
      int size = groups.size();
      for (int i = 0; i < size; i++) {
         List group = (List) groups.get(i);
         ArrayList wrappedGroup = new ArrayList<>(group.size());
         int groupSize = group.size();
         for (int j = 0; j < groupSize; j++) {
            hx1 measurable = (hx1) group.get(j);
            wrappedGroup.add(new xa0(measurable, ie1.Max, me1.Width, (byte) 0));
         }
         wrapped.add(wrappedGroup);
      }
      long constraints = a40.b(0, 0, 0, h, 7);
      return measure(new ve1(scope, scope.getLayoutDirection()), wrapped, constraints).b();
   }

   default int minIntrinsicHeight(he1 scope, List measurables, int w) {
      ArrayList groups = (ArrayList) measurables;
      ArrayList wrapped = new ArrayList<>(groups.size());
      int size = groups.size();
      for (int i = 0; i < size; i++) {
         List group = (List) groups.get(i);
         ArrayList wrappedGroup = new ArrayList<>(group.size());
         int groupSize = group.size();
         for (int j = 0; j < groupSize; j++) {
            hx1 measurable = (hx1) group.get(j);
            wrappedGroup.add(new xa0(measurable, ie1.Min, me1.Height, (byte) 0));
         }
         wrapped.add(wrappedGroup);
      }
      long constraints = a40.b(0, w, 0, 0, 13);
      return measure(new ve1(scope, scope.getLayoutDirection()), wrapped, constraints).a();
   }

   default int minIntrinsicWidth(he1 scope, List measurables, int h) {
      ArrayList groups = (ArrayList) measurables;
      ArrayList wrapped = new ArrayList<>(groups.size());
      int size = groups.size();
      for (int i = 0; i < size; i++) {
         List group = (List) groups.get(i);
         ArrayList wrappedGroup = new ArrayList<>(group.size());
         int groupSize = group.size();
         for (int j = 0; j < groupSize; j++) {
            hx1 measurable = (hx1) group.get(j);
            wrappedGroup.add(new xa0(measurable, ie1.Min, me1.Width, (byte) 0));
         }
         wrapped.add(wrappedGroup);
      }
      long constraints = a40.b(0, 0, 0, h, 7);
      return measure(new ve1(scope, scope.getLayoutDirection()), wrapped, constraints).b();
   }
}
