/*
 * Holds two composable-style functions on a singleton. One draws a cached check mark icon, and the
 * other shows content with animated enter and exit driven by a boolean. Both open a group with
 * composer.b0 and then either run their body or skip it through composer.U. Each then registers a
 * restart object with the current scope so the function can run again with the same arguments.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class ux2 {
   public static final ux2 a = new ux2();
   public static final float b = ob2.f;
   public static final float c = ob2.k;
   public static final uc2 d = fo.b;

   public final void a(int changed, d01 composer) {
      composer.b0(-1273041460);
      // R decides from the changed bits whether the body must run; when it returns false the group
      // is skipped and the earlier output stays.
      if (composer.R(changed & 1, (changed & 3) != 2)) {
         t91 icon = ha0.t;
         // The icon is built on the first call only and kept in ha0.t, so later calls reuse the
         // same vector.
         if (icon == null) {
            // Builds the check mark vector once and caches it.
            s91 builder = new s91("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            int fillType = kw3.a;
            w93 fill = new w93(iy.b);
            ArrayList nodes = new ArrayList(32);
            nodes.add(new lf2(9.0F, 16.17F));
            nodes.add(new kf2(4.83F, 12.0F));
            nodes.add(new sf2(-1.42F, 1.41F));
            nodes.add(new kf2(9.0F, 19.0F));
            nodes.add(new kf2(21.0F, 7.0F));
            nodes.add(new sf2(-1.41F, -1.41F));
            nodes.add(hf2.c);
            s91.b(builder, nodes, fill);
            icon = builder.d();
            ha0.t = icon;
         }

         f81.a(icon, w73.m(h12.a, c), 0L, composer, 48);
      } else {
         composer.U();
      }

      no2 scope = composer.t();
      // t() can return null, and in that case no restart is registered.
      if (scope != null) {
         n restart = new n((byte)27);
         restart.R = this;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   public final void b(boolean active, zy0 icon, d01 composer, int changed) {
      composer.b0(-657462570);
      // The active bit is 4 when composer.g reports that active changed and 2 when it did not,
      // merged with the caller's bits.
      int dirty = changed | (composer.g(active) ? 4 : 2) | 432;
      zy0 resolvedIcon;
      if (composer.R(dirty & 1, (dirty & 147) != 146)) {
         resolvedIcon = h10.a;
         composer.a0(-1416314439);
         cq0 exit = cq0.b;
         dp0 fade = yo0.c(b22.y(a22.DefaultEffects, composer), 2);
         long origin = m12.c(0.0F, 1.0F);
         nb3 spec = b22.y(a22.FastSpatial, composer);
         dp0 enter = fade.a(new dp0(new ur3(null, null, new gv2(0.0F, origin, spec), null, 119)));
         e10 content = new e10((byte)3);
         VarHandle.storeStoreFence();
         // Visibility follows active: entering combines the fade with a transform from origin (0,
         // 1) using the fast spatial spec, and exiting uses cq0.b.
         mn2.c(active, null, enter, exit, null, cu.N(2059591811, content, composer), composer, dirty & 14 | 196608, 18);
         composer.p(false);
      } else {
         composer.U();
         // On the skip path the caller's icon is kept; on the run path it is replaced by h10.a
         // before the restart captures it.
         resolvedIcon = icon;
      }

      no2 scope = composer.t();
      if (scope != null) {
         l00 restart = new l00((byte)5);
         restart.S = this;
         restart.R = active;
         restart.T = resolvedIcon;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }
}
