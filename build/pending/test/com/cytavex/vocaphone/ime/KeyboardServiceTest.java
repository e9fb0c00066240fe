package com.cytavex.vocaphone.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.AccessibilityAction;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The keyboard from the service's own start (staged: it joins the test sources with the service).
 * An EditText is the editor; its input connection is handed to the service as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardServiceTest {
    private EditText field;
    private VocaPhoneInputMethodService ime;
    private View keyboard;

    private void start(int inputType) {
        field = new EditText(RuntimeEnvironment.getApplication());
        EditorInfo info = new EditorInfo();
        info.inputType = inputType;
        info.packageName = "com.example.editor";
        InputConnection ic = field.onCreateInputConnection(info);
        ime = Robolectric.buildService(VocaPhoneInputMethodService.class).create().get();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(ic, info);
        keyboard = ime.onCreateInputView();
        ime.setInputView(keyboard);
        ime.onStartInputView(info, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SemanticsNode find(SemanticsNode node, String text) {
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.toString().equals("[" + text + "]")) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void tap(String label) {
        View compose = ((android.view.ViewGroup) keyboard).getChildAt(0);
        SemanticsNode root = ((RootForTest) compose).getSemanticsOwner().getUnmergedRootSemanticsNode();
        SemanticsNode key = find(root, label);
        assertNotNull("no key " + label, key);
        // The clickable box around the label carries the click action.
        SemanticsNode target = key.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? key : key.getParent();
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) target.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                .getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typingByKeysCommitsCapitalizedText() {
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        for (String key : new String[]{"h", "e", "l", "o"}) {
            tap(ime.currentKeyboard().getCapsMode() == unnamed.CapsMode.OFF ? key : key.toUpperCase());
        }
        assertEquals("Helo", field.getText().toString());
    }

    @Test
    public void caseKeyCyclesTheSelection() {
        start(InputType.TYPE_CLASS_TEXT);
        field.setText("hello world");
        field.setSelection(0, 11);
        ime.onUpdateSelection(11, 11, 0, 11, -1, -1);
        assertTrue(ime.cycleSelectionCase());
        assertEquals("Hello World", field.getText().toString());
        assertTrue(ime.cycleSelectionCase());
        assertEquals("HELLO WORLD", field.getText().toString());
    }
}
