package unnamed;

/** The composer under the name d01; see {@link Composer}. */
public class d01 extends Composer {
    d01(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
