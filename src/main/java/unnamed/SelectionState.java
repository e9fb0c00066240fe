package unnamed;

/** What ValueConverter kinds 0 to 5 act on: a shown state that, while active, can be dismissed, hidden or closed. */
public interface SelectionState {
    boolean isActive();

    void dismiss();

    void hide(boolean animate);

    void close(boolean animate);

    /** dismiss() as a call with every argument left to its default (mask 7) compiles to. */
    static void dismissWithDefaults(SelectionState state, boolean animate, int mask) {
        state.dismiss();
    }
}
