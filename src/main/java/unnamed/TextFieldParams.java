/*
 * Captured arguments for a text field, replayed by invoke with a composer so the composable can be
 * called again. The kind byte chooses the branch, but all three branches make the same call with
 * the same fields. That call is a static method named textField on unnamed.ContentUtils, reached
 * by name through OtherVersion.callStatic. The second invoke argument is not used, and every call
 * returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldParams implements BinaryAction {
    public final byte kind;
    public final boolean enabled;
    public final ConfigState shape;
    public final String value;
    public final Function1 icon;
    public final short imeAction;
    public final Function1 label;
    public final Function1 leadingIcon;
    /**
     * maxLines and minLines are not used as line limits here; invoke passes both through
     * ChangeFlags.updateChangedFlags.
     */
    public final int maxLines;
    public final int minLines;
    public final Action placeholder;
    public final Function1 prefix;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function1 suffix;
    public final List supportingText;
    public final String trailingIcon;

    public TextFieldParams(ConfigState configState, String str, Function1 function1, Function1 function12, Function1 function13, Action action, Function1 function14, boolean z, boolean z2, String str2, Function1 function15, List list, boolean z3, int i, int i2, int i3, byte b) {
        this.kind = b;
        this.shape = configState;
        this.value = str;
        this.leadingIcon = function1;
        this.icon = function12;
        this.label = function13;
        this.placeholder = action;
        this.prefix = function14;
        this.enabled = z;
        this.readOnly = z2;
        this.trailingIcon = str2;
        this.suffix = function15;
        this.supportingText = list;
        this.singleLine = z3;
        this.minLines = i;
        this.maxLines = i2;
        // The int is narrowed to a short, so values outside the short range wrap around.
        this.imeAction = (short) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // Setting the lowest bit of minLines before updateChangedFlags changes the first
                // flag value that is passed on; maxLines is passed without it.
                int updateChangedFlags = ChangeFlags.updateChangedFlags(this.minLines | 1);
                int updateChangedFlags2 = ChangeFlags.updateChangedFlags(this.maxLines);
                ConfigState configState = this.shape;
                String str = this.value;
                Function1 function1 = this.leadingIcon;
                Function1 function12 = this.icon;
                Function1 function13 = this.label;
                Action action = this.placeholder;
                Function1 function14 = this.prefix;
                boolean z = this.enabled;
                boolean z2 = this.readOnly;
                String str2 = this.trailingIcon;
                Function1 function15 = this.suffix;
                List list = this.supportingText;
                boolean z3 = this.singleLine;
                short i5 = this.imeAction;
                // Argument order matters: the composer comes after the field values and before the
                // two flag values and imeAction.
                OtherVersion.callStatic("unnamed.ContentUtils", "textField", configState, str, function1, function12, function13, action, function14, z, z2, str2, function15, list, z3, composer, updateChangedFlags, updateChangedFlags2, i5);
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int updateChangedFlags3 = ChangeFlags.updateChangedFlags(this.minLines | 1);
                int updateChangedFlags4 = ChangeFlags.updateChangedFlags(this.maxLines);
                ConfigState configState2 = this.shape;
                String str3 = this.value;
                Function1 function16 = this.leadingIcon;
                Function1 function17 = this.icon;
                Function1 function18 = this.label;
                Action action2 = this.placeholder;
                Function1 function19 = this.prefix;
                boolean z4 = this.enabled;
                boolean z5 = this.readOnly;
                String str4 = this.trailingIcon;
                Function1 function110 = this.suffix;
                List list2 = this.supportingText;
                boolean z6 = this.singleLine;
                short i8 = this.imeAction;
                OtherVersion.callStatic("unnamed.ContentUtils", "textField", configState2, str3, function16, function17, function18, action2, function19, z4, z5, str4, function110, list2, z6, composer2, updateChangedFlags3, updateChangedFlags4, i8);
                return Unit.INSTANCE;
            default:
                UiComposer composer3 = (UiComposer) obj;
                int updateChangedFlags5 = ChangeFlags.updateChangedFlags(this.minLines | 1);
                int updateChangedFlags6 = ChangeFlags.updateChangedFlags(this.maxLines);
                ConfigState configState3 = this.shape;
                String str5 = this.value;
                Function1 function111 = this.leadingIcon;
                Function1 function112 = this.icon;
                Function1 function113 = this.label;
                Action action3 = this.placeholder;
                Function1 function114 = this.prefix;
                boolean z7 = this.enabled;
                boolean z8 = this.readOnly;
                String str6 = this.trailingIcon;
                Function1 function115 = this.suffix;
                List list3 = this.supportingText;
                boolean z9 = this.singleLine;
                short i11 = this.imeAction;
                OtherVersion.callStatic("unnamed.ContentUtils", "textField", configState3, str5, function111, function112, function113, action3, function114, z7, z8, str6, function115, list3, z9, composer3, updateChangedFlags5, updateChangedFlags6, i11);
                return Unit.INSTANCE;
        }
    }
}
