/*
 * Handles one keyboard key press as a function reference to KeyboardRenderer.handleKey, carrying
 * the editor and suggestion states it needs. Delete keys go to KeyboardRenderer.handleDelete.
 * Every other key first clears pending suggestions where needed, then runs
 * AutoCapitalization.createForKeyType on the current editor state and writes the new state back. A
 * command returned along with that state is passed to onTextCommit.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class KeyboardKeyHandler extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final MutableState editorWindowState;
    public final boolean isEnabled;
    public final Action0 onTextCommit;
    public final boolean autoCapitalize;
    public final EditorTextWindow layoutSettings;
    public final String[] separators;
    public final MutableState textState;
    public final MutableState composingState;
    public final MutableState candidateState;
    public final MutableState lastKeyState;

    public KeyboardKeyHandler(MutableState editorWindowState, boolean isEnabled, Action0 onTextCommit, boolean autoCapitalize, EditorTextWindow layoutSettings, String[] separators, MutableState textState, MutableState composingState, MutableState candidateState, MutableState lastKeyState) {
        super(1, KeyboardRenderer.class, "handleKey", "VocaPhoneKeyboard$handleKey(Landroidx/compose/runtime/State;ZLkotlin/jvm/functions/Function1;ZLcom/cytavex/vocaphone/ime/EditorTextWindow;[Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cytavex/vocaphone/ime/KeyboardKey;)V", 0);
        this.editorWindowState = editorWindowState;
        this.isEnabled = isEnabled;
        this.onTextCommit = onTextCommit;
        this.autoCapitalize = autoCapitalize;
        this.layoutSettings = layoutSettings;
        this.separators = separators;
        this.textState = textState;
        this.composingState = composingState;
        this.candidateState = candidateState;
        this.lastKeyState = lastKeyState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyInput keyInput = (KeyInput) obj;
        // Throws NullPointerException at once when obj is null, before any state is touched.
        keyInput.getClass();
        if (keyInput.type == KeyType.DELETE) {
            // The delete path passes 0L where the other path passes the current uptime.
            KeyboardRenderer.handleDelete(this.autoCapitalize, this.layoutSettings, this.separators, this.isEnabled, this.onTextCommit, this.textState, this.composingState, this.candidateState, 0L);
        } else {
            // Typing, space and return end any in-progress composition: the composing list is
            // emptied and the candidate is cleared before the key is applied.
            if (keyInput.type == KeyType.CHARACTER || keyInput.type == KeyType.SPACE || keyInput.type == KeyType.RETURN) {
                this.composingState.setValue(EmptyList.INSTANCE);
                this.candidateState.setValue(null);
            }
            if (keyInput.type == KeyType.CHARACTER) {
                // The shift mode is saved before createForKeyType replaces textState, so
                // lastKeyState holds the mode that was in force when the character was typed.
                CapsMode shift = ((EditorState) this.textState.getValue()).shift;
                this.lastKeyState.setValue(shift);
            }
            EditorTextWindow editorWindow = (EditorTextWindow) this.editorWindowState.getValue();
            Set keySet = AutoCapitalization.sentenceEndings;
            EditorState editorState = (EditorState) this.textState.getValue();
            long uptimeMillis = SystemClock.uptimeMillis();
            // True when the flag is set or the editor text holds at least one letter.
            boolean hasLetters = editorWindow.assumeLetters;
            // The scan runs only when the flag is false and stops at the first letter; for
            // example, text "12 3" gives false and "a1" gives true at index 0.
            if (!hasLetters) {
                String text = editorWindow.text;
                for (int index = 0; index < text.length(); index++) {
                    if (Character.isLetter(text.charAt(index))) {
                        hasLetters = true;
                        break;
                    }
                }
            }
            AutoCapResult result = AutoCapitalization.createForKeyType(
                editorState,
                keyInput, uptimeMillis, this.isEnabled,
                hasLetters
            );
            // The new state is written before the effect is dispatched, so onTextCommit sees the
            // updated editor state if it reads textState.
            this.textState.setValue(result.state);
            KeyboardCommand effect = result.effect;
            if (effect != null) {
                this.onTextCommit.invoke(effect);
            }
        }

        return Unit.INSTANCE;
    }
}
