package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Locale;
import java.util.Set;

public abstract class AutoCapitalization {

    public static final Set sentenceEndings = SetUtils.setOf(new String[]{".", "!", "?"});

    /**
     * Maps a typed key to the next keyboard state and the single edit effect to send. With shift
     * ONCE or LOCKED on the letters layout, the key text is upper-cased using the root locale, so
     * the result does not depend on the device locale.
     */
    public static AutoCapResult createCharacterState(KeyboardState state, KeyInput input, boolean composing) {
        String str = input.text;

        KeyboardLayout keyboardLayout = state.layout;
        ToggleState toggleState = state.shift;
        if (keyboardLayout == KeyboardLayout.LETTERS && toggleState != ToggleState.OFF) {
            String upperCase = str.toUpperCase(Locale.ROOT);
            str = upperCase;
        }
        // A one-shot shift is used up by this key and turns OFF. A locked shift stays locked.
        ToggleState toggleState2 = toggleState == ToggleState.ONCE ? ToggleState.OFF : toggleState;
        // While composing, a single letter on the letters layout is added to the composing prefix
        // instead of being committed on its own.
        if (composing && state.layout == KeyboardLayout.LETTERS && str.length() == 1 && Character.isLetter(str.charAt(0))) {
            String str2 = state.text + str;
            KeyboardState newState = KeyboardState.copy$default(state, null, toggleState2, null, false, false, str2, 1);
            PrefixEffect prefixEffect = new PrefixEffect();
            prefixEffect.text = str2;
            AutoCapResult result = new AutoCapResult();
            result.state = newState;
            result.effect = prefixEffect;
            return result;
        }
        // Committing ".", "!" or "?" sets the sentence-end flag. The composing text is cleared
        // here.
        KeyboardState newState = KeyboardState.copy$default(state, null, toggleState2, null, sentenceEndings.contains(str), false, "", 1);
        CharEffect charEffect = new CharEffect();
        charEffect.text = str;
        AutoCapResult result = new AutoCapResult();
        result.state = newState;
        result.effect = charEffect;
        return result;
    }

    /**
     * Dispatches on the ordinal of input.keyType. Reordering that enum changes which branch runs,
     * and any ordinal above 5 returns null.
     */
    public static AutoCapResult createForKeyType(KeyboardState state, KeyInput input, long now, boolean composing, boolean skipShiftToggle) {
        String text = state.text;
        ToggleState toggleState = state.shift;

        switch (input.keyType.ordinal()) {
            case 0:
                return createCharacterState(state, input, composing);

            case 1: {
                // With skipShiftToggle set, this key acts as enter instead of shift and leaves the
                // shift state as it is.
                if (skipShiftToggle) {
                    AutoCapResult result = new AutoCapResult();
                    result.state = KeyboardState.copy$default(state, null, null, null, false, false, "", 27);
                    result.effect = EnterEffect.INSTANCE;
                    return result;
                }
                // A second shift press within 350 ms of the first locks the shift
                ToggleState toggleState4 =
                    (toggleState == ToggleState.ONCE && state.lastShiftAt != null
                        && now - state.lastShiftAt.longValue() >= 0L && now - state.lastShiftAt.longValue() <= 350)
                        ? ToggleState.LOCKED : ToggleState.OFF;

                // If the computed state equals the current one, shift falls back to ONCE. Only a
                // ONCE state records the press time that a second tap is measured against.
                ToggleState toggleState5 = (toggleState == toggleState4) ? ToggleState.ONCE : toggleState4;
                AutoCapResult result = new AutoCapResult();
                result.state = KeyboardState.copy$default(state, null, toggleState5, toggleState5 == ToggleState.ONCE ? Long.valueOf(now) : null, false, false, null, 57);
                result.effect = TimerEffect.INSTANCE;
                return result;
            }

            case 2: {
                // While composing, delete trims the composing prefix. Otherwise it clears the
                // prefix and sends a real backspace.
                if (composing && text.length() > 0) {
                    String substringFrom = StringUtils.substringFrom(text, 1);
                    KeyboardState newState = KeyboardState.copy$default(state, null, null, null, false, false, substringFrom, 7);
                    PrefixEffect prefixEffect = new PrefixEffect();
                    prefixEffect.text = substringFrom;
                    AutoCapResult result = new AutoCapResult();
                    result.state = newState;
                    result.effect = prefixEffect;
                    return result;
                }
                AutoCapResult result = new AutoCapResult();
                result.state = KeyboardState.copy$default(state, null, null, null, false, false, "", 7);
                result.effect = BackspaceEffect.INSTANCE;
                return result;
            }

            case 3: {
                // With auto-shift on, shift becomes ONCE unless it is already LOCKED, and no space
                // is typed.
                if (state.autoShiftEnabled) {
                    ToggleState toggleState2 = ToggleState.LOCKED;
                    AutoCapResult result = new AutoCapResult();
                    result.state = KeyboardState.copy$default(state, null, toggleState != toggleState2 ? ToggleState.ONCE : toggleState2, null, false, false, "", 1);
                    result.effect = ShiftLockEffect.INSTANCE;
                    return result;
                }
                ToggleState toggleState3 = ToggleState.LOCKED;
                // A locked shift survives the space. Otherwise pendingOnce arms a one-shot shift
                // for the next letter.
                ToggleState shift = toggleState == toggleState3 ? toggleState3 : state.pendingOnce ? ToggleState.ONCE : toggleState;
                KeyboardState newState = KeyboardState.copy$default(state, null, shift, null, false, true, "", 1);
                CharEffect charEffect = new CharEffect();
                charEffect.text = " ";
                AutoCapResult result = new AutoCapResult();
                result.state = newState;
                result.effect = charEffect;
                return result;
            }

            case 4: {
                AutoCapResult result = new AutoCapResult();
                // Forces at least a one-shot shift but never downgrades a lock.
                result.state = KeyboardState.copy$default(state, null, toggleState != ToggleState.LOCKED
                        ? ToggleState.ONCE : ToggleState.LOCKED, null, false, false, "", 1);
                result.effect = ShiftStateEffect.INSTANCE;
                return result;
            }

            case 5: {
                KeyboardLayout layoutHint = input.layoutHint;
                // A null layout hint means LETTERS. Switching to any other layout turns shift OFF.
                // The clear-prefix effect is sent only when composing text exists.
                KeyboardState newState = KeyboardState.copy$default(state, layoutHint == null ? KeyboardLayout.LETTERS : layoutHint,
                        layoutHint != KeyboardLayout.LETTERS ? ToggleState.OFF : toggleState, null, false, false, "", 8);
                AutoCapResult result = new AutoCapResult();
                result.state = newState;
                result.effect = text.length() > 0 ? ClearPrefixEffect.INSTANCE : null;
                return result;
            }

            default:
                Logger.logUnhandled();
                return null;
        }
    }

    /**
     * Handles a delete, either while composing or not. A non-null toggleState overrides the shift
     * state, but while composing it applies only once the prefix has become empty.
     */
    public static AutoCapResult createAfterDelete(KeyboardState state, boolean composing, ToggleState toggleState) {
        String text = state.text;
        ToggleState toggleState2 = state.shift;

        if (composing && text.length() > 0) {
            String substringFrom = StringUtils.substringFrom(text, 1);
            // For example, prefix "ab" becomes "a" and keeps the current shift. Prefix "a" becomes
            // "" and takes the given toggleState.
            ToggleState shift = (substringFrom.length() == 0 && toggleState != null) ? toggleState : toggleState2;

            KeyboardState newState = KeyboardState.copy$default(state, null, shift, null, false, false, substringFrom, 5);
            PrefixEffect prefixEffect = new PrefixEffect();
            prefixEffect.text = substringFrom;
            VarHandle.storeStoreFence();
            AutoCapResult autoCapResult = new AutoCapResult();
            autoCapResult.state = newState;
            autoCapResult.effect = prefixEffect;
            VarHandle.storeStoreFence();
            return autoCapResult;

        } else {
            KeyboardState newState = KeyboardState.copy$default(state, null, toggleState != null ? toggleState : toggleState2, null, false, false, "", 5);
            // Without a composing prefix, the delete becomes a cursor move effect instead of a
            // prefix edit.
            MoveCursorEffect moveCursorEffect = new MoveCursorEffect(1, 0);
            AutoCapResult autoCapResult = new AutoCapResult();
            autoCapResult.state = newState;
            autoCapResult.effect = moveCursorEffect;
            VarHandle.storeStoreFence();
            return autoCapResult;

        }
    }
}
