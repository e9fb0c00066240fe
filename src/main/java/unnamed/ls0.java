package unnamed;

/** The composer under the name ls0; see {@link Composer} (Composer.of makes this one). */
public final class ls0 extends UiComposer {
    ls0(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
