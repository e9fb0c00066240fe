/*
 * Runs one of several composable bodies, chosen by the kind byte fixed at construction, each
 * driven by a composer and a changed-flags integer. Kinds 0, 4, 5, 7 and 8 forward content to
 * another composable together with l52.H of a fixed number. Kinds 1, 2, 6 and the default emit a
 * layout node whose children come from content under a ColumnScope. Kind 3 calls content with
 * xu0.a as its scope. The content field is read on every call to g, so it must be assigned first.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

// Several composable bodies share this class; kind selects which one runs.
public final class ContentSlot implements zy0 {
   /**
    * Left mutable so it can be assigned after construction; it must be set before g is called.
    */
   public ComposableLambdaImpl3 content;
   /**
    * Values 0 to 8 pick a specific branch; any other value falls through to the default branch.
    */
   public final byte kind;

   public ContentSlot(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object g(Object var1, Object var2) {
      // Shared values are read once up front, so every branch below uses the same arrangement,
      // scope, node factory and base modifier.
      byte kind = this.kind;
      Arrangement.Vertical arrangement = wf.c;
      ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
      Function0 nodeFactory = sj1.I0;
      Modifier modifier = h12.a;
      Unit unit = Unit.INSTANCE;
      ComposableLambdaImpl3 content = this.content;
      // var1 must be the composer and var2 the boxed changed flags; other types fail these casts
      // with ClassCastException.
      d01 c = (d01) var1;
      Integer changed = (Integer) var2;
      switch (kind) {
         case 0 -> {
            // getClass only forces a NullPointerException when the flags are missing; this branch
            // never inspects the flag value itself.
            changed.getClass();
            t3.b(content, c, l52.H(439));
            return unit;
         }
         case 1 -> {
            int flags = changed;
            // c.R receives the low bit and whether the low two bits differ from binary 10. For
            // flags 6 the low bits are 2, so the second argument is false. When c.R returns false,
            // c.U() runs instead of the body.
            if (c.R(flags & 1, (flags & 3) != 2)) {
               Modifier padded = b74.O(modifier, 16.0F);
               // Kinds 1 and 2 differ only in the value passed to wf.f here: 12 for kind 1 and 10
               // for kind 2.
               MeasurePolicy measurePolicy = wy.a(wf.f(12.0F), s11.d0, c, 6);
               int keyHash = Long.hashCode(c.T);
               CompositionLocalMap localMap = c.l();
               Modifier materialized = ay.O(c, padded);
               x10.g.getClass();
               // Between d0 and p(true) a node is either created through nodeFactory, when c.S is
               // set, or handled through n0. The q02.K calls then pass the measure policy, local
               // map, key hash and modifier in that order, with q02.J just before the modifier.
               c.d0();
               if (c.S) {
                  c.k(nodeFactory);
               } else {
                  c.n0();
               }

               q02.K(s11.o0, c, measurePolicy);
               q02.K(s11.n0, c, localMap);
               Integer boxedKeyHash = keyHash;
               q02.K(s11.p0, c, boxedKeyHash);
               q02.J(c);
               q02.K(s11.m0, c, materialized);
               // Children are composed with the column scope and a fixed changed value of 6;
               // p(true) then ends the sequence begun at d0.
               content.f(columnScope, c, 6);
               c.p(true);
            } else {
               c.U();
            }

            return unit;
         }
         case 2 -> {
            int flags = changed;
            if (c.R(flags & 1, (flags & 3) != 2)) {
               Modifier padded = b74.O(modifier, 16.0F);
               MeasurePolicy measurePolicy = wy.a(wf.f(10.0F), s11.d0, c, 6);
               int keyHash = Long.hashCode(c.T);
               CompositionLocalMap localMap = c.l();
               Modifier materialized = ay.O(c, padded);
               x10.g.getClass();
               c.d0();
               if (c.S) {
                  c.k(nodeFactory);
               } else {
                  c.n0();
               }

               q02.K(s11.o0, c, measurePolicy);
               q02.K(s11.n0, c, localMap);
               Integer boxedKeyHash = keyHash;
               q02.K(s11.p0, c, boxedKeyHash);
               q02.J(c);
               q02.K(s11.m0, c, materialized);
               content.f(columnScope, c, 6);
               c.p(true);
            } else {
               c.U();
            }

            return unit;
         }
         case 3 -> {
            int flags = changed;
            if (c.R(flags & 1, (flags & 3) != 2)) {
               // Kind 3 emits no node of its own and passes xu0.a as the scope instead of the
               // column scope.
               content.f(xu0.a, c, 6);
            } else {
               c.U();
            }

            return unit;
         }
         case 4 -> {
            changed.getClass();
            // Kinds 4 and 5 differ only in the target, k6.l versus xo1.a; both pass l52.H(7).
            k6.l(content, c, l52.H(7));
            return unit;
         }
         case 5 -> {
            changed.getClass();
            xo1.a(content, c, l52.H(7));
            return unit;
         }
         case 6 -> {
            int flags = changed;
            if (c.R(flags & 1, (flags & 3) != 2)) {
               // Kind 6 passes the unmodified base modifier, arrangement wf.c and 0 as the last
               // argument to wy.a, whereas kinds 1 and 2 pass 6.
               MeasurePolicy measurePolicy = wy.a(arrangement, s11.d0, c, 0);
               int keyHash = Long.hashCode(c.T);
               CompositionLocalMap localMap = c.l();
               Modifier materialized = ay.O(c, modifier);
               x10.g.getClass();
               c.d0();
               if (c.S) {
                  c.k(nodeFactory);
               } else {
                  c.n0();
               }

               q02.K(s11.o0, c, measurePolicy);
               q02.K(s11.n0, c, localMap);
               Integer boxedKeyHash = keyHash;
               q02.K(s11.p0, c, boxedKeyHash);
               q02.J(c);
               q02.K(s11.m0, c, materialized);
               content.f(columnScope, c, 6);
               c.p(true);
            } else {
               c.U();
            }

            return unit;
         }
         case 7 -> {
            changed.getClass();
            // Kinds 7 and 8 share l52.H(55) and differ only in the target, n63.a versus b74.d.
            n63.a(content, c, l52.H(55));
            return unit;
         }
         case 8 -> {
            changed.getClass();
            b74.d(content, c, l52.H(55));
            return unit;
         }
         default -> {
            int flags = changed;
            if (c.R(flags & 1, (flags & 3) != 2)) {
               // The default branch matches kind 6, except that the base modifier first goes
               // through b74.O with 4.
               Modifier padded = b74.O(modifier, 4.0F);
               MeasurePolicy measurePolicy = wy.a(arrangement, s11.d0, c, 0);
               int keyHash = Long.hashCode(c.T);
               CompositionLocalMap localMap = c.l();
               Modifier materialized = ay.O(c, padded);
               x10.g.getClass();
               c.d0();
               if (c.S) {
                  c.k(nodeFactory);
               } else {
                  c.n0();
               }

               q02.K(s11.o0, c, measurePolicy);
               q02.K(s11.n0, c, localMap);
               Integer boxedKeyHash = keyHash;
               q02.K(s11.p0, c, boxedKeyHash);
               q02.J(c);
               q02.K(s11.m0, c, materialized);
               content.f(columnScope, c, 6);
               c.p(true);
            } else {
               c.U();
            }

            return unit;
         }
      }
   }
}
