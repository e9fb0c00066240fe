package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Captures the list's arguments so that recomposition can call ScrollableList again with the same
 * values.
 */
public final class LabelContent implements zy0 {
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
}
