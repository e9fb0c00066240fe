/*
 * Composable lambda whose kind picks what it draws: kind 0 forwards its captured state to
 * modelRow, and every other kind draws at most one header icon button, chosen from flag and the
 * captured state. The six state slots are untyped and mean different things per kind (ModelSpec
 * and plain values for kind 0, MutableState holders otherwise), so the casts must match how the
 * slots were filled. Each button's click action is a setter, built once and kept in the
 * composition through rememberedValue and updateRememberedValue.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderContentLambda implements Function2 {

    /**
     * Fixed at construction; 0 selects the modelRow path, and every other value selects the
     * header-button path.
     */
    public final byte kind;
    public boolean flag;
    public Object state0;
    public Object state1;
    public Object state2;
    public Object state3;
    public Object state4;
    public Object state5;

    public HeaderContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (kind) {
            case 0:
            {
                Composer composer = (Composer) obj1;
                ((Integer) obj2).intValue();
                // Argument order differs from field order: state0 and state1 go as ModelSpec in
                // the first and fourth positions, and the changed argument comes from
                // updateChangedFlags(32769), which has bit 0 set.
                OtherVersion.callStatic("unnamed.ContentUtils", "modelRow", (ModelSpec) state0, state2, (String) state3, (ModelSpec) state1, (ConfigState) state4, this.flag, (Action) state5, composer, RecomposeScopeImplKt.updateChangedFlags(32769));
                return Unit.INSTANCE;
            }
            default:
            {
                final Composer composer = (Composer) obj1;
                int dirty = ((Integer) obj2).intValue();

                // shouldRun gets bit 0 of the incoming flags and whether the low two bits differ
                // from 2; when it declines, skipToGroupEnd keeps the composition in step without
                // drawing.
                if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {

                    // The marker rememberedValue returns for an unfilled slot; a setter is built
                    // only when this comes back.
                    final Object empty = Colors.EMPTY;

                    // Branches are checked in order, so flag outranks the pending check, which
                    // outranks the settings/back check; each branch opens its own keyed group so
                    // the composer can tell which one ran last time.
                    if (this.flag) {
                        composer.startGroup(307058383);
                        Object remembered = composer.rememberedValue();
                        // Remembered with no key, so the setter is built once per slot and keeps
                        // the first three state holders even if later ones differ.
                        if (remembered == empty) {
                            Object setter = OtherVersion.construct("unnamed.MultiStateSetter", (byte) 0);
                            OtherVersion.set(setter, "first", (MutableState) state2);
                            OtherVersion.set(setter, "second", (MutableState) state3);
                            OtherVersion.set(setter, "third", (MutableState) state4);
                            // The fence orders the setter's field writes before it is stored, so a
                            // reader of the remembered value sees them set.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(setter);
                            remembered = (Object) setter;
                        }

                        OtherVersion.callStatic("unnamed.CapitalizationRules", "iconButton", (Action) remembered, null, false, null, null, OtherVersion.staticField("unnamed.ContentUtils", "overlayIcon"), composer, 1572870, 62);
                        composer.endGroup(false);
                    } else {
                        if ((Boolean) OtherVersion.callStatic("unnamed.CoroutineHelpers", "getFlag", (MutableState) state5)) {
                            composer.startGroup(307447154);
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                Object setter = OtherVersion.construct("unnamed.StateSetter", (byte) 11);
                                OtherVersion.set(setter, "state", (MutableState) state5);
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(setter);
                                remembered = (Object) setter;
                            }
                            OtherVersion.callStatic("unnamed.CapitalizationRules", "iconButton", (Action) remembered, null, false, null, null, OtherVersion.staticField("unnamed.ContentUtils", "pendingIcon"), composer, 1572870, 62);
                            composer.endGroup(false);
                        } else {
                            // The back button shows only while the mode is SETTINGS and the screen
                            // is not HOME; for example, SETTINGS on HOME falls through to the mode
                            // check and, not being DICTATE, shows the mode icon.
                            if (((MutableState) state1).getValue() == OtherVersion.staticField("unnamed.Mode", "SETTINGS") && ((MutableState) state0).getValue() != OtherVersion.staticField("unnamed.Screen", "HOME")) {
                                composer.startGroup(307890888);
                                Object screenState = ((MutableState) state0);
                                // Keyed on state0 through changed, so a different state holder
                                // rebuilds the setter instead of reusing the old one.
                                boolean invalid = composer.changed(screenState);
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == empty) {
                                    Object setter = OtherVersion.construct("unnamed.StateSetter", (byte) 12);
                                    OtherVersion.set(setter, "state", (MutableState) state0);
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(setter);
                                    remembered = (Object) setter;
                                }
                                OtherVersion.callStatic("unnamed.CapitalizationRules", "iconButton", (Action) remembered, null, false, null, null, OtherVersion.staticField("unnamed.ContentUtils", "backIcon"), composer, 1572864, 62);
                                composer.endGroup(false);
                            } else {
                                if (((MutableState) state1).getValue() != OtherVersion.staticField("unnamed.Mode", "DICTATE")) {
                                    composer.startGroup(308306567);
                                    Object modeState = ((Object) state1);
                                    // Same keying as the back button, here on the mode holder
                                    // state1.
                                    boolean invalid = composer.changed(modeState);
                                    Object remembered = composer.rememberedValue();
                                    if (invalid || remembered == empty) {
                                        Object setter = OtherVersion.construct("unnamed.StateSetter", (byte) 13);
                                        OtherVersion.set(setter, "state", (MutableState) state1);
                                        VarHandle.storeStoreFence();
                                        composer.updateRememberedValue(setter);
                                        remembered = (Object) setter;
                                    }
                                    OtherVersion.callStatic("unnamed.CapitalizationRules", "iconButton", (Action) remembered, null, false, null, null, OtherVersion.staticField("unnamed.ContentUtils", "modeIcon"), composer, 1572864, 62);
                                    composer.endGroup(false);
                                } else {
                                    // In DICTATE mode an empty group keeps a group at this
                                    // position even though no button is drawn.
                                    composer.startGroup(308671468);
                                    composer.endGroup(false);
                                }
                            }
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            }
        }
    }

}
