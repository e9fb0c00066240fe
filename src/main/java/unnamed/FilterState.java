package unnamed;

/** Three parts taken together: a title, the items and a subtitle (DictationText: prefix, core, suffix). */
public final class FilterState {
    public final Object title;
    public final Object items;
    public final Object subtitle;

    public FilterState(Object title, Object items, Object subtitle) {
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
    }
}
