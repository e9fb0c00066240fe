/*
 * Replays a single ActionHelper.switchRow call from the stored fields, passing them in declaration
 * order. flags is OR-ed with 1 and passed through l52.H; mask is passed unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class TextFieldSection implements zy0 {
   public String title;
   public boolean enabled;
   public ly0 leadingIcon;
   public Modifier trailingIcon;
   public String placeholder;
   public Integer maxLines;
   public boolean singleLine;
   public int flags;
   public byte mask;

   @Override
   public final Object g(Object p1, Object p2) {
      // p2 is only null-checked; its value never reaches switchRow.
      d01 composer = (d01) p1;
      ((Integer) p2).getClass();
      ActionHelper.switchRow(this.title, this.enabled, this.leadingIcon, this.trailingIcon, this.placeholder, this.maxLines, this.singleLine, composer, l52.H(this.flags | 1), this.mask);
      return Unit.INSTANCE;
   }
}
