package unnamed;

/**
 * Typing state of the keyboard view: layout, shift, the time of the last one-shot shift, whether a
 * sentence end was just typed (so the next space arms a one-shot shift), whether a space was just
 * typed, the composing prefix, and whether auto-shift replaces the space.
 */
public final class EditorState {
    public final KeyboardLayout layout;
    public final CapsMode shift;
    public final Long lastShiftAt;
    public final boolean pendingOnce;
    public final boolean afterSpace;
    public final String text;
    public final boolean autoShiftEnabled;

    public EditorState(KeyboardLayout layout, CapsMode shift, Long lastShiftAt, boolean pendingOnce, boolean afterSpace, String text, boolean autoShiftEnabled) {
        this.layout = layout;
        this.shift = shift;
        this.lastShiftAt = lastShiftAt;
        this.pendingOnce = pendingOnce;
        this.afterSpace = afterSpace;
        this.text = text;
        this.autoShiftEnabled = autoShiftEnabled;
    }

    /** Bit i of mask keeps the current value of the i-th field instead of the given one. */
    public static EditorState copy$default(EditorState state, KeyboardLayout layout, CapsMode shift, Long lastShiftAt, boolean pendingOnce, boolean afterSpace, String text, int mask) {
        return new EditorState(
            (mask & 1) != 0 ? state.layout : layout,
            (mask & 2) != 0 ? state.shift : shift,
            (mask & 4) != 0 ? state.lastShiftAt : lastShiftAt,
            (mask & 8) != 0 ? state.pendingOnce : pendingOnce,
            (mask & 16) != 0 ? state.afterSpace : afterSpace,
            (mask & 32) != 0 ? state.text : text,
            state.autoShiftEnabled);
    }
}
