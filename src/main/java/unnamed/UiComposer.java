package unnamed;

/** The composer under the name UiComposer; see {@link Composer}. */
public class UiComposer extends d01 {
    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
