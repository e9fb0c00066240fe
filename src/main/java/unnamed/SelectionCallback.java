/*
 * Serves as a one-argument callback whose kind picks one of two jobs on a shared e03 and sz2 pair.
 * Kind 0 stores a new selection and recomputes the list of selected text pieces. Any other kind
 * binds the state to its container and returns an hj holding both. Both fields must be set before
 * l is called.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.ListIterator;
import kotlin.Unit;

public final class SelectionCallback implements ly0 {
   public e03 result;
   public sz2 selectionState;
   public final byte kind;

   public SelectionCallback(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object l(Object arg) {
      switch (this.kind) {
         case 0: {
            e03 state = this.result;
            sz2 container = this.selectionState;
            py2 selection = (py2)arg;
            state.a.setValue(selection);
            c03 registrar = container.Q;
            Object texts;
            // Texts are collected only when the container's i() is non-null and the registrar's e
            // value is not zero; otherwise the shared ho0.Q value is stored.
            if (container.i() != null && registrar.a().e != 0) {
               ArrayList list = new ArrayList();
               texts = list;
               ArrayList selectables = registrar.e(container.m());
               ListIterator iterator = selectables.listIterator(selectables.size());
               // Index of the last selectable with a non-collapsed selection, or -1.
               int lastIndex = -1;
               // Walking backward, the first hit is the last selectable whose start and end
               // offsets differ. previous() leaves nextIndex() at that element, so with three
               // selectables and a hit at the middle one, lastIndex becomes 1.
               while (iterator.hasPrevious()) {
                  d32 selectable = (d32)iterator.previous();
                  py2 part = (py2)registrar.a().e(selectable.a);
                  if (part != null && part.a.b != part.b.b) {
                     lastIndex = iterator.nextIndex();
                     break;
                  }
               }

               // lastIndex acts only as a found flag: the loop below still covers every selectable
               // and adds a piece even for collapsed parts, which gives empty subsequences.
               if (lastIndex != -1) {
                  int size = selectables.size();

                  for (int i = 0; i < size; ++i) {
                     d32 selectable = (d32)selectables.get(i);
                     py2 part = (py2)registrar.a().e(selectable.a);
                     if (part != null) {
                        pd text = selectable.e();
                        long range = b22.c(part.a.b, part.b.b);
                        list.add(text.subSequence(co3.g(range), co3.f(range)));
                     }
                  }
               }
            } else {
               texts = ho0.Q;
            }

            state.c.setValue(texts);
            return Unit.INSTANCE;
         }
         default: {
            e03 state = this.result;
            sz2 container = this.selectionState;
            ji0 scope = (ji0)arg;
            sz2 bound = state.b;
            hj disposable = null;
            if (bound != null && bound != container) {
               c.q("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
            } else if (bound != null && bound != container) {
               c.q("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
            } else {
               // Binding the same container again passes both checks and creates a new hj for it.
               state.b = container;
               disposable = new hj((byte)4);
               disposable.b = state;
               disposable.c_2 = container;
               // Orders the field stores above before the hj is handed out.
               VarHandle.storeStoreFence();
            }

            return disposable;
         }
      }
   }
}
