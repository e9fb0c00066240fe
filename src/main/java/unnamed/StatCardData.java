package unnamed;

/**
 * One card of the stats page's grid (UiHelpers.statCardGrid): the icon and its colour, the label
 * ("Words", "Sessions", "Time", "Streak"), the value as shown and the line under it.
 */
public final class StatCardData {
    public final int iconRes;
    public final long color;
    public final String label;
    public final String description;
    public final String footnote;

    public StatCardData(int iconRes, long color, String label, String description, String footnote) {
        this.iconRes = iconRes;
        this.color = color;
        this.label = label;
        this.description = description;
        this.footnote = footnote;
    }
}
