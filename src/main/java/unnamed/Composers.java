package unnamed;

/** Compose's Composer.Empty (the remembered-value sentinel) under the name Composers.empty. */
public final class Composers {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Composers() {
    }
}
