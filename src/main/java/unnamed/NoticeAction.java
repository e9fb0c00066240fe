/*
 * Composable lambda with two forms, chosen by kind, built from a Snippet holder. Kind 0 calls
 * IconDialog's show, by class and method name, with the loaded delete drawable and the label
 * "Delete " plus the trigger. Any other kind renders a message that the trigger will no longer
 * become the expansion. Both forms call skipToGroupEnd instead when composer.R returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoticeAction implements Function2 {
    public final byte kind;
    public Snippet holder;

    public NoticeAction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Snippet defaultsHolder = this.holder;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                // composer.R receives bit 0 of changed and whether its low two bits differ from 2;
                // for example, changed 2 gives (0, false).
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The style argument is the field "s" of the value that composer.consume
                    // returns for Dimens3's local.
                    OtherVersion.callStatic("unnamed.IconDialog", "show", OtherVersion.callStatic("unnamed.PainterLoader", "load", com.cytavex.vocaphone.R.drawable.ic_delete, 0, composer), HashUtils.concat("Delete ", defaultsHolder.trigger), null,
                            OtherVersion.field(composer.consume(OtherVersion.staticField("unnamed.Dimens3", "local")), "s"), composer, 8, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    // The message pieces are passed to StringFormatter.formatAll in this order: an
                    // opening quote, the trigger, the middle text, the expansion and a closing
                    // quote with a period.
                    qn3.b(StringFormatter.formatAll("\"", defaultsHolder.trigger, "\" will no longer become \"", defaultsHolder.expansion, "\"."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
