package unnamed;

import java.util.List;

/** A built text context menu: its components in order. */
public final class kk3 {
    public final List a;

    public kk3(List a) {
        this.a = a;
    }
}
