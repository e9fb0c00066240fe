package unnamed;

/** One entry of the settings hub's menu (ContentComposable): its label, icon and what a tap does. */
public final class MenuItem {
    public final String label;
    public final int iconRes;
    public final Callback0 onClick;

    public MenuItem(String label, int iconRes, Callback0 onClick) {
        this.label = label;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }
}
