package unnamed;

import kotlin.Unit;

/**
 * A text-editing menu item's click (TextEditActionsLambda's rows, kinds 12 to 19 in their order):
 * hands the handler the item's edit, named as the item describes it.
 */
public final class MenuItemAction implements jy0 {
    private static final String[] EDITS = {"Undo", "Up", "Redo", "Select all", "Start of line", "Down", "End of line", "Copy"};

    public ly0 handler;
    public final byte kind;

    public MenuItemAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        handler.l(EDITS[kind - 12]);
        return Unit.INSTANCE;
    }
}
