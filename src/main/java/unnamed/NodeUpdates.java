package unnamed;

/** Compose's node Updater.set under the name NodeUpdates. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Compose's Updater.set: applies the setter to the node when inserting or when the value changed. */
    public static void set(Object setter, Object composer, Object value) {
        q02.K(setter, composer, value);
    }

    /** Newer Compose's step after the key hash is set (Updater.init): nothing in the served Compose. */
    public static void apply(Object composer, Object action) {
    }
}
