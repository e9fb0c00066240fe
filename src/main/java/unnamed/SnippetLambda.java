package unnamed;

/** A snippet row's tap (SettingsBlock): kind 0 edits, kind 1 deletes the snippet first, through the action second. */
public final class SnippetLambda implements Action {
    public final byte kind;
    public Snippet first;
    public SnippetAction second;

    public SnippetLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return second.invoke(first);
    }
}
