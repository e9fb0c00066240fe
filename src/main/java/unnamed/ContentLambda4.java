/*
 * Composable content callback that keeps its render arguments in fields and replays
 * ContentRenderer.render with them and the composer it is given.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ContentLambda4 implements TwoArgFunction {
   public LayoutHost layout;
   public long token;
   public Action cancellation;
   public Modifier content;
   public int bits;

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      LayoutHost layout = this.layout;
      long token = this.token;
      Action cancellation = this.cancellation;
      Modifier content = this.content;
      int bits = this.bits;
      ComposerHandle composer = (ComposerHandle) composerArg;
      ((Integer) changed).getClass();
      // The stored flags get their lowest bit set before ChangeFlags.update. The changed argument
      // is only cast and null-checked, so a null value throws.
      ContentRenderer.render(layout, token, cancellation, content, composer, ChangeFlags.update(bits | 1));
      return Unit.INSTANCE;
   }
}
