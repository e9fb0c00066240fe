package unnamed;

/** The "Add snippet" row's tap (SettingsBlock, kind 0): the add action first, given no snippet (a new one). */
public final class AddLambda implements Action {
    public final byte kind;
    public SnippetAction first;

    public AddLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return first.invoke(null);
    }
}
