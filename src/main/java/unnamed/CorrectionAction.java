package unnamed;

/** A learned correction's buttons: kind 0 adds it to the dictionary, kind 1 forgets it. */
public final class CorrectionAction implements Action {
    public final byte kind;
    public LearningCallbacks settings;
    public WordEntry entry;

    public CorrectionAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return kind == 0 ? settings.onAdd.invoke(entry) : settings.onForget.invoke(entry);
    }
}
