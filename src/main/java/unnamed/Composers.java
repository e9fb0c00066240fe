package unnamed;

/** Compose's Composer.Empty (the remembered-value sentinel) under the name Composers.empty: ComposerConstants.EMPTY. */
public final class Composers {
    public static final Object empty = ComposerConstants.EMPTY;

    private Composers() {
    }
}
