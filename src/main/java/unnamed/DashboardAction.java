package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The settings hub's dashboard rows (DashboardSection): kind 6 opens the snippets page, 7 the
 * personal dictionary, 8 the stats, by handing the page to callback.
 */
public final class DashboardAction implements Action {
    public final byte kind;
    public Function1 callback;

    public DashboardAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        SettingsPage page = kind == 6 ? SettingsPage.SNIPPETS : kind == 7 ? SettingsPage.DICTIONARY : SettingsPage.STATS;
        return callback.invoke(page);
    }
}
