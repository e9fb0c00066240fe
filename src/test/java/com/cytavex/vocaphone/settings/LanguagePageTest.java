/*
 * Shows the language page on its own and checks that typing in its search field narrows the list,
 * so that after "fr" French stays and Arabic goes. search() finds the page's first node that
 * accepts setText, depth-first. It types through that accessibility action, then runs frames so
 * the filtered list recomposes.
 */
package com.cytavex.vocaphone.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.SettingsPage;
import unnamed.VocaPhoneSettings;

/** The language page: the search narrows the rows (SettingsRecreateTest picks one through MainActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguagePageTest {
    private SettingsPageTestSupport ui;

    @After
    public void clear() throws Exception {
        ui.clearStores();
    }

    @Test
    public void theSearchKeepsTheLanguagesThatHoldIt() throws Exception {
        ui = new SettingsPageTestSupport();
        ui.showPages(SettingsPageTestSupport.pageState(SettingsPage.LANGUAGE), new VocaPhoneSettings(), ui.pages());
        assertTrue(ui.texts().toString(), ui.texts().contains("Search languages"));
        assertTrue(ui.texts().contains("Arabic"));

        // A lowercase query keeps a capitalised name, so the filter does not match case exactly.
        search("fr");
        assertTrue(ui.texts().toString(), ui.texts().contains("French"));
        assertFalse(ui.texts().toString(), ui.texts().contains("Arabic"));
    }

    /** Types [text] in the search field (the page's one editable node). */
    private void search(String text) {
        // With no editable node this is null, and the next line throws NullPointerException.
        SemanticsNode field = editable(ui.root());
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action = field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        // Java gets none of Kotlin's default arguments, so both annotation lists are passed empty.
        action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        SettingsPageTestSupport.idle();
    }

    /**
     * Searches in pre-order: a node is checked before its children and the first match wins, or
     * null is returned when the subtree has none.
     */
    private static SemanticsNode editable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = editable(child);
            if (found != null) return found;
        }
        return null;
    }
}
