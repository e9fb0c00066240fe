/*
 * A composable lambda that passes its stored title, lines, content, four slot functions and action
 * to ActionHelper.section, ignoring the incoming changed value.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionComposable implements Function2 {

    public String title;

    public List lines;

    public Object content;

    public Function1 leading;

    public Function1 trailing;

    public Function1 supporting;

    public Function1 extra;

    public Action action;

    public int tag;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // tag | 1 sets bit 0 of the stored flags before they go through updateChangedFlags.
        ActionHelper.section(this.title, this.lines, this.content, this.leading, this.trailing, this.supporting, this.extra, this.action, (Composer) composerValue, ChangeFlags.updateChangedFlags(this.tag | 1));
        return Unit.INSTANCE;
    }
}
