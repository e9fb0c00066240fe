/*
 * Holds a kind byte fixed at construction and an owner object set later.
 */
package unnamed;

public final class WorkLauncher {
    public final byte kind;
    public Object owner;

    public WorkLauncher(byte kind) {
        this.kind = kind;
    }
}
