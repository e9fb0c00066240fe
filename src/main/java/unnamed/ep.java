package unnamed;

/** The composite key hash step of a node's updates (set the hash, then the post-set step), under the name ep.t. */
public final class ep {
    private ep() {
    }

    public static void t(int keyHash, Object composer, Object setKeyHash, Object composer2, Object afterSet) {
        by1.C(setKeyHash, composer, Integer.valueOf(keyHash));
        by1.z(composer2, afterSet);
    }
}
