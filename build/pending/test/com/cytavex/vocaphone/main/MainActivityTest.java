package com.cytavex.vocaphone.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import com.cytavex.vocaphone.ui.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity composes the home screen; the open_settings deep link opens the page it names. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String screenText(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof RootForTest) {
            semantics(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void semantics(SemanticsNode node, StringBuilder out) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            if (entry.getKey().getName().equals("Text")) {
                out.append(entry.getValue()).append('\n');
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            semantics(child, out);
        }
    }

    @Test
    public void opensTheHomeScreen() {
        String text = screenText(new Intent());
        assertTrue(text, text.contains("VocaPhone"));
    }

    @Test
    public void openSettingsExtraOpensTheNamedPage() {
        String text = screenText(new Intent().putExtra("open_settings", true).putExtra("settings_page", "about"));
        assertTrue(text, text.contains("About"));
    }
}
