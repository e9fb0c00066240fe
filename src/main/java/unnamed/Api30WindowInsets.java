/*
 * Window-insets implementation that answers type-mask queries by converting the compat mask to
 * platform inset types and asking the wrapped platform WindowInsets. Insets results are converted
 * back to the compat form. onViewAttached does nothing at this level.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class Api30WindowInsets extends Api29WindowInsets {

  /**
   * Shared compat value built from the platform's consumed insets.
   */
  public static final WindowInsetsCompat CONSUMED =
      WindowInsetsCompat.c(null, WindowInsets.CONSUMED);

  public Api30WindowInsets(WindowInsetsCompat host, WindowInsets platformInsets) {
    super(host, platformInsets);
  }

  public Api30WindowInsets(WindowInsetsCompat host, Api30WindowInsets insets) {
    super(host, insets);
  }

  @Override
  public Insets getInsets(int typeMask) {
    return Insets.toCompatInsets(platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
  }

  @Override
  public Insets getInsetsIgnoringVisibility(int typeMask) {
    return Insets.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask)));
  }

  @Override
  public boolean isVisible(int typeMask) {
    return platformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
  }

  @Override
  public void onViewAttached(final View view) {
  }
}
