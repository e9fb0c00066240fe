package unnamed;

/** Compose's Composer.Empty (what an unfilled remembered slot holds), under the names the bodies read. */
public final class Colors {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object UNSET = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Colors() {
    }
}
