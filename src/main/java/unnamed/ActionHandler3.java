/*
 * Runs one of twenty-one numbered behaviours, or a default, chosen by the byte tag fixed at
 * construction, and all of them share one MutableState. Most cases are composable bodies. They
 * take a Composer and changed-flags, remember on first run an object bound to the state, and pass
 * it to a layout, button or text field; otherwise they skip the group. Case 1 turns two IntRects
 * into a packed pair of fractions and writes it to the state. Cases 17 to 20 forward their boxed
 * arguments to the function held in the state, and the default adds a float to the stored number.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ActionHandler3 implements Function2 {
    /**
     * Branch selector read by invoke. Values 0 to 20 pick a case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final byte value;
    /**
     * Must hold what the chosen branch casts it to: a Function2 for cases 0, 17, 18 and 19, a
     * Boolean for case 2, a Function1 for case 20 and a Number for the default. Case 1 overwrites
     * it, and cases 3 to 16 hand the state object itself to their remembered action.
     */
    public MutableState state;

    /**
     * Binds the state and tag that every later invoke call reads.
     */
    public ActionHandler3(MutableState delegate$delegate, byte b) {
        this.value = b;
        this.state = delegate$delegate;
    }

    /**
     * Returns Unit from every branch except case 19, which returns the Boolean produced by the
     * stored function.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int k2;
        byte b = this.value;
        MutableState mutableValue = this.state;

        switch (b) {
            case 0: {
                Composer v0 = (Composer) obj;
                k2 = (Integer) obj2;
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2. For example, k2 = 2 passes 0 and false, and k2 = 3 passes 1 and true. When it
                // returns false, the group is skipped through skipToGroupEnd.
                if (v0.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0.rememberedValue();

                    // Colors.empty is compared by identity as the marker for nothing stored yet,
                    // so the TypeMapper with tag 8 is built once for this slot and reused on later
                    // runs.
                    if (v2 == Colors.empty) {
                        v2 = OtherVersion.construct("unnamed.TypeMapper", (byte) 8);
                        v0.updateRememberedValue(v2);
                    }

                    var icon = (Function1) v2;
                    // The remembered mapper goes with the default palette and false into
                    // ContentHost.applyWrapperWith, and ContentLayout.render gets that result plus
                    // the Function2 read from the state. The state is read on every run, so a new
                    // Function2 there is used without rebuilding the mapper.
                    OtherVersion.callStatic("unnamed.ContentLayout", "render", OtherVersion.callStatic("unnamed.ContentHost", "applyWrapperWith", OtherVersion.staticField("unnamed.Palette", "defaultPalette"), false, icon), (Function2) mutableValue.getValue(), v0, 0);
                } else {
                    v0.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.unit.IntRect bounds = (androidx.compose.ui.unit.IntRect) obj;
                androidx.compose.ui.unit.IntRect target = (androidx.compose.ui.unit.IntRect) obj2;
                int left = target.getLeft();
                int bottom = target.getBottom();
                int right = target.getRight();
                int top = target.getTop();
                int boundsRight = bounds.getRight();
                int boundsTop = bounds.getTop();
                int boundsBottom = bounds.getBottom();
                int boundsLeft = bounds.getLeft();
                // Starts at 1 so that a target lying wholly above bounds, with its bottom at or
                // above boundsTop, keeps 1 without a branch of its own.
                float fractionY = 1.0F;
                float fractionX;
                // Midpoint of the overlap on each axis, as a fraction of the target's size
                if (left < boundsRight) {
                    if (right <= boundsLeft) {
                        fractionX = 1.0F;
                    } else if (target.getWidth() != 0) {
                        int max = Math.max(boundsLeft, left);
                        // The sum is halved in integer arithmetic before the cast, so odd sums
                        // round toward zero. Example: target 0..100 and bounds 20..60 give (60 +
                        // 20) / 2 - 0 = 40, and 40 / 100 = 0.4.
                        fractionX = (float) ((Math.min(bounds.getRight(), right) + max) / 2 - left) / target.getWidth();
                    } else {
                        fractionX = 0.0F;
                    }
                } else {
                    fractionX = 0.0F;
                }

                // Same rules vertically: a target wholly below bounds gives 0, and so does a
                // zero-height target. Example: target 0..50 and bounds 10..40 give (40 + 10) / 2 -
                // 0 = 25, and 25 / 50 = 0.5.
                if (top < boundsBottom) {
                    if (bottom > boundsTop) {
                        if (target.getHeight() != 0) {
                            int max = Math.max(boundsTop, top);
                            fractionY = (float) ((Math.min(boundsBottom, bottom) + max) / 2 - top) / target.getHeight();
                        } else {
                            fractionY = 0.0F;
                        }
                    }
                } else {
                    fractionY = 0.0F;
                }

                // Vectors.of combines the two fractions, the pair is packed, and the result
                // replaces whatever the state held.
                mutableValue.setValue(OtherVersion.callStatic("unnamed.Packing", "pack", OtherVersion.callStatic("unnamed.Vectors", "of", fractionX, fractionY)));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer v0 = (Composer) obj;
                int k2_2 = (Integer) obj2;
                if (v0.shouldExecute(k2_2 & 1, (k2_2 & 3) != 2)) {
                    // Reads the Boolean from the state on every run and passes it with the literal
                    // name and the composer to the ArrowIcon call on
                    // VerifiedFileTools.kindEighteen. The 384 is passed unchanged.
                    OtherVersion.call(OtherVersion.staticField("unnamed.VerifiedFileTools", "kindEighteen"), "ArrowIcon", (Boolean) mutableValue.getValue(), null, v0, 384);
                } else {
                    v0.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                Composer v0_4 = (Composer) obj;
                k2 = (Integer) obj2;

                if (v0_4.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0_4.rememberedValue();
                    if (v2 == Colors.empty) {
                        // First run only: builds a ValueAction with tag 9 and sets its value field
                        // to the MutableState object itself, not to its current value.
                        var btnAction = OtherVersion.construct("unnamed.ValueAction", (byte) 9);
                        v2 = btnAction;
                        OtherVersion.set(btnAction, "value", mutableValue);
                        // The fence orders the write of the action's value field before the store
                        // that publishes the action through updateRememberedValue, so a reader of
                        // the remembered object does not see it before its state is set.
                        VarHandle.storeStoreFence();
                        v0_4.updateRememberedValue(v2);
                    }

                    // The remembered action is the first argument to ContentUtils.Button, with
                    // AppHelpers.ShapeFull in the content position. The null and false
                    // placeholders and the two trailing integers are passed unchanged.
                    OtherVersion.callStatic("unnamed.ContentUtils", "Button", v2, null, false, null, null, null, OtherVersion.staticField("unnamed.AppHelpers", "ShapeFull"), v0_4, 805306374, 510);
                } else {
                    v0_4.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                Composer v0_5 = (Composer) obj;
                k2 = (Integer) obj2;

                if (v0_5.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0_5.rememberedValue();

                    if (v2 == Colors.empty) {
                        // Same pattern as case 3, but with a ValueAction tagged 7 and
                        // AppHelpers.ShapeLarge as the Button argument.
                        var btnAction = OtherVersion.construct("unnamed.ValueAction", (byte) 7);
                        v2 = btnAction;
                        OtherVersion.set(btnAction, "value", mutableValue);
                        VarHandle.storeStoreFence();
                        v0_5.updateRememberedValue(v2);
                    }

                    OtherVersion.callStatic("unnamed.ContentUtils", "Button", v2, null, false, null, null, null, OtherVersion.staticField("unnamed.AppHelpers", "ShapeLarge"), v0_5, 805306374, 510);
                } else {
                    v0_5.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 5: {
                Composer v0_4 = (Composer) obj;
                k2 = (Integer) obj2;

                if (v0_4.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0_4.rememberedValue();

                    if (v2 == Colors.empty) {
                        // ValueAction tag 13, paired with ButtonContents.DEFAULT_SIZE.
                        var btnAction = OtherVersion.construct("unnamed.ValueAction", (byte) 13);
                        v2 = btnAction;
                        OtherVersion.set(btnAction, "value", mutableValue);
                        VarHandle.storeStoreFence();
                        v0_4.updateRememberedValue(v2);
                    }

                    OtherVersion.callStatic("unnamed.ContentUtils", "Button", v2, null, false, null, null, null, OtherVersion.staticField("unnamed.ButtonContents", "DEFAULT_SIZE"), v0_4, 805306374, 510);
                } else {
                    v0_4.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 6: {
                Composer v0_5 = (Composer) obj;
                k2 = (Integer) obj2;

                if (v0_5.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0_5.rememberedValue();

                    if (v2 == Colors.empty) {
                        // ValueAction tag 16, paired with CoroutineIo.TEXT.
                        var btnAction = OtherVersion.construct("unnamed.ValueAction", (byte) 16);
                        v2 = btnAction;
                        OtherVersion.set(btnAction, "value", mutableValue);
                        VarHandle.storeStoreFence();
                        v0_5.updateRememberedValue(v2);
                    }

                    OtherVersion.callStatic("unnamed.ContentUtils", "Button", v2, null, false, null, null, null, OtherVersion.staticField("unnamed.CoroutineIo", "TEXT"), v0_5, 805306374, 510);
                } else {
                    v0_5.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 7: {
                Composer v0_7 = (Composer) obj;
                k2 = (Integer) obj2;

                if (v0_7.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0_7.rememberedValue();
                    if (v2 == Colors.empty) {
                        // ValueAction tag 17. Unlike the other composable cases, this one feeds
                        // CapitalizationRules.TextField with CoroutineIo.ICON. It passes one
                        // argument fewer than the Button calls and uses its own trailing integers.
                        var btnAction = OtherVersion.construct("unnamed.ValueAction", (byte) 17);
                        v2 = btnAction;
                        OtherVersion.set(btnAction, "value", mutableValue);
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    OtherVersion.callStatic("unnamed.CapitalizationRules", "TextField", v2, null, false, null, null, OtherVersion.staticField("unnamed.CoroutineIo", "ICON"), v0_7, 1572870, 62);
                } else {
                    v0_7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer v0_7 = (Composer) obj;
                k2 = (Integer) obj2;

                if (v0_7.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0_7.rememberedValue();
                    if (v2 == Colors.empty) {
                        // Cases 8 to 10 and 12 to 14 remember a StateSetter instead of a
                        // ValueAction. This one has tag 7 and goes with Emitter.FILLED.
                        var btnAction = OtherVersion.construct("unnamed.StateSetter", (byte) 7);
                        v2 = btnAction;
                        OtherVersion.set(btnAction, "value", mutableValue);
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    OtherVersion.callStatic("unnamed.ContentUtils", "Button", v2, null, false, null, null, null, OtherVersion.staticField("unnamed.Emitter", "FILLED"), v0_7, 805306374, 510);
                } else {
                    v0_7.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 9: {
                Composer v0_7 = (Composer) obj;
                k2 = (Integer) obj2;

                if (v0_7.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0_7.rememberedValue();
                    if (v2 == Colors.empty) {
                        // StateSetter tag 6, paired with Emitter.OUTLINED.
                        var btnAction = OtherVersion.construct("unnamed.StateSetter", (byte) 6);
                        v2 = btnAction;
                        OtherVersion.set(btnAction, "value", mutableValue);
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    OtherVersion.callStatic("unnamed.ContentUtils", "Button", v2, null, false, null, null, null, OtherVersion.staticField("unnamed.Emitter", "OUTLINED"), v0_7, 805306374, 510);
                } else {
                    v0_7.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 10: {
                Composer v0_7 = (Composer) obj;
                k2 = (Integer) obj2;

                if (v0_7.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0_7.rememberedValue();
                    if (v2 == Colors.empty) {
                        // StateSetter tag 8, paired with ContentUtils.TONAL.
                        var btnAction = OtherVersion.construct("unnamed.StateSetter", (byte) 8);
                        v2 = btnAction;
                        OtherVersion.set(btnAction, "value", mutableValue);
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    OtherVersion.callStatic("unnamed.ContentUtils", "Button", v2, null, false, null, null, null, OtherVersion.staticField("unnamed.ContentUtils", "TONAL"), v0_7, 805306374, 510);
                } else {
                    v0_7.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 11: {
                Composer v0_7 = (Composer) obj;
                k2 = (Integer) obj2;

                if (v0_7.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0_7.rememberedValue();
                    if (v2 == Colors.empty) {
                        // Cases 11, 15 and 16 remember a LambdaHolder. This one has tag 1 and goes
                        // with ObjectUtils.labelContent.
                        var btnAction = OtherVersion.construct("unnamed.LambdaHolder", (byte) 1);
                        v2 = btnAction;
                        OtherVersion.set(btnAction, "value", mutableValue);
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    OtherVersion.callStatic("unnamed.ContentUtils", "Button", v2, null, false, null, null, null, OtherVersion.staticField("unnamed.ObjectUtils", "labelContent"), v0_7, 805306374, 510);
                } else {
                    v0_7.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 12: {
                Composer v0_7 = (Composer) obj;
                k2 = (Integer) obj2;

                if (v0_7.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0_7.rememberedValue();
                    if (v2 == Colors.empty) {
                        // StateSetter tag 29, paired with ObjectUtils.iconContent.
                        var btnAction = OtherVersion.construct("unnamed.StateSetter", (byte) 29);
                        v2 = btnAction;
                        OtherVersion.set(btnAction, "value", mutableValue);
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    OtherVersion.callStatic("unnamed.ContentUtils", "Button", v2, null, false, null, null, null, OtherVersion.staticField("unnamed.ObjectUtils", "iconContent"), v0_7, 805306374, 510);
                } else {
                    v0_7.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 13: {
                Composer v0_7 = (Composer) obj;
                k2 = (Integer) obj2;

                if (v0_7.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0_7.rememberedValue();
                    if (v2 == Colors.empty) {
                        // StateSetter tag 27, paired with ObjectUtils.textContent.
                        var btnAction = OtherVersion.construct("unnamed.StateSetter", (byte) 27);
                        v2 = btnAction;
                        OtherVersion.set(btnAction, "value", mutableValue);
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    OtherVersion.callStatic("unnamed.ContentUtils", "Button", v2, null, false, null, null, null, OtherVersion.staticField("unnamed.ObjectUtils", "textContent"), v0_7, 805306374, 510);
                } else {
                    v0_7.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 14: {
                Composer v0_7 = (Composer) obj;
                k2 = (Integer) obj2;

                if (v0_7.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0_7.rememberedValue();
                    if (v2 == Colors.empty) {
                        // StateSetter tag 28, paired with ObjectUtils.rowContent.
                        var btnAction = OtherVersion.construct("unnamed.StateSetter", (byte) 28);
                        v2 = btnAction;
                        OtherVersion.set(btnAction, "value", mutableValue);
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    OtherVersion.callStatic("unnamed.ContentUtils", "Button", v2, null, false, null, null, null, OtherVersion.staticField("unnamed.ObjectUtils", "rowContent"), v0_7, 805306374, 510);
                } else {
                    v0_7.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 15: {
                Composer v0_7 = (Composer) obj;
                k2 = (Integer) obj2;

                if (v0_7.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0_7.rememberedValue();
                    if (v2 == Colors.empty) {
                        // LambdaHolder tag 21, paired with CollectionUtils.buttonContent.
                        var btnAction = OtherVersion.construct("unnamed.LambdaHolder", (byte) 21);
                        v2 = btnAction;
                        OtherVersion.set(btnAction, "value", mutableValue);
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    OtherVersion.callStatic("unnamed.ContentUtils", "Button", v2, null, false, null, null, null, OtherVersion.staticField("unnamed.CollectionUtils", "buttonContent"), v0_7, 805306374, 510);
                } else {
                    v0_7.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 16: {
                Composer v0_7 = (Composer) obj;
                k2 = (Integer) obj2;

                if (v0_7.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0_7.rememberedValue();
                    if (v2 == Colors.empty) {
                        // LambdaHolder tag 26, paired with ContextOps.buttonContent.
                        var btnAction = OtherVersion.construct("unnamed.LambdaHolder", (byte) 26);
                        v2 = btnAction;
                        OtherVersion.set(btnAction, "value", mutableValue);
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    OtherVersion.callStatic("unnamed.ContentUtils", "Button", v2, null, false, null, null, null, OtherVersion.staticField("unnamed.ContextOps", "buttonContent"), v0_7, 805306374, 510);
                } else {
                    v0_7.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 17: {
                Integer v0 = (Integer) obj;
                // The getClass calls make a null argument fail here with a NullPointerException
                // before the stored function is reached. Both Integers are then passed on
                // unchanged.
                v0.getClass();
                Integer v1 = (Integer) obj2;
                v1.getClass();
                ((Function2) mutableValue.getValue()).invoke(v0, v1);
                return Unit.INSTANCE;
            }
            case 18: {
                // Same as case 17: both tags forward two Integers to the Function2 held in the
                // state.
                Integer v0_9 = (Integer) obj;
                v0_9.getClass();
                Integer v1_9 = (Integer) obj2;
                v1_9.getClass();
                ((Function2) mutableValue.getValue()).invoke(v0_9, v1_9);
                return Unit.INSTANCE;
            }
            case 19: {
                Float v0_10 = (Float) obj;
                v0_10.getClass();
                Float v1_10 = (Float) obj2;
                v1_10.getClass();
                // The stored function's result is cast to Boolean and null-checked, so a function
                // that returns null or a non-Boolean fails here rather than in the caller.
                Boolean result = (Boolean) ((Function2) mutableValue.getValue()).invoke(v0_10, v1_10);
                result.getClass();
                return result;
            }
            case 20: {
                Object v0_11 = obj;
                Long v2_15 = (Long) obj2;
                v2_15.getClass();
                v0_11.getClass();

                // The Long reaches the Function1 in the state only when the first argument's type
                // field is KeyType.DELETE, compared by identity. Any other type does nothing but
                // still returns Unit.
                if (OtherVersion.field(v0_11, "type") == KeyType.DELETE) {
                    ((Function1) mutableValue.getValue()).invoke(v2_15);
                }

                return Unit.INSTANCE;
            }
            default: {
                Object v0_8 = obj;
                float v2_15 = (Float) obj2;
                v0_8.getClass();
                // Calls select on the first argument, then adds the float to the state's number. A
                // state of 1.5 and an argument of 0.25 leave 1.75, stored boxed as a Float.
                OtherVersion.call(v0_8, "select");
                Object shape = OtherVersion.staticField("unnamed.DictationComposablesKt", "smallSpacing");
                mutableValue.setValue(((Number) mutableValue.getValue()).floatValue() + v2_15);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Leaves state null until a caller assigns the public field, so branches that read or write
     * its value need it set before invoke.
     */
    public ActionHandler3(byte b) {
        this.value = b;
    }
}
