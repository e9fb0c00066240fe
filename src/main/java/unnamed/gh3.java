package unnamed;

import java.util.WeakHashMap;

/** The views the window-insets holder keeps (gh3.w): the bodies read it and use nothing of it. */
public final class gh3 {
    public static final WeakHashMap w = new WeakHashMap();

    private gh3() {
    }
}
