/*
 * Continuation frame for DictationViewModel.checkConnection. It keeps the owner and the locals
 * saved across suspension, and its s records the result and calls checkConnection again with this
 * frame.
 */
package unnamed;

/**
 * Continuation state for {@link DictationViewModel#checkConnection}.
 */
public final class ResumableCoroutine extends d20 {

    public int flags;
    public final DictationViewModel owner;

    public SettingsState settings;
    public StateHolder stateHolder;

    /**
     * settings, stateHolder and session hold values that checkConnection saves in the frame
     * between suspensions.
     */
    public StreamClient session;
    public int label;
    public Object result;

    public ResumableCoroutine(DictationViewModel dictationViewModel, d20 continuation) {
        super(continuation);
        this.owner = dictationViewModel;
    }

    @Override
    public final Object s(final Object result) {
        this.result = result;
        // Only the sign bit of label is set, and the lower bits are left unchanged for
        // checkConnection to read when it is called again.
        label |= 0x80000000;

        return this.owner.checkConnection(this);
    }
}
