/*
 * Composable callback that calls ActionHelper.render with its captured name, modifier, label,
 * count, enabled flag, timestamp, index and next lambda, along with the Composer given as the
 * first argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsCommand implements Function2 {
    public String name;
    public Modifier argType;
    public String label;
    public Integer count;
    public boolean enabled;
    public long timestamp;
    public int index;
    public Function2 next;
    public int flags;
    public short code;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String name = this.name;
        Modifier argType = this.argType;
        String label = this.label;
        Integer count = this.count;
        boolean enabled = this.enabled;
        long timestamp = this.timestamp;
        int index = this.index;
        Function2 next = this.next;
        int flags = this.flags;
        short code = this.code;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of flags is set before ChangeFlags.update, while code is passed unchanged as the
        // last argument.
        ActionHelper.render(name, argType, label, count, enabled, timestamp, index, next, composer, ChangeFlags.update(flags | 1), code);
        return Unit.INSTANCE;
    }
}
