package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * One class serves many callbacks. value picks the branch in invoke, and state is the shared
 * holder each branch reads, writes or binds into an action.
 */
public final class ActionHandler3 implements Function2 {
    public final byte value;
    public MutableState state;

    /**
     * value is final and fixed per instance, so one instance always runs the same branch.
     */
    public ActionHandler3(MutableState delegate$delegate, byte b) {
        this.value = b;
        this.state = delegate$delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int k2;
        byte b = this.value;
        MutableState mutableValue = this.state;

        // Every value above 20 falls to the default branch.
        switch (b) {
            case 0: {
                Composer v0 = (Composer) obj;
                k2 = (Integer) obj2;
                // Bit 0 and (k2 & 3) != 2 decide whether the composable body runs. Otherwise the
                // group is skipped and its previous output kept.
                if (v0.shouldExecute(k2 & 1, (k2 & 3) != 2)) {
                    var v2 = v0.rememberedValue();

                    // No key is checked, so the first object created stays for the life of this
                    // composer slot.
                    if (v2 == Colors.empty) {
                        v2 = new TypeMapper((byte) 8);
                        v0.updateRememberedValue(v2);
                    }

                    var icon = (Function1) v2;
                    // state must hold a Function2 content lambda here.
                    ContentLayout.render(ContentHost.applyWrapperWith(Palette.defaultPalette, false, icon), (Function2) mutableValue.getValue(), v0, 0);
                } else {
                    v0.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Converts the target's overlap with bounds into fractions of the target's width and
            // height.
            case 1: {
                AnchorBounds bounds = (AnchorBounds) obj;
                AnchorBounds target = (AnchorBounds) obj2;
                int left = target.left;
                int bottom = target.bottom;
                int right = target.right;
                int top = target.top;
                int boundsRight = bounds.right;
                int boundsTop = bounds.top;
                int boundsBottom = bounds.bottom;
                int boundsLeft = bounds.left;
                float fractionY = 1.0F;
                float fractionX;
                // Midpoint of the overlap on each axis, as a fraction of the target's size
                if (left < boundsRight) {
                    // A target wholly left of bounds gives 1. A target wholly right gives 0. A
                    // zero-width target gives 0.
                    if (right <= boundsLeft) {
                        fractionX = 1.0F;
                    } else if (target.width() != 0) {
                        int max = Math.max(boundsLeft, left);
                        // Integer division runs before the float divide. Example: target 0..100
                        // and bounds 40..80 give (80 + 40) / 2 - 0 = 60, so 0.6. (81 + 40) / 2
                        // also truncates to 60.
                        fractionX = (float) ((Math.min(bounds.right, right) + max) / 2 - left) / target.width();
                    } else {
                        fractionX = 0.0F;
                    }
                } else {
                    fractionX = 0.0F;
                }

                // Vertically, a target wholly above bounds keeps 1, a target wholly below gives 0,
                // and a zero height gives 0.
                if (top < boundsBottom) {
                    if (bottom > boundsTop) {
                        if (target.height() != 0) {
                            int max = Math.max(boundsTop, top);
                            fractionY = (float) ((Math.min(boundsBottom, bottom) + max) / 2 - top) / target.height();
                        } else {
                            fractionY = 0.0F;
                        }
                    }
                } else {
                    fractionY = 0.0F;
                }

                // Both fractions are packed into one value and written to state.
                mutableValue.setValue(Packing.pack(Vectors.of(fractionX, fractionY)));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer v0 = (Composer) obj;
                int k2_2 = (Integer) obj2;
                if (v0.shouldExecute(k2_2 & 1, (k2_2 & 3) != 2)) {
                    VerifiedFileTools.kindEighteen.ArrowIcon((Boolean) mutableValue.getValue(), null, v0, 384);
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
                    // Cases 3 to 16 differ only in the action class, its kind byte and the button
                    // content. Each binds state into the action once.
                    if (v2 == Colors.empty) {
                        var btnAction = new ValueAction((byte) 9);
                        v2 = btnAction;
                        btnAction.value = mutableValue;
                        // The fence orders the write to value before the action reaches the
                        // composer.
                        VarHandle.storeStoreFence();
                        v0_4.updateRememberedValue(v2);
                    }

                    ContentUtils.Button((Action) v2, null, false, null, null, null, AppHelpers.ShapeFull, v0_4, 805306374, 510);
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
                        var btnAction = new ValueAction((byte) 7);
                        v2 = btnAction;
                        btnAction.value = mutableValue;
                        VarHandle.storeStoreFence();
                        v0_5.updateRememberedValue(v2);
                    }

                    ContentUtils.Button((Action) v2, null, false, null, null, null, AppHelpers.ShapeLarge, v0_5, 805306374, 510);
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
                        var btnAction = new ValueAction((byte) 13);
                        v2 = btnAction;
                        btnAction.value = mutableValue;
                        VarHandle.storeStoreFence();
                        v0_4.updateRememberedValue(v2);
                    }

                    ContentUtils.Button((Action) v2, null, false, null, null, null, ButtonContents.DEFAULT_SIZE, v0_4, 805306374, 510);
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
                        var btnAction = new ValueAction((byte) 16);
                        v2 = btnAction;
                        btnAction.value = mutableValue;
                        VarHandle.storeStoreFence();
                        v0_5.updateRememberedValue(v2);
                    }

                    ContentUtils.Button((Action) v2, null, false, null, null, null, CoroutineIo.TEXT, v0_5, 805306374, 510);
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
                        var btnAction = new ValueAction((byte) 17);
                        v2 = btnAction;
                        btnAction.value = mutableValue;
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    // This branch builds a text field rather than a button, with its own argument
                    // layout.
                    CapitalizationRules.TextField((Action) v2, null, false, null, null, CoroutineIo.ICON, v0_7, 1572870, 62);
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
                        var btnAction = new StateSetter((byte) 7);
                        v2 = btnAction;
                        btnAction.value = mutableValue;
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    ContentUtils.Button((Action) v2, null, false, null, null, null, Emitter.FILLED, v0_7, 805306374, 510);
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
                        var btnAction = new StateSetter((byte) 6);
                        v2 = btnAction;
                        btnAction.value = mutableValue;
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    ContentUtils.Button((Action) v2, null, false, null, null, null, Emitter.OUTLINED, v0_7, 805306374, 510);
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
                        var btnAction = new StateSetter((byte) 8);
                        v2 = btnAction;
                        btnAction.value = mutableValue;
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    ContentUtils.Button((Action) v2, null, false, null, null, null, ContentUtils.TONAL, v0_7, 805306374, 510);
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
                        var btnAction = new LambdaHolder((byte) 1);
                        v2 = btnAction;
                        btnAction.value = mutableValue;
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    ContentUtils.Button((Action) v2, null, false, null, null, null, ObjectUtils.labelContent, v0_7, 805306374, 510);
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
                        var btnAction = new StateSetter((byte) 29);
                        v2 = btnAction;
                        btnAction.value = mutableValue;
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    ContentUtils.Button((Action) v2, null, false, null, null, null, ObjectUtils.iconContent, v0_7, 805306374, 510);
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
                        var btnAction = new StateSetter((byte) 27);
                        v2 = btnAction;
                        btnAction.value = mutableValue;
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    ContentUtils.Button((Action) v2, null, false, null, null, null, ObjectUtils.textContent, v0_7, 805306374, 510);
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
                        var btnAction = new StateSetter((byte) 28);
                        v2 = btnAction;
                        btnAction.value = mutableValue;
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    ContentUtils.Button((Action) v2, null, false, null, null, null, ObjectUtils.rowContent, v0_7, 805306374, 510);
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
                        var btnAction = new LambdaHolder((byte) 21);
                        v2 = btnAction;
                        btnAction.value = mutableValue;
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    ContentUtils.Button((Action) v2, null, false, null, null, null, CollectionUtils.buttonContent, v0_7, 805306374, 510);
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
                        var btnAction = new LambdaHolder((byte) 26);
                        v2 = btnAction;
                        btnAction.value = mutableValue;
                        VarHandle.storeStoreFence();
                        v0_7.updateRememberedValue(v2);
                    }

                    ContentUtils.Button((Action) v2, null, false, null, null, null, ContextOps.buttonContent, v0_7, 805306374, 510);
                } else {
                    v0_7.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 17: {
                Integer v0 = (Integer) obj;
                // getClass forces each argument to be non-null, so a null input throws before the
                // state lambda runs.
                v0.getClass();
                Integer v1 = (Integer) obj2;
                v1.getClass();
                ((Function2) mutableValue.getValue()).invoke(v0, v1);
                return Unit.INSTANCE;
            }
            case 18: {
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
                // The lambda's Boolean is returned as is. A null result throws on the next line.
                Boolean result = (Boolean) ((Function2) mutableValue.getValue()).invoke(v0_10, v1_10);
                result.getClass();
                return result;
            }
            case 20: {
                KeyEvent v0_11 = (KeyEvent) obj;
                Long v2_15 = (Long) obj2;
                v2_15.getClass();
                v0_11.getClass();

                // Only DELETE key events reach the Function1. Other key types are ignored.
                if (v0_11.type == KeyType.DELETE) {
                    ((Function1) mutableValue.getValue()).invoke(v2_15);
                }

                return Unit.INSTANCE;
            }
            default: {
                SelectionEntry v0_8 = (SelectionEntry) obj;
                float v2_15 = (Float) obj2;
                v0_8.getClass();
                // The entry is selected before the offset changes.
                v0_8.select();
                CornerShape shape = DictationComposablesKt.smallSpacing;
                // Adds the delta to the stored float. For example, 2.5 plus 0.5 stores 3.0.
                mutableValue.setValue(((Number) mutableValue.getValue()).floatValue() + v2_15);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Leaves state null. Branches that read or write it need state assigned first.
     */
    public ActionHandler3(byte b) {
        this.value = b;
    }
}
