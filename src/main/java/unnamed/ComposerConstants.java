package unnamed;

/** Compose's Composer.Empty (what an unfilled remembered slot holds), under the names the bodies read. */
public final class ComposerConstants {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
