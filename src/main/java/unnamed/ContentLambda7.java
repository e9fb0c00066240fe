/*
 * Function2 that, when called with a Composer, hands its six captured fields to
 * ContentRenderer.render with flags ChangeFlags.update(changed | 1), and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7 implements Function2 {
    public int mode;
    public String text;
    public long size;
    public Action content;
    public Modifier modifier;
    public int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        String str = this.text;
        long j = this.size;
        Action action = this.content;
        Modifier modifier = this.modifier;
        int i2 = this.changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ChangeFlags.update(i2 | 1);
        ContentRenderer.render(i, str, j, action, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
