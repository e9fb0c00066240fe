package unnamed;

/** The traverse key of the nodes that add components to a text context menu. */
public final class mk3 {
    public static final Object a = "unnamed.mk3";

    private mk3() {
    }
}
