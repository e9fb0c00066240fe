/*
 * Steps through one of three sources chosen by kind: a ListView for 0, an Object array for 1, and
 * the children of a ViewGroup otherwise. index counts the elements already returned. Only the
 * ViewGroup form supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MultiSourceIterator implements Iterator, MappedMarker {
   public int index;
   public final int kind;
   public Object source;

   /**
    * Only this constructor sets source. The int constructor leaves it null and index at 0, so the
    * caller assigns source before iterating.
    */
   public MultiSourceIterator(ListView list) {
      this.kind = 0;
      this.source = list;
   }

   @Override
   public final boolean hasNext() {
      return switch (this.kind) {
         case 0 -> this.index < ((ListView)this.source).getSize();
         case 1 -> this.index < ((Object[])this.source).length;
         // Compares against the current child count, so views added or removed during iteration
         // change where the iteration ends.
         default -> this.index < ((ViewGroup)this.source).getChildCount();
      };
   }

   @Override
   public final Object next() {
      return switch (this.kind) {
         case 0 -> {
            Object item;
            if (this.hasNext()) {
               item = ((ListView)this.source).get(this.index++);
            } else {
               Preconditions.throwNoSuchElement();
               item = null;
            }

            yield item;
         }
         case 1 -> {
            Object item;
            try {
               // Past the end, the index is stepped back and NoSuchElementException is thrown
               // with the out-of-bounds message.
               item = ((Object[])this.source)[this.index++];
            } catch (ArrayIndexOutOfBoundsException e) {
               // Restores the index so the failed call leaves the position unchanged.
               --this.index;
               throw new NoSuchElementException(e.getMessage());
            }

            yield item;
         }
         default -> {
            ViewGroup group = (ViewGroup)this.source;
            View child = group.getChildAt(this.index++);
            // A null child past the end is reported as IndexOutOfBoundsException instead of
            // NoSuchElementException.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }

            yield child;
         }
      };
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         // Steps back to the view that next just returned and removes it. The following child then
         // moves into that index, so the next call returns it.
         default:
            --this.index;
            ((ViewGroup)this.source).removeViewAt(this.index);
      }
   }

   public MultiSourceIterator(int kind) {
      this.kind = kind;
   }

}
