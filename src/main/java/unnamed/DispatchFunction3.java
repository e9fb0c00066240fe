/*
 * A two-argument function object that invokes the SuggestionRow composable by a static call,
 * passing its own state and targets fields plus the composer argument. The variant byte is fixed
 * at construction and selects the branch in invoke. The caller must assign state and targets
 * before invoke, because they are read at call time and passed on as they stand.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.LayoutCoordinates;

/** Two-argument function object; every variant renders the suggestion row. */
public final class DispatchFunction3 implements Function2 {
  /**
   * Read only inside invoke, so it must be assigned before the function runs; it is passed
   * unchanged to SuggestionRow.
   */
  public MutableState state;
  public LayoutCoordinates[] targets;
  public final byte variant;

  public DispatchFunction3(byte variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Unit unit = Unit.INSTANCE;
    switch (variant) {
      case 0:
        OtherVersion.callStatic("unnamed.DictationComposablesKt", "SuggestionRow", state, targets, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return unit;
      case 1:
        OtherVersion.callStatic("unnamed.DictationComposablesKt", "SuggestionRow", state, targets, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return unit;
      default:
        OtherVersion.callStatic("unnamed.DictationComposablesKt", "SuggestionRow", state, targets, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return unit;
    }
  }
}
