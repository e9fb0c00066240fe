/*
 * Makes the window's status and navigation bars transparent, turns on navigation bar contrast
 * enforcement and sets two flags on a controller chosen by platform version.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class SystemBarStyler extends ym0 {

    @Override
    public void a(mh3 systemBarStyle, mh3 systemBarStyle2, Window window, View view, boolean z, boolean z2) {
        r12.y(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup group = null;
        if (view instanceof ViewGroup) {
            group = (ViewGroup) view;
        }
        if (group != null) {
            m0 viewTreeMarkers = new m0((byte) 3);
            viewTreeMarkers.S = group;
            VarHandle.storeStoreFence();
            // Scans the view tree under the root view for a view whose tag is a four-element List
            // that starts with an my instance, and stops at the first match.
            while (viewTreeMarkers.hasNext()) {
                Object obj = ((View) viewTreeMarkers.next()).getTag();
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() == 4 && list.get(0) instanceof my) {
                        for (Object obj3 : (Iterable) obj) {
                        }
                        break;
                    }
                }
            }
        }
        window.setNavigationBarContrastEnforced(true);
        new lh2(view);
        ld2 windowInsetsController;
        // Platform level 35 and above gets an n54 controller and older levels get an ld2; the z
        // and z2 arguments are passed to G and F negated.
        if (Build.VERSION.SDK_INT >= 35) {
            windowInsetsController = new n54(window);
        } else {
            windowInsetsController = new ld2(window);
        }
        windowInsetsController.G(!z);
        windowInsetsController.F(!z2);
    }
}
