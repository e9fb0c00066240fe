package unnamed;

/**
 * Node in a list of waiting threads.
 */
public final class WaitNode {
    public static final WaitNode EMPTY_NODE = new WaitNode(0);

    public volatile Thread owner;
    public volatile WaitNode next;

    /**
     * Registers the calling thread as owner, so create the node on the waiting thread.
     */
    public WaitNode() {
        NodeHandles.INSTANCE.setOwner(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread.
    public WaitNode(int unused) {}
}
