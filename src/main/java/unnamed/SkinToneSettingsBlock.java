/*
 * Builds a skin tone settings section in the given scope by calling static members of
 * unnamed.Rules by name, in a fixed order: spacer with 0, title, a leading row, then a setting
 * labelled "Skin tones". Each row is a SettingsRowLambda whose callback and label are set by name.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SkinToneSettingsBlock implements Function1 {
    public String title;
    public Function1 leading;
    public Function1 trailing;
    public String subtitle;

    @Override
    public final Object invoke(Object p0) {
        int n = 0;
        Object scope = p0;
        // A null scope throws NullPointerException here, before any Rules call runs.
        scope.getClass();
        OtherVersion.callStatic("unnamed.Rules", "spacer", scope, n);
        String string = this.title;
        OtherVersion.callStatic("unnamed.Rules", "title", scope, string);
        Function1 leading = this.leading;
        String title = string;
        Object settingsRowLambda3 = OtherVersion.construct("unnamed.SettingsRowLambda", (byte)0);
        OtherVersion.set(settingsRowLambda3, "callback", leading);
        OtherVersion.set(settingsRowLambda3, "label", title);
        VarHandle.storeStoreFence();
        OtherVersion.callStatic("unnamed.Rules", "leading", scope, settingsRowLambda3);
        // The local is reused: from here it holds the trailing callback, which is paired with
        // subtitle for the second row.
        leading = this.trailing;
        String text = this.subtitle;
        Object settingsRowLambda4 = OtherVersion.construct("unnamed.SettingsRowLambda", (byte)1);
        OtherVersion.set(settingsRowLambda4, "callback", leading);
        OtherVersion.set(settingsRowLambda4, "label", text);
        VarHandle.storeStoreFence();
        OtherVersion.callStatic("unnamed.Rules", "setting", scope, "Skin tones", settingsRowLambda4);
        return Unit.INSTANCE;
    }
}
