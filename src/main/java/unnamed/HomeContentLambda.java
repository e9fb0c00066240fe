/*
 * Builds the top app bar's three slots (title, navigation and actions) from the screen, settings
 * page, selection and history states, then hands them to Material.topAppBar. The MutableState
 * fields are assigned by the builder before h runs and are read again on every composition. The
 * bar's buttons write back into those same states to switch selection on or off, open the delete
 * dialog or return to the settings hub.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.cytavex.vocaphone.R;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * The home screen's top bar (kind 1, built by SharedFunctions.HomeScreen). While history entries
 * are being selected it counts them (SelectionComposable kind 1), closes the selection and asks to delete; otherwise it names
 * the screen (or the settings page, with a way back to the settings hub) and offers selection on
 * a non-empty history. Nothing reacts while setup is needed (`enabled`, HomeScreen's needs-setup flag).
 */
public final class HomeContentLambda implements hr0 {
    public final int kind;
    public boolean selectionActive;
    /** HomeScreen's needs-setup flag (onboarding not complete, gateway setup closed), set under this name. */
    public boolean enabled;
    public MutableState selectedIds;
    public MutableState overlayVisible;
    public MutableState currentScreen;
    public MutableState setupStatus;
    public MutableState selectionMode;
    public MutableState deleteDialogVisible;
    public MutableState historyEntries;

    public HomeContentLambda(int kind) {
        this.kind = kind;
    }

    private static Object text(String value, ls0 composer) {
        // Always returns Unit so that it can serve directly as a slot lambda's result.
        qn3.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 262142 & ~(1 << 12) & ~(1 << 14));
        return kotlin.Unit.INSTANCE;
    }

    private void iconButton(int key, int icon, String description, rq0 onClick, ls0 composer) {
        // The needs-setup flag is inverted and captured once per composition. While setup is
        // needed, the click lambda returns Unit without calling onClick, and the same value is
        // passed on with the button.
        boolean enabled = !this.enabled;
        // Each caller passes its own key, distinct from every other key in this file.
        ComposableLambdaImpl3 content = ComposableLambdaImpl3.remember(key, (hr0) (c, ch) -> {
            f81.b(k22.y(icon, 0, c), description, h12.a, 0L, c, 0, 4 | 8);
            return kotlin.Unit.INSTANCE;
        }, composer);
        ew1.i((rq0) () -> enabled ? onClick.a() : kotlin.Unit.INSTANCE, null, enabled, null, null, content, composer, 0, 2 | 8 | 16);
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        ls0 composer = (ls0) composerArg;
        int changed = (Integer) changedArg;
        // Called with the low bit of changed and (changed & 3) != 2. When this check fails, only
        // composer.S runs and nothing is drawn.
        if (!composer.P(changed & 1, (changed & 3) != 2)) {
            composer.S();
            return kotlin.Unit.INSTANCE;
        }
        DictationScreen screen = (DictationScreen) this.currentScreen.getValue();
        SettingsPage page = (SettingsPage) this.setupStatus.getValue();
        final String title;
        if (screen == DictationScreen.HISTORY) {
            title = "History";
        } else if (screen == DictationScreen.SETTINGS) {
            // Locale.ROOT keeps the lowercasing independent of the device language. A page
            // constant named FOO_BAR becomes "Foo_bar"; underscores are kept. page must be
            // non-null on the settings screen.
            String name = page.name().toLowerCase(Locale.ROOT);
            title = page == SettingsPage.HOME ? "Settings" : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        } else {
            title = "VocaPhone";
        }
        ComposableLambdaImpl3 titleSlot;
        // Both title forms use the same key, 1402402001, and this flag alone decides which one is
        // built.
        if (this.selectionActive) {
            // The selection's count is SelectionComposable kind 1's title ("Select items", "1 selected", "N selected").
            SelectionComposable selectionTitle = new SelectionComposable((byte) 1);
            selectionTitle.flag1 = true;
            selectionTitle.flag2 = this.enabled;
            selectionTitle.first = this.selectedIds;
            selectionTitle.second = this.overlayVisible;
            selectionTitle.third = this.currentScreen;
            selectionTitle.fourth = this.setupStatus;
            titleSlot = ComposableLambdaImpl3.remember(1402402001, selectionTitle, composer);
        } else {
            titleSlot = ComposableLambdaImpl3.remember(1402402001, (hr0) (c, ch) -> text(title, (ls0) c), composer);
        }
        ComposableLambdaImpl3 navigation = null;
        ComposableLambdaImpl3 actions = null;
        // Selection is checked first, so it takes the bar over on every screen. A slot that a
        // branch does not set stays null.
        if (this.selectionActive) {
            composer.X(1402402002);
            navigation = ComposableLambdaImpl3.remember(1402402003, (hr0) (c, ch) -> {
                iconButton(1402402004, R.drawable.ic_cancel, "Close selection", () -> {
                    // Closing turns selection mode off, sets selectedIds to ih0.Q and hides the
                    // delete dialog, so the next selection does not start with the dialog open.
                    this.selectionMode.setValue(Boolean.FALSE);
                    this.selectedIds.setValue(ih0.Q);
                    this.deleteDialogVisible.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }, (ls0) c);
                return kotlin.Unit.INSTANCE;
            }, composer);
            actions = ComposableLambdaImpl3.remember(1402402005, (ir0) (scope, c, ch) -> {
                // StateAction's select all: every entry's session, or none when all are selected.
                StateAction selectAll = new StateAction((byte) 1);
                // Only the counts are compared. With 3 of 3 entries selected this is true and the
                // tap selects none; with 2 of 3 it is false.
                selectAll.dryRun = ((Collection) this.selectedIds.getValue()).size() == ((List) this.historyEntries.getValue()).size();
                selectAll.source = this.historyEntries;
                selectAll.key = this.selectedIds;
                iconButton(1402402006, R.drawable.ic_text_edit, "Select all", selectAll::call, (ls0) c);
                // Delete appears only once at least one entry is selected, and it only raises
                // deleteDialogVisible.
                if (!((Collection) this.selectedIds.getValue()).isEmpty()) {
                    iconButton(1402402007, R.drawable.ic_delete, "Delete", () -> {
                        this.deleteDialogVisible.setValue(Boolean.TRUE);
                        return kotlin.Unit.INSTANCE;
                    }, (ls0) c);
                }
                return kotlin.Unit.INSTANCE;
            }, composer);
            composer.p(false);
        } else if (screen == DictationScreen.SETTINGS && page != SettingsPage.HOME) {
            composer.X(1402402008);
            navigation = ComposableLambdaImpl3.remember(1402402009, (hr0) (c, ch) -> {
                iconButton(1402402010, R.drawable.ic_arrow_back, "Back", () -> {
                    this.setupStatus.setValue(SettingsPage.HOME);
                    return kotlin.Unit.INSTANCE;
                }, (ls0) c);
                return kotlin.Unit.INSTANCE;
            }, composer);
            composer.p(false);
        } else if (screen == DictationScreen.HISTORY && !((List) this.historyEntries.getValue()).isEmpty()) {
            composer.X(1402402011);
            actions = ComposableLambdaImpl3.remember(1402402012, (ir0) (scope, c, ch) -> {
                iconButton(1402402013, R.drawable.ic_text_edit, "Select", () -> {
                    this.selectionMode.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }, (ls0) c);
                return kotlin.Unit.INSTANCE;
            }, composer);
            composer.p(false);
        } else {
            composer.X(1402402014);
            composer.p(false);
        }
        // Null navigation or actions slots are passed on as they are.
        Material.topAppBar(titleSlot, navigation, actions, composer);
        return kotlin.Unit.INSTANCE;
    }
}
