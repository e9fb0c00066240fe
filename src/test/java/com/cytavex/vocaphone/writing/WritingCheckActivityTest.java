/*
 * Opens WritingCheckActivity with an ACTION_PROCESS_TEXT intent and works it through Compose's
 * semantics tree. The helpers find the Compose root among the window's views, flatten its nodes,
 * match them by joined text, and invoke a node's click action the way a tap would. Each read and
 * each click first runs the main looper until idle, so composition settles before the tree is
 * read. The result code and the returned text come from the activity's shadow.
 */
package com.cytavex.vocaphone.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.cytavex.vocaphone.ComposeFrames;
import com.cytavex.vocaphone.ui.WritingCheckActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The writing check opened from the selection menu: an issue shows, applying it and replacing returns the fixed text. */
@RunWith(RobolectricTestRunner.class)
public class WritingCheckActivityTest {
    /** Compose's frames run again after an earlier test left one scheduled. */
    @Rule
    public final ComposeFrames frames = new ComposeFrames();

    /**
     * Depth-first search of the view hierarchy for the first view that is a Compose RootForTest;
     * it returns null when there is none, and nodes turns that into a failed assertion.
     */
    private static RootForTest composeRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = composeRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every node of the merged tree with its text joined. */
    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        // Pre-order: each node is added before its children.
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, nodes);
        }
    }

    private static String text(SemanticsNode node) {
        // A node with no Text property gets null here and yields an empty string; several text
        // entries are joined with no separator.
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        StringBuilder out = new StringBuilder();
        if (texts != null) {
            for (Object t : texts) {
                out.append(t);
            }
        }
        return out.toString();
    }

    private static List<SemanticsNode> nodes(Activity activity) {
        // Idling first lets pending composition and layout finish, so the tree that is read
        // reflects the latest state.
        shadowOf(Looper.getMainLooper()).idle();
        RootForTest root = composeRoot(activity.getWindow().getDecorView());
        assertNotNull("compose content", root);
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root.getSemanticsOwner().getRootSemanticsNode(), nodes);
        return nodes;
    }

    @SuppressWarnings("unchecked")
    private static void click(Activity activity, String label) {
        for (SemanticsNode node : nodes(activity)) {
            // Only nodes that have a click action and whose whole text equals the label qualify;
            // the first such node in tree order is clicked.
            AccessibilityAction<?> onClick = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (onClick != null && text(node).equals(label)) {
                ((kotlin.jvm.functions.Function0<Boolean>) onClick.getAction()).invoke();
                // Idling again lets the click's effects be composed before the caller reads the
                // tree or clicks further.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    @Test
    public void processTextShowsTheIssueAndReturnsTheFixedText() {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, "Yesterday was fine. He go to school.");
        WritingCheckActivity activity = Robolectric.buildActivity(WritingCheckActivity.class, intent).setup().get();

        boolean shown = false;
        for (SemanticsNode node : nodes(activity)) {
            shown |= text(node).equals("“go” → “goes”");
        }
        assertTrue("the agreement issue is listed", shown);

        // Apply has to come before Replace so that the returned text already holds "goes".
        click(activity, "Apply");
        click(activity, "Replace");

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Only the verb changes; the first sentence comes back as it was given.
        assertEquals("Yesterday was fine. He goes to school.",
                shadow.getResultIntent().getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readOnlySelectionHasNoReplace() {
        // A read-only selection cannot be replaced, so no node may read "Replace", while "Apply"
        // must still be there.
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, "He go to school.")
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true);
        WritingCheckActivity activity = Robolectric.buildActivity(WritingCheckActivity.class, intent).setup().get();

        boolean apply = false;
        for (SemanticsNode node : nodes(activity)) {
            assertFalse(text(node).equals("Replace"));
            apply |= text(node).equals("Apply");
        }
        assertTrue("the issue can still be applied", apply);
    }
}
