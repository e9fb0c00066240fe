/*
 * Wraps platform WindowInsets behind an implementation object chosen by API level and held in
 * impl. fromWindowInsets builds a wrapper around a platform object and, when the view is attached
 * to a window, passes the implementation the root insets, root view and system UI visibility. The
 * copy constructor duplicates whichever implementation the source holds. equals and hashCode defer
 * to impl, and toWindowInsets returns the platform object only when impl is a WrappedWindowInsets.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class WindowInsetsWrapper {
    /**
     * Every constructor path sets this except the no-argument constructor, which leaves it null
     * until a caller fills it.
     */
    public WindowInsetsImpl impl;
    public static WindowInsetsWrapper CONSUMED;

    static {
        // CONSUMED is chosen once, when the class loads, based on the device's API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            CONSUMED = Api30WindowInsets.CONSUMED;
        } else {
            CONSUMED = InsetsConsumerR.CONSUMED_INSETS;
        }
    }

    public WindowInsetsWrapper(WindowInsetsWrapper windowInsetsWrapper) {
        WindowInsetsImpl windowInsetsImplCopy;
        if (windowInsetsWrapper != null) {
            WindowInsetsImpl windowInsetsImpl = windowInsetsWrapper.impl;
            int sdkInt = Build.VERSION.SDK_INT;
            // The first matching check decides the copy's type; the two newest types are copied as
            // themselves only when the device's API level allows them.
            if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM && windowInsetsImpl instanceof Api35WindowInsets) {
                windowInsetsImplCopy = new Api35WindowInsets(this, (Api35WindowInsets) windowInsetsImpl);
            } else if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && windowInsetsImpl instanceof Api30WindowInsets) {
                windowInsetsImplCopy = new Api30WindowInsets(this, (Api30WindowInsets) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof LegacyWindowInsets) {
                windowInsetsImplCopy = new LegacyWindowInsets(this, (LegacyWindowInsets) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof InsetsConsumerR) {
                windowInsetsImplCopy = new InsetsConsumerR(this, (InsetsConsumerR) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof GestureWindowInsets) {
                windowInsetsImplCopy = new GestureWindowInsets(this, (GestureWindowInsets) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof WindowInsetsBase) {
                windowInsetsImplCopy = new WindowInsetsBase(this, (WindowInsetsBase) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof CompatWindowInsets) {
                windowInsetsImplCopy = new CompatWindowInsets(this, (CompatWindowInsets) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof WrappedWindowInsets) {
                windowInsetsImplCopy = new WrappedWindowInsets(this, (WrappedWindowInsets) windowInsetsImpl);
            } else {
                windowInsetsImplCopy = new WindowInsetsImpl(this);
            }
            this.impl = windowInsetsImplCopy;
            // After the copy is made, the source's implementation is also pointed at this wrapper
            // through setOwner.
            windowInsetsImpl.setOwner(this);
            return;
        }
        // A null source gives a new base implementation owned by this wrapper.
        this.impl = new WindowInsetsImpl(this);
    }

    public WindowInsetsWrapper() {
    }

    /**
     * i, i2, i3 and i4 are taken from left, top, right and bottom in that order; no side goes
     * below zero, so left 10 minus 15 gives 0. When no side changes, the same object is returned.
     */
    public static CompatInsets subtract(CompatInsets compatInsets, int i, int i2, int i3, int i4) {
        int left = Math.max(0, compatInsets.left - i);
        int top = Math.max(0, compatInsets.top - i2);
        int right = Math.max(0, compatInsets.right - i3);
        int bottom = Math.max(0, compatInsets.bottom - i4);
        return (left == compatInsets.left && top == compatInsets.top && right == compatInsets.right && bottom == compatInsets.bottom) ? compatInsets : CompatInsets.of(left, top, right, bottom);
    }

    public static WindowInsetsWrapper fromWindowInsets(View view, WindowInsets windowInsets) {
        // Throws at once if the insets are null.
        windowInsets.getClass();
        WindowInsetsWrapper windowInsetsWrapper = new WindowInsetsWrapper();
        WindowInsetsImpl windowInsetsImpl;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            windowInsetsImpl = new Api35WindowInsets(windowInsetsWrapper, windowInsets);
            windowInsetsWrapper.impl = windowInsetsImpl;
        } else if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            windowInsetsImpl = new Api30WindowInsets(windowInsetsWrapper, windowInsets);
            windowInsetsWrapper.impl = windowInsetsImpl;
        } else {
            windowInsetsImpl = new LegacyWindowInsets(windowInsetsWrapper, windowInsets);
            windowInsetsWrapper.impl = windowInsetsImpl;
        }
        // The fence orders the impl write before the wrapper can be seen by another thread.
        VarHandle.storeStoreFence();
        // Root-derived values are set only for a view attached to a window; a null or detached
        // view leaves them unset here.
        if (view != null && view.isAttachedToWindow()) {
            int flags = InsetsConstants.DEFAULT_FLAGS;
            CompatInsets rootInsets = ViewInsetsHelper.getRootInsets(view);
            windowInsetsImpl.setStableInsets(rootInsets);
            View rootView = view.getRootView();
            windowInsetsImpl.setRootView(rootView);
            windowInsetsImpl.attachToRoot(rootView);
            // computeInsets runs only after the root insets are set and the root view is attached.
            windowInsetsImpl.computeInsets();
            int windowSystemUiVisibility = view.getWindowSystemUiVisibility();
            windowInsetsImpl.setSystemUiVisibility(windowSystemUiVisibility);
        }
        return windowInsetsWrapper;
    }

    public final WindowInsets toWindowInsets() {
        WindowInsetsImpl windowInsetsImpl = this.impl;
        if (windowInsetsImpl instanceof WrappedWindowInsets) {
            return ((WrappedWindowInsets) windowInsetsImpl).platformInsets;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsWrapper)) {
            return false;
        }
        WindowInsetsWrapper windowInsetsWrapper = (WindowInsetsWrapper) obj;
        // Objects.equals treats two wrappers with null impl as equal, which agrees with the hash
        // of 0 below.
        return Objects.equals(this.impl, windowInsetsWrapper.impl);
    }

    @Override
    public final int hashCode() {
        WindowInsetsImpl windowInsetsImpl = this.impl;
        if (windowInsetsImpl == null) {
            return 0;
        }
        return windowInsetsImpl.hashCode();
    }
}
