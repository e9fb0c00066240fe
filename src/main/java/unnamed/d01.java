package unnamed;

/** The composer under the name d01; see {@link Composer}. */
public class d01 extends Composer {
    d01(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** Swapped in and out by SwitchedLambda kind 7 (composer internals of the R8 build; nothing builds that kind). */
    public e20 M;
    public b83 G;
    public int[] o;
    public i32 v;
}
