/*
 * Wraps platform window insets in an implementation chosen by SDK level and, when an attached view
 * is given, fills in root-view data from it. Wrappers are compared by that implementation. A
 * static consumed instance is also picked by SDK level, and a helper subtracts per-side amounts
 * from integer insets.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class WindowInsetsCompat {
    public static WindowInsetsCompat CONSUMED;
    public WindowInsetsImpl impl;

    static {
        if (Build.VERSION.SDK_INT >= 34) {
            CONSUMED = Api34Impl.INSTANCE;
        } else {
            CONSUMED = Api30Impl.INSTANCE;
        }
    }

    public static Insets subtract(Insets minuend, int left, int top, int right, int bottom) {
        // Each side is clamped at zero; example: left 10 minus 15 gives 0, not -5.
        int sub1 = Math.max(0, minuend.left - left);
        int sub2 = Math.max(0, minuend.top - top);
        int sub3 = Math.max(0, minuend.right - right);
        int sub4 = Math.max(0, minuend.bottom - bottom);
        // When no side changed, the same object is returned and no new one is allocated.
        return (sub1 == minuend.left && sub2 == minuend.top && sub3 == minuend.right && sub4 == minuend.bottom) ?
                minuend : Insets.of(sub1, sub2, sub3, sub4);
    }

    public static WindowInsetsCompat forWindowInsets(View view, WindowInsets insets) {
        insets.getClass();
        var compat = new WindowInsetsCompat();
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsetsImpl windowInsetsImpl;
        if (sdkInt >= 35) {
            windowInsetsImpl = new Api35Impl(compat, insets);
            compat.impl = windowInsetsImpl;
        } else if (sdkInt >= 34) {
            windowInsetsImpl = new Api34Impl(compat, insets);
            compat.impl = windowInsetsImpl;
        } else {
            windowInsetsImpl = new WindowInsetsHolder2(compat, insets);
            compat.impl = windowInsetsImpl;
        }
        // Publishes the impl field write before the impl is configured or the wrapper is returned.
        VarHandle.storeStoreFence();
        // Root insets and the root view are read only from an attached view, so a detached or null
        // view skips this setup.
        if (view != null && view.isAttachedToWindow()) {
            int marker = ViewCompatBase.marker;
            windowInsetsImpl.setRootWindowInsets(ViewCompatHelper.getRootWindowInsets(view));
            View viewRootView = view.getRootView();
            windowInsetsImpl.setRootView(viewRootView);
            windowInsetsImpl.setViewFromRoot(viewRootView);
            windowInsetsImpl.updateInsets();
            windowInsetsImpl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return compat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof WindowInsetsCompat) {
            return Objects.equals(impl, ((WindowInsetsCompat) other).impl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null impl hashes to 0, which matches equals, since equals treats two null impls as
        // equal.
        return impl == null ? 0 : impl.hashCode();
    }
}
