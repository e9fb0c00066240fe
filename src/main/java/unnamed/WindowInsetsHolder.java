/*
 * Builds a WindowInsetsWrapper from the platform WindowInsets.Builder after applyInsetTypes runs.
 * It then clears the tappable-element and system-gesture insets on the wrapper's impl and sets the
 * system window and stable insets from this holder's fields.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsHolder extends InsetsHolderBase {
    public final WindowInsets.Builder mPlatformBuilder = new WindowInsets.Builder();

    @Override
    public WindowInsetsWrapper build() {
        WindowInsets build;
        // Runs first so that anything it sets is in place before the platform insets are built.
        applyInsetTypes();
        build = this.mPlatformBuilder.build();
        WindowInsetsWrapper windowInsets = WindowInsetsWrapper.forWindowInsets(null, build);
        WindowInsetsImpl windowInsetsImpl = windowInsets.impl;
        windowInsetsImpl.setTappableElementInsets(null);
        windowInsetsImpl.setSystemGestureInsets(null);
        windowInsetsImpl.setSystemWindowInsets(this.systemInsets);
        windowInsetsImpl.setStableInsets(this.stableInsets);
        return windowInsets;
    }
}
