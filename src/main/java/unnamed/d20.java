package unnamed;

/** Compose's Composer.Empty (what an unfilled remembered slot holds), under the names the bodies read. */
public final class d20 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private d20() {
    }
}
