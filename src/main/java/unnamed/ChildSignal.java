/*
 * Holds content and a parent v83 alongside the version and scope passed to super. The constructor
 * calls parent.k(), and c() calls parent.l() at most once, guarded by the flag c.
 */
package unnamed;

public final class ChildSignal extends v83 {
    public final ly0 content;
    public final v83 parent;

    public ChildSignal(
            long version, z83 scope, ly0 content, v83 parent) {
        super(version, scope);
        this.content = content;
        this.parent = parent;
        parent.k();
    }

    @Override
    public final void c() {
        v83 parent = this.parent;
        if (this.c) {
            return;
        }
        if (this.b != parent.g()) {
            a();
        }
        parent.l();
        this.c = true;
        synchronized (a93.c) {
            o();
        }
    }

    @Override
    public final ly0 e() {
        return this.content;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final v83 u(ly0 observer) {
        // The copy keeps b, a and parent but swaps content for a93.i(observer, content, true). Its
        // constructor calls parent.k() again.
        return new ChildSignal(this.b, this.a, a93.i(observer, this.content, true), this.parent);
    }
}
