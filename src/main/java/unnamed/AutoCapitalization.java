/*
 * Turns one key press into a copied EditorState plus a single effect that says what to do with the
 * text, and updates the shift mode along the way. createForKeyType dispatches on the key type;
 * character keys go through createCharacterState. createAfterDelete is a separate deletion path
 * whose caller can force the shift mode. While composing, a prefix kept in state.text grows or
 * shrinks one letter at a time and is reported whole. Most other keys clear that prefix.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Locale;
import java.util.Set;

public abstract class AutoCapitalization {

    /**
     * Only an exact one-character match counts, so a typed string such as "?!" is not in the set.
     */
    public static final Set sentenceEndings = kotlin.collections.SetsKt.setOf(new String[]{".", "!", "?"});

    public static AutoCapResult createCharacterState(EditorState state, KeyInput input, boolean composing) {
        String str = input.text;

        KeyboardLayout keyboardLayout = state.layout;
        CapsMode toggleState = state.shift;
        // Locale.ROOT keeps the uppercasing independent of the device locale. Both ONCE and LOCKED
        // uppercase the input.
        if (keyboardLayout == KeyboardLayout.LETTERS && toggleState != CapsMode.OFF) {
            String upperCase = str.toUpperCase(Locale.ROOT);
            str = upperCase;
        }
        // A one-shot shift is used up by this key, while LOCKED and OFF carry over unchanged.
        CapsMode toggleState2 = toggleState == CapsMode.ONCE ? CapsMode.OFF : toggleState;
        // While composing, a single letter on the letter layout is appended to the prefix instead
        // of being committed, and the whole prefix is reported as a PrefixEffect.
        if (composing && state.layout == KeyboardLayout.LETTERS && str.length() == 1 && Character.isLetter(str.charAt(0))) {
            String str2 = state.text + str;
            EditorState newState = EditorState.copy$default(state, null, toggleState2, null, false, false, str2, 1);
            PrefixEffect prefixEffect = new PrefixEffect();
            prefixEffect.text = str2;
            AutoCapResult result = new AutoCapResult();
            result.state = newState;
            result.effect = prefixEffect;
            return result;
        }
        // Any other input is committed directly as a CharEffect and the prefix is cleared.
        EditorState newState = EditorState.copy$default(state, null, toggleState2, null, sentenceEndings.contains(str), false, "", 1);
        CharEffect charEffect = new CharEffect();
        charEffect.text = str;
        AutoCapResult result = new AutoCapResult();
        result.state = newState;
        result.effect = charEffect;
        return result;
    }

    public static AutoCapResult createForKeyType(EditorState state, KeyInput input, long now, boolean composing, boolean skipShiftToggle) {
        String text = state.text;
        CapsMode toggleState = state.shift;

        // Ordinals 0 to 5 each have a branch; any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (input.type.ordinal()) {
            case 0:
                return createCharacterState(state, input, composing);

            case 1: {
                // With skipShiftToggle set, this key clears the prefix and yields an EnterEffect
                // without touching the shift mode.
                if (skipShiftToggle) {
                    AutoCapResult result = new AutoCapResult();
                    result.state = EditorState.copy$default(state, null, null, null, false, false, "", 27);
                    result.effect = EnterEffect.INSTANCE;
                    return result;
                }
                // A second shift press within 350 ms of the first locks the shift
                CapsMode toggleState4 =
                    (toggleState == CapsMode.ONCE && state.lastShiftAt != null
                        && now - state.lastShiftAt.longValue() >= 0L && now - state.lastShiftAt.longValue() <= 350)
                        ? CapsMode.LOCKED : CapsMode.OFF;

                // OFF becomes ONCE. ONCE becomes LOCKED within the window and OFF after it. LOCKED
                // becomes OFF. Only ONCE records now as lastShiftAt, which the next press compares
                // against.
                CapsMode toggleState5 = (toggleState == toggleState4) ? CapsMode.ONCE : toggleState4;
                AutoCapResult result = new AutoCapResult();
                result.state = EditorState.copy$default(state, null, toggleState5, toggleState5 == CapsMode.ONCE ? Long.valueOf(now) : null, false, false, null, 57);
                result.effect = TimerEffect.INSTANCE;
                return result;
            }

            case 2: {
                // Removes one char from the composing prefix and reports the shorter prefix. With
                // no prefix, or when not composing, the prefix is cleared and a plain
                // BackspaceEffect is sent.
                if (composing && text.length() > 0) {
                    String substringFrom = kotlin.text.StringsKt.dropLast(text, 1);
                    EditorState newState = EditorState.copy$default(state, null, null, null, false, false, substringFrom, 7);
                    PrefixEffect prefixEffect = new PrefixEffect();
                    prefixEffect.text = substringFrom;
                    AutoCapResult result = new AutoCapResult();
                    result.state = newState;
                    result.effect = prefixEffect;
                    return result;
                }
                AutoCapResult result = new AutoCapResult();
                result.state = EditorState.copy$default(state, null, null, null, false, false, "", 7);
                result.effect = BackspaceEffect.INSTANCE;
                return result;
            }

            case 3: {
                // In this case LOCKED stays LOCKED and any other mode turns into ONCE.
                if (state.autoShiftEnabled) {
                    CapsMode toggleState2 = CapsMode.LOCKED;
                    AutoCapResult result = new AutoCapResult();
                    result.state = EditorState.copy$default(state, null, toggleState != toggleState2 ? CapsMode.ONCE : toggleState2, null, false, false, "", 1);
                    result.effect = ShiftLockEffect.INSTANCE;
                    return result;
                }
                CapsMode toggleState3 = CapsMode.LOCKED;
                // A space is committed. LOCKED is kept; otherwise pendingOnce arms ONCE; otherwise
                // the mode is left as it was.
                CapsMode shift = toggleState == toggleState3 ? toggleState3 : state.pendingOnce ? CapsMode.ONCE : toggleState;
                EditorState newState = EditorState.copy$default(state, null, shift, null, false, true, "", 1);
                CharEffect charEffect = new CharEffect();
                charEffect.text = " ";
                AutoCapResult result = new AutoCapResult();
                result.state = newState;
                result.effect = charEffect;
                return result;
            }

            case 4: {
                AutoCapResult result = new AutoCapResult();
                // Follows the same shift rule as the auto-shift branch above: LOCKED stays, and
                // anything else becomes ONCE.
                result.state = EditorState.copy$default(state, null, toggleState != CapsMode.LOCKED
                        ? CapsMode.ONCE : CapsMode.LOCKED, null, false, false, "", 1);
                result.effect = ShiftStateEffect.INSTANCE;
                return result;
            }

            case 5: {
                KeyboardLayout layoutHint = input.layoutHint;
                // With no hint, the letter layout returns and shift is kept; a hint other than
                // LETTERS forces shift OFF. The effect is null when there was no prefix to clear.
                EditorState newState = EditorState.copy$default(state, layoutHint == null ? KeyboardLayout.LETTERS : layoutHint,
                        layoutHint != null && layoutHint != KeyboardLayout.LETTERS ? CapsMode.OFF : toggleState, null, false, false, "", 8);
                AutoCapResult result = new AutoCapResult();
                result.state = newState;
                result.effect = text.length() > 0 ? ClearPrefixEffect.INSTANCE : null;
                return result;
            }

            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * A non-null toggleState overrides the shift mode once the prefix becomes empty, or when there
     * is no prefix at all. Null keeps the current mode.
     */
    public static AutoCapResult createAfterDelete(EditorState state, boolean composing, CapsMode toggleState) {
        String text = state.text;
        CapsMode toggleState2 = state.shift;

        if (composing && text.length() > 0) {
            String substringFrom = kotlin.text.StringsKt.dropLast(text, 1);
            CapsMode shift = (substringFrom.length() == 0 && toggleState != null) ? toggleState : toggleState2;

            EditorState newState = EditorState.copy$default(state, null, shift, null, false, false, substringFrom, 5);
            PrefixEffect prefixEffect = new PrefixEffect();
            prefixEffect.text = substringFrom;
            // A store-store fence keeps the earlier field writes ordered before the later stores
            // that hand the objects out.
            VarHandle.storeStoreFence();
            AutoCapResult autoCapResult = new AutoCapResult();
            autoCapResult.state = newState;
            autoCapResult.effect = prefixEffect;
            VarHandle.storeStoreFence();
            return autoCapResult;

        } else {
            EditorState newState = EditorState.copy$default(state, null, toggleState != null ? toggleState : toggleState2, null, false, false, "", 5);
            // Without a composing prefix, the edit is sent to the field as a MoveCursorEffect
            // rather than as a prefix update.
            MoveCursorEffect moveCursorEffect = new MoveCursorEffect(1, 0);
            AutoCapResult autoCapResult = new AutoCapResult();
            autoCapResult.state = newState;
            autoCapResult.effect = moveCursorEffect;
            VarHandle.storeStoreFence();
            return autoCapResult;

        }
    }
}
