package unnamed;

/** Compose's node Updater under the name NodeUpdater (set; init and apply are the post-set step). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Compose's Updater.set: applies the setter to the node when inserting or when the value changed. */
    public static void set(Object setter, Object composer, Object value) {
        q02.K(setter, composer, value);
    }

    /**
     * The step newer Compose runs once the layout node's setters are done (a check on the node);
     * the served Compose has no such step, so nothing is applied.
     */
    public static void init(Object composer, Object action) {
    }

    /**
     * The step newer Compose runs once the layout node's setters are done (a check on the node);
     * the served Compose has no such step, so nothing is applied.
     */
    public static void apply(Object composer, Object action) {
    }

    /** Compose's Updater.set under the name UiHelpers' bodies call. */
    public static void updateNode(Object setter, Object composer, Object value) {
        set(setter, composer, value);
    }
}
