/*
 * Holds every argument for one keyboard render. When invoked with a Composer, it passes them all
 * to the static render method of unnamed.KeyboardRenderer, which is named by class and method
 * strings. It returns Unit because the function value has no result.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class KeyboardContent implements BinaryAction {
   public DictationState state;
   public KeyboardState entries;
   public VocaPhoneSettings settings;
   public float height;
   public boolean compact;
   public KeyboardLayout layout;
   public List suggestions;
   public Object keyboardType;
   public boolean showHeader;
   public boolean showFooter;
   public Action0 onAction;
   public Callback0 onSelect;
   public Callback0 onDismiss;
   public boolean expanded;
   public String title;
   public String subtitle;
   public boolean loading;
   public Callback0 onPrimary;
   public Callback0 onSecondary;
   public Callback0 onTertiary;
   public Callback0 onQuaternary;
   public Callback0 onQuinary;
   public Action0 onClose;

   @Override
   public final Object invoke(Object composerObj, Object changed) {
      DictationState state = this.state;
      KeyboardState entries = this.entries;
      VocaPhoneSettings settings = this.settings;
      float height = this.height;
      boolean compact = this.compact;
      KeyboardLayout layout = this.layout;
      List suggestions = this.suggestions;
      Object keyboardType = this.keyboardType;
      boolean showHeader = this.showHeader;
      boolean showFooter = this.showFooter;
      Action0 onAction = this.onAction;
      Callback0 onSelect = this.onSelect;
      Callback0 onDismiss = this.onDismiss;
      boolean expanded = this.expanded;
      String title = this.title;
      String subtitle = this.subtitle;
      boolean loading = this.loading;
      Callback0 onPrimary = this.onPrimary;
      Callback0 onSecondary = this.onSecondary;
      Callback0 onTertiary = this.onTertiary;
      Callback0 onQuaternary = this.onQuaternary;
      Callback0 onQuinary = this.onQuinary;
      Action0 onClose = this.onClose;
      // composerObj must be a Composer; any other type fails this cast.
      Composer composer = (Composer)composerObj;

      // Arguments must follow render's parameter order exactly. Neighbouring arguments of the same
      // type, such as the five Callback0 handlers and the several booleans, would not expose a
      // swap through their types. The composer and the flags from KeyFlags.changedFlags(1) come
      // last.
      OtherVersion.callStatic(
         "unnamed.KeyboardRenderer",
         "render",
         state,
         entries,
         settings,
         height,
         compact,
         layout,
         suggestions,
         keyboardType,
         showHeader,
         showFooter,
         onAction,
         onSelect,
         onDismiss,
         expanded,
         title,
         subtitle,
         loading,
         onPrimary,
         onSecondary,
         onTertiary,
         onQuaternary,
         onQuinary,
         onClose,
         composer,
         KeyFlags.changedFlags(1)
      );
      return Unit.INSTANCE;
   }
}
