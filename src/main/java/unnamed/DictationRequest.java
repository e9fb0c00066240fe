/*
 * Composable callback that replays one Content call: it copies its ten fields into locals, casts
 * the first argument to a Composer, and passes them on with fresh changed flags from
 * KeyFlags.changedFlags(1) and count last.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class DictationRequest implements SuspendFunction2 {
   public LocalModelDescriptor config;
   public boolean enabled;
   public boolean active;
   public boolean muted;
   public int mode;
   public ContinuationCallback handler;
   public Modifier strategy;
   public boolean verbose;
   public String label;
   public int count;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      LocalModelDescriptor config = this.config;
      boolean enabled = this.enabled;
      boolean active = this.active;
      boolean muted = this.muted;
      int mode = this.mode;
      ContinuationCallback handler = this.handler;
      Modifier strategy = this.strategy;
      boolean verbose = this.verbose;
      String label = this.label;
      int count = this.count;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      OtherVersion.callStatic("unnamed.DictionaryComponentsKt", "Content", config, enabled, active, muted, mode, handler, strategy, verbose, label, composer, KeyFlags.changedFlags(1), count);
      return Unit.INSTANCE;
   }
}
