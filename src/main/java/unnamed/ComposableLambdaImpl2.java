/*
 * Composable lambda that forwards its captured kind, two option sets, three scopes and measurer to
 * Layouts.render, together with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposableLambdaImpl2 implements Function2 {
    public byte kind;
    public RecomposeOptions firstOptions;
    public RecomposeOptions secondOptions;
    public CoroutineScope header;
    public CoroutineScope content;
    public Measurer measurer;
    public CoroutineScope footer;

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        byte kind = this.kind;
        RecomposeOptions first = this.firstOptions;
        RecomposeOptions second = this.secondOptions;
        CoroutineScope header = this.header;
        CoroutineScope content = this.content;
        Measurer measurer = this.measurer;
        CoroutineScope footer = this.footer;
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();

        // The incoming int is unboxed and dropped; render always gets its flags from
        // Integers.changedFlags(1) instead.
        Layouts.render(kind, first, second, header, content, measurer, footer, composer, Integers.changedFlags(1));
        return Unit.INSTANCE;
    }

    public ComposableLambdaImpl2() {}

}
