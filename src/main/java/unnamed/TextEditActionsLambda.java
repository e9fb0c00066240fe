/*
 * Supplies three-argument callbacks for a text editing toolbar. In the menu variants, the first
 * argument is cast to RowScope and four buttons are emitted through ParseUtils.c, each with a
 * click action that is kept between calls and rebuilt only when editHandler changes. Variant 0
 * chains remembered values: a state, an animation built from that state, an effect keyed on the
 * animation, and an action keyed on the animation's field c. It then returns, as a Modifier,
 * whatever editHandler.l makes of that action.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

/**
 * Variant 0 builds an animated state and returns editHandler's result. Variant 1 emits Undo, Up,
 * Redo and Select all. Any other value emits Start of line, Down, End of line and Copy. In the
 * menu variants, the modifier field is passed as the enabled argument. Nothing here builds variant
 * 0, whose animation types are declared nowhere; it reaches them by name.
 */
public final class TextEditActionsLambda implements az0 {
    /**
     * Passed as the enabled argument of every menu button, and as the only input to h93.b in
     * variant 0.
     */
    public jy0 modifier;
    /**
     * Held by every MenuItemAction in the menu variants; in variant 0 it maps the remembered
     * action to the returned Modifier.
     */
    public ly0 editHandler;
    public final byte $variant;

    public TextEditActionsLambda(byte variant) {
        this.$variant = variant;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        // Every remembered value below is rebuilt when the slot read with O equals this value or
        // when its key check reports a change. The new value is then stored with k0, so a later
        // call with an unchanged key reuses it.
        Object empty = d20.a;
        switch (this.$variant) {
            case 0: {
                jy0 modifier = this.modifier;
                ly0 editHandler = this.editHandler;
                d01 composer = (d01) p2;
                ((Integer) p3).getClass();
                // Every remembered step of this branch sits between this a0 call and the p(false)
                // call just before the return.
                composer.a0(759876635);
                Object rememberedState = composer.O();
                // No key is checked, so the state is built from the modifier field only once and
                // is kept even if that field later changes.
                if (rememberedState == empty) {
                    rememberedState = OtherVersion.callStatic("unnamed.h93", "b", modifier);
                    composer.k0(rememberedState);
                }

                Object latestState = rememberedState;
                Object rememberedAnimation = composer.O();
                // Also built once, from field a of the state's current value passed through x72.a,
                // together with pz2.b, x72.a of pz2.c and the constant 8.
                if (rememberedAnimation == empty) {
                    rememberedAnimation = OtherVersion.construct("unnamed.ub", OtherVersion.callStatic("unnamed.x72", "a", OtherVersion.field(OtherVersion.call(latestState, "getValue"), "a")),
                            OtherVersion.staticField("unnamed.pz2", "b"), OtherVersion.callStatic("unnamed.x72", "a", OtherVersion.staticField("unnamed.pz2", "c")), 8);
                    composer.k0(rememberedAnimation);
                }

                Object animation = rememberedAnimation;
                boolean animationChanged = composer.h(animation);
                Object rememberedEffect = composer.O();
                // Rebuilt when h reports the animation changed; the new CoroutineStateMachine
                // links the state and the animation with tag 25 and is then handed to dx1.m
                // together with Unit.
                if (animationChanged || rememberedEffect == empty) {
                    rememberedEffect = OtherVersion.construct("unnamed.CoroutineStateMachine", latestState, animation, null, (byte) 25);
                    composer.k0(rememberedEffect);
                }

                dx1.m((zy0) rememberedEffect, composer, unit);
                Object edge = OtherVersion.field(animation, "c");
                boolean edgeChanged = composer.f(edge);
                Object rememberedAction = composer.O();
                // Keyed on the animation's field c, so a new ToggleAction carrying that value as
                // edge replaces the old one whenever f reports that c changed.
                if (edgeChanged || rememberedAction == empty) {
                    Object toggleAction = OtherVersion.construct("unnamed.ToggleAction", (byte) 0);
                    rememberedAction = toggleAction;
                    OtherVersion.set(toggleAction, "edge", edge);
                    // Keeps the edge write from being reordered after the k0 store that publishes
                    // the action.
                    VarHandle.storeStoreFence();
                    composer.k0(rememberedAction);
                }

                // A result that is not a Modifier throws ClassCastException here.
                Modifier result = (Modifier) editHandler.l((jy0) rememberedAction);
                composer.p(false);
                return result;
            }
            case 1: {
                jy0 enabled = this.modifier;
                ly0 handler = this.editHandler;
                RowScope scope = (RowScope) p1;
                d01 composer = (d01) p2;
                int $changed = (Integer) p3;
                // When both bits under mask 6 are clear, one of them is filled in from f(scope): 4
                // if it reports a change, 2 if not. For example, $changed 0 becomes 4 or 2.
                if (($changed & 6) == 0) {
                    $changed |= composer.f(scope) ? 4 : 2;
                }
                // The second argument is false only when the bits under 0x13 equal exactly 18, as
                // for $changed 18 or 22 (22 & 0x13 = 18). When R returns false, U runs instead and
                // no button is emitted.
                if (composer.R($changed & 1, ($changed & 0x13) != 18)) {
                    boolean handlerChanged = composer.f(handler);
                    Object onClick = composer.O();
                    if (handlerChanged || onClick == empty) {
                        // Each button gets its own MenuItemAction, tagged 12, 13, 14 and 15 in
                        // button order, all holding the same handler.
                        MenuItemAction menuItemAction = new MenuItemAction((byte) 12);
                        onClick = menuItemAction;
                        menuItemAction.handler = handler;
                        VarHandle.storeStoreFence();
                        composer.k0(onClick);
                    }

                    jy0 undoAction = (jy0) onClick;
                    // Keeps only the scope bits (mask 0xe) and then ORs in 0x1b0 for the word
                    // buttons; for example, $changed 4 gives $dirty1 0x1b4.
                    int scopeFlags = $changed & 0xe;
                    int $dirty1 = scopeFlags | 0x1b0;
                    ParseUtils.c(scope, "Undo", "Undo", enabled, 0.0F, false, false, undoAction, composer, $dirty1, 56);
                    handlerChanged = composer.f(handler);
                    onClick = composer.O();
                    if (handlerChanged || onClick == empty) {
                        MenuItemAction menuItemAction = new MenuItemAction((byte) 13);
                        onClick = menuItemAction;
                        menuItemAction.handler = handler;
                        VarHandle.storeStoreFence();
                        composer.k0(onClick);
                    }

                    // Unlike the word buttons, the arrow passes true as its sixth argument, adds
                    // 0x30000 to its flags and ends with 40 rather than 56.
                    ParseUtils.c(scope, "↑", "Up", enabled, 0.0F, true, false, (jy0) onClick, composer, scopeFlags | 0x301b0, 40);
                    handlerChanged = composer.f(handler);
                    onClick = composer.O();
                    if (handlerChanged || onClick == empty) {
                        MenuItemAction menuItemAction = new MenuItemAction((byte) 14);
                        onClick = menuItemAction;
                        menuItemAction.handler = handler;
                        VarHandle.storeStoreFence();
                        composer.k0(onClick);
                    }

                    ParseUtils.c(scope, "Redo", "Redo", enabled, 0.0F, false, false, (jy0) onClick, composer, $dirty1, 56);
                    handlerChanged = composer.f(handler);
                    onClick = composer.O();
                    if (handlerChanged || onClick == empty) {
                        MenuItemAction menuItemAction = new MenuItemAction((byte) 15);
                        onClick = menuItemAction;
                        menuItemAction.handler = handler;
                        VarHandle.storeStoreFence();
                        composer.k0(onClick);
                    }

                    ParseUtils.c(scope, "Select all", "Select all", enabled, 0.0F, false, false, (jy0) onClick, composer, $dirty1, 56);
                } else {
                    // Reached only when R returns false; no action is read, built or stored.
                    composer.U();
                }

                return unit;
            }
            default: {
                jy0 enabled = this.modifier;
                ly0 handler = this.editHandler;
                RowScope scope = (RowScope) p1;
                d01 composer = (d01) p2;
                int $changed = (Integer) p3;
                if (($changed & 6) == 0) {
                    $changed |= composer.f(scope) ? 4 : 2;
                }
                if (composer.R($changed & 1, ($changed & 0x13) != 18)) {
                    boolean handlerChanged = composer.f(handler);
                    Object onClick = composer.O();
                    if (handlerChanged || onClick == empty) {
                        // Same scheme as variant 1, with tags 16 to 19 for Start of line, Down,
                        // End of line and Copy; only Down takes the arrow-style arguments.
                        MenuItemAction menuItemAction = new MenuItemAction((byte) 16);
                        onClick = menuItemAction;
                        menuItemAction.handler = handler;
                        VarHandle.storeStoreFence();
                        composer.k0(onClick);
                    }

                    jy0 lineStartAction = (jy0) onClick;
                    int scopeFlags = $changed & 0xe;
                    int $dirty1 = scopeFlags | 0x1b0;
                    ParseUtils.c(scope, "⇤", "Start of line", enabled, 0.0F, false, false, lineStartAction, composer, $dirty1, 56);
                    handlerChanged = composer.f(handler);
                    onClick = composer.O();
                    if (handlerChanged || onClick == empty) {
                        MenuItemAction menuItemAction = new MenuItemAction((byte) 17);
                        onClick = menuItemAction;
                        menuItemAction.handler = handler;
                        VarHandle.storeStoreFence();
                        composer.k0(onClick);
                    }

                    ParseUtils.c(scope, "↓", "Down", enabled, 0.0F, true, false, (jy0) onClick, composer, scopeFlags | 0x301b0, 40);
                    handlerChanged = composer.f(handler);
                    onClick = composer.O();
                    if (handlerChanged || onClick == empty) {
                        MenuItemAction menuItemAction = new MenuItemAction((byte) 18);
                        onClick = menuItemAction;
                        menuItemAction.handler = handler;
                        VarHandle.storeStoreFence();
                        composer.k0(onClick);
                    }

                    ParseUtils.c(scope, "⇥", "End of line", enabled, 0.0F, false, false, (jy0) onClick, composer, $dirty1, 56);
                    handlerChanged = composer.f(handler);
                    onClick = composer.O();
                    if (handlerChanged || onClick == empty) {
                        MenuItemAction menuItemAction = new MenuItemAction((byte) 19);
                        onClick = menuItemAction;
                        menuItemAction.handler = handler;
                        VarHandle.storeStoreFence();
                        composer.k0(onClick);
                    }

                    ParseUtils.c(scope, "Copy", "Copy", enabled, 0.0F, false, false, (jy0) onClick, composer, $dirty1, 56);
                } else {
                    // Reached only when R returns false; none of the four buttons is emitted.
                    composer.U();
                }

                return unit;
            }
        }
    }
}
