package com.cytavex.vocaphone.settings;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.robolectric.Robolectric;

import unnamed.DataStores;

/** Shows a composable in an activity under Robolectric and reads and taps its semantics tree. */
final class SettingsPageTestSupport {
    ComponentActivity activity = freshActivity();
    private boolean shown;

    /** A new activity to show a page in. */
    private static ComponentActivity freshActivity() {
        com.cytavex.vocaphone.ComposeFrames.reset();
        return Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /**
     * content(composer, changed) as the content of an activity: a new one after the first (its first
     * composition runs at once, where a change to shown content waits for a frame).
     */
    void show(Function2<Object, Object, Object> content) {
        if (shown) {
            activity = freshActivity();
        }
        shown = true;
        ComponentActivityKt.setContent(activity, null, (kotlin.jvm.functions.Function2) unnamed.Composer.lambda(0x5e771, true, content));
        idle();
    }

    /** Runs what is due on the main thread, a few frames' worth, so state changes recompose. */
    static void idle() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    SemanticsNode root() {
        return find(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
    }

    private static RootForTest find(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every text of the dialog shown last (a Compose dialog has its own window), in tree order. */
    List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(find(dialog.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), out);
        }
        return out;
    }

    /** Whether text shows within a second or so (recomposition waits for a frame). */
    boolean shows(String text) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            if (texts().contains(text)) return true;
            Thread.sleep(20);
            idle();
        }
        return texts().contains(text);
    }

    /** Every text shown, in tree order. */
    List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(root(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /** The tappable node whose first text is [title], or null. */
    SemanticsNode clickable(String title) {
        return clickable(root(), title);
    }

    private static SemanticsNode clickable(SemanticsNode node, String title) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null && !text.isEmpty() && text.get(0).getText().equals(title)
                && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, title);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the row titled [title]. */
    void tap(String title) {
        SemanticsNode node = clickable(title);
        if (node == null) throw new AssertionError("no tappable row " + title + " in " + texts());
        AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        idle();
    }

    /** Taps the node whose content description is [description]. */
    void tapDescribed(String description) {
        SemanticsNode node = described(root(), description);
        if (node == null) throw new AssertionError("nothing described " + description);
        AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        idle();
    }

    private static SemanticsNode described(SemanticsNode node, String description) {
        List<String> d = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (d != null && d.contains(description) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = described(child, description);
            if (found != null) return found;
        }
        return null;
    }

    /** The stored value of [key] once it equals [expected] (the store writes on its own thread), or the last read after 5 s. */
    Object awaitStored(Preferences.Key key, Object expected) throws Exception {
        Object value = null;
        for (int i = 0; i < 100; i++) {
            Preferences prefs = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> FlowKt.first(DataStores.getDataStore(activity.getApplication()).getData(), c));
            value = prefs.get(key);
            if (expected == null ? value == null : expected.equals(value)) return value;
            idle();
            Thread.sleep(50);
        }
        return value;
    }

    /** Empties the settings and usage stores (the stores live as long as the test process), so tests do not see each other's values. */
    void clearStores() throws Exception {
        for (androidx.datastore.core.DataStore store : java.util.Arrays.asList(DataStores.getDataStore(activity.getApplication()),
                DataStores.getUsageStatsDataStore(activity.getApplication()))) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(store,
                    (prefs, c2) -> {
                        ((androidx.datastore.preferences.core.MutablePreferences) prefs).clear();
                        return Unit.INSTANCE;
                    }, c));
        }
    }

    static Unit unit() {
        return Unit.INSTANCE;
    }

    /** A page state as the home screen keeps it. */
    static androidx.compose.runtime.MutableState<Object> pageState(Object page) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(page, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The settings pages over the app's settings store. */
    unnamed.SettingsPages pages() {
        unnamed.Translator store = new unnamed.Translator();
        store.setContext(activity.getApplication());
        return new unnamed.SettingsPages(activity.getApplication(), store,
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined()));
    }

    /** Shows the page that navigator holds. */
    void showPages(androidx.compose.runtime.MutableState<Object> navigator, unnamed.VocaPhoneSettings settings, unnamed.SettingsPages pages) {
        show((composer, changed) -> {
            unnamed.SettingsPagesKt.SettingsPageContent(navigator, settings, pages, (androidx.compose.runtime.Composer) composer, 0);
            return unit();
        });
    }

    /** The MainActivity shown (its controller recreates it), once [openSettings] started it. */
    org.robolectric.android.controller.ActivityController<com.cytavex.vocaphone.ui.MainActivity> main;

    /**
     * Starts MainActivity from its settings deep link (open_settings, settings_page=[page]) with the
     * first setup marked done in the settings store, and shows it in place of [activity].
     */
    void openSettings(String page) throws Exception {
        store(unnamed.PrefKeys.onboardingComplete, Boolean.TRUE);
        open(new android.content.Intent().putExtra("open_settings", true).putExtra("settings_page", page));
    }

    /** Starts MainActivity with [intent] and shows it in place of [activity]. */
    void open(android.content.Intent intent) {
        com.cytavex.vocaphone.ComposeFrames.reset();
        main = Robolectric.buildActivity(com.cytavex.vocaphone.ui.MainActivity.class, intent).setup();
        activity = main.get();
        idle();
    }

    /** Recreates MainActivity (as on a configuration change) and shows the new one. */
    void recreate() {
        com.cytavex.vocaphone.ComposeFrames.reset();
        main.recreate();
        activity = main.get();
        idle();
    }

    /** Writes [value] under [key] in the settings store. */
    @SuppressWarnings("unchecked")
    void store(Preferences.Key key, Object value) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(
                DataStores.getDataStore(activity.getApplication()), (prefs, c2) -> {
                    ((androidx.datastore.preferences.core.MutablePreferences) prefs).set(key, value);
                    return Unit.INSTANCE;
                }, c));
    }

    /** Taps the row titled [title] once it shows (the settings load after the first frame). */
    void tapWhenShown(String title) throws InterruptedException {
        shows(title);
        tap(title);
    }

    /** The texts within the tappable row titled [title] (its title first, then what it says). */
    List<String> rowTexts(String title) {
        List<String> out = new ArrayList<>();
        SemanticsNode row = clickable(title);
        if (row != null) collect(row, out);
        return out;
    }

    /** Whether the switch in the row titled [title] is on (null when the row has none). */
    Boolean switchOn(String title) {
        SemanticsNode row = clickable(title);
        return row == null ? null : switchOn(row);
    }

    private static Boolean switchOn(SemanticsNode node) {
        androidx.compose.ui.state.ToggleableState state = node.getConfig().getOrElseNullable(
                SemanticsProperties.INSTANCE.getToggleableState(), () -> null);
        if (state != null) return state == androidx.compose.ui.state.ToggleableState.On;
        for (SemanticsNode child : node.getChildren()) {
            Boolean found = switchOn(child);
            if (found != null) return found;
        }
        return null;
    }

    /** The tappable node of the dialog shown last whose first text is [title], or null. */
    SemanticsNode dialogClickable(String title) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        return clickable(find(dialog.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), title);
    }

    /** Types [text] into the text field labelled [label], in the dialog shown last when [inDialog]. */
    void type(boolean inDialog, String label, String text) {
        SemanticsNode field;
        if (inDialog) {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            field = labelled(find(dialog.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), label);
        } else {
            field = labelled(root(), label);
        }
        if (field == null) throw new AssertionError("no field " + label);
        AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>> action =
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        idle();
    }

    private static SemanticsNode labelled(SemanticsNode node, String label) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            List<String> texts = new ArrayList<>();
            collect(node, texts);
            if (texts.contains(label)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = labelled(child, label);
            if (found != null) return found;
        }
        return null;
    }

    /** Presses the keyboard's action key (Done) in the text field labelled [label]. */
    void done(String label) {
        AccessibilityAction<Function0<Boolean>> action = labelled(root(), label).getConfig().get(SemanticsActions.INSTANCE.getOnImeAction());
        action.getAction().invoke();
        idle();
    }

    /** Taps [node] (a tappable node of a dialog). */
    static void tap(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        idle();
    }

    /** Whether [condition] holds within a second or so, frames running meanwhile. */
    static boolean until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        return condition.getAsBoolean();
    }
}
