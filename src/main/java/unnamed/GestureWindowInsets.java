/*
 * Adds gesture and tappable-element insets to the base insets wrapper, each read from
 * platformInsets on first request, converted with CompatInsets.fromPlatform and cached in its
 * field so later calls return the same object. All three caches start null, including in an
 * instance copied from another, so each is filled lazily per instance.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureWindowInsets extends WindowInsetsBase {
    public CompatInsets systemGestureInsets;
    public CompatInsets mandatorySystemGestureInsets = null;
    public CompatInsets tappableElementInsets = null;

    public GestureWindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.systemGestureInsets = null;
    }

    public GestureWindowInsets(WindowInsetsCompat windowInsetsCompat, GestureWindowInsets gestureWindowInsets) {
        super(windowInsetsCompat, gestureWindowInsets);
        this.systemGestureInsets = null;
    }

    @Override
    public CompatInsets getMandatorySystemGestureInsets() {
        // A null field means not yet computed; once filled it is never recomputed for this
        // instance.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = CompatInsets.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public CompatInsets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = CompatInsets.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public CompatInsets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = CompatInsets.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // The result wraps the platform's inset copy with no view, so none of this instance's
        // cached values carry over.
        return WindowInsetsCompat.fromWindowInsets(null, this.platformInsets.inset(left, top, right, bottom));
    }
}
