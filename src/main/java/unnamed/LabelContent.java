/*
 * Content lambda with two entry points. g passes the stored list fields and the composer to
 * ScrollableList, which is reached by name, together with fixed change flags. e draws an icon from
 * iconRes at size 18, followed by text with a start offset. It skips drawing when the composer
 * reports that nothing changed.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class LabelContent implements zy0, ir0 {
   public List items;
   public float spacing;
   public boolean enabled;
   public ly0 onLabel;
   public ly0 onSupport;
   public zy0 content;
   public Action style;

   @Override
   public final Object g(Object first, Object second) {
      List items = this.items;
      float spacing = this.spacing;
      boolean enabled = this.enabled;
      ly0 onLabel = this.onLabel;
      ly0 onSupport = this.onSupport;
      zy0 content = this.content;
      Action style = this.style;
      d01 composer = (d01) first;
      ((Integer) second).getClass();
      OtherVersion.callStatic("unnamed.DictationComposablesKt", "ScrollableList", items, spacing, enabled, onLabel, onSupport, content, style, composer, ChangeFlags.update(1572865));
      return Unit.INSTANCE;
   }

   // Kind 2: a tinted button's label (UiHelpers.highlightedLabel), its icon then its text.
   public int kind;
   public int iconRes;
   public String text;

   public LabelContent() {
   }

   public LabelContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object e(Object scope, Object composerArg, Object changedArg) {
      ls0 composer = (ls0) composerArg;
      int changed = (Integer) changedArg;
      // P decides from the changed bits whether to draw. When it returns false, S skips the
      // content.
      if (composer.P(changed & 1, (changed & 17) != 16)) {
         androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
         sy0.b(nz1.k(iconRes, 0, composer), null, yo2.h(companion, 18.0F), 0L, composer, 440, 8);
         qn3.b(text, b74.S(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
      } else {
         composer.S();
      }
      return Unit.INSTANCE;
   }
}
