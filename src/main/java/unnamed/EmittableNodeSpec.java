/*
 * Describes a clickable hz node with five values (host, interactive flag, click callback, optional
 * label, optional long-click callback). g builds a new node from them, and h updates an existing
 * node, restarting input only when needed. equals and hashCode cover the same five values; equals
 * compares the callbacks by reference.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class EmittableNodeSpec extends q12 {
    public final k32 host;

    public final boolean interactive;

    public final jy0 onClick;

    public final String label;

    public final jy0 onLongClick;

    public EmittableNodeSpec(k32 host, boolean interactive, jy0 onClick, String label, jy0 onLongClick) {
        this.host = host;
        this.interactive = interactive;
        this.onClick = onClick;
        this.label = label;
        this.onLongClick = onLongClick;
    }

    @Override
    public final j12 g() {
        k32 self = this.host;
        boolean interactive = this.interactive;
        jy0 onClick = this.onClick;
        String label = this.label;
        jy0 onLongClick = this.onLongClick;

        // The constructor takes the host, interactive flag and click callback. Label and
        // long-click callback go into A0 and B0 afterwards, and C0 is set to true here as it is in
        // h.
        hz node = new hz(self, null, interactive, true, null, null, onClick);
        node.A0 = label;
        node.B0 = onLongClick;
        node.C0 = true;

        o32 defaultScope = fu1.a;
        node.D0 = new o32();

        node.E0 = new o32();
        node.K0 = -1L;
        node.R0 = -1L;
        // The fence keeps the field writes above from being reordered after the store that
        // publishes the returned node.
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final void h(j12 node) {
        hz clickableNode = (hz) node;
        clickableNode.C0 = true;
        // The label is replaced and r12.t is called only when pe1.j returns false for the old and
        // new labels.
        if (!pe1.j(clickableNode.A0, this.label)) {
            clickableNode.A0 = this.label;
            r12.t(clickableNode);
        }
        // True only when the long-click callback appears or disappears. Swapping one non-null
        // callback for another leaves it false, so W0 is not called.
        boolean changedHasLongClick = (clickableNode.B0 == null) != (this.onLongClick == null);
        if (changedHasLongClick) {
            clickableNode.W0();
            r12.t(clickableNode);
        }
        // This assignment must come after the comparison above, which reads the node's previous
        // B0.
        clickableNode.B0 = this.onLongClick;
        // Input handling is restarted when the node is detached or long-click support changed.
        boolean resetInput = !clickableNode.l0 || changedHasLongClick;
        clickableNode.h1(this.host, null, this.interactive, true, null, null, this.onClick);
        if (resetInput) {
            clickableNode.i1(false);
            clickableNode.i1(true);
        }
    }

    @Override
    public final int hashCode() {
        k32 host = this.host;
        // 961 and 29791 are 31 squared and cubed. The constant true hashed here and
        // Boolean.hashCode(true) at the end add the same amount for every instance.
        int hash = mg1.c(mg1.c((host != null ? host.hashCode() : 0) * 961, 31, this.interactive), 29791, true);
        // onClick is dereferenced without a null check, so hashCode throws NullPointerException
        // when it is null.
        int result = (this.onClick.hashCode() + hash) * 31;
        String label = this.label;
        result = (result + (label != null ? label.hashCode() : 0)) * 31;
        jy0 onLongClick = this.onLongClick;
        result = (result + (onLongClick != null ? onLongClick.hashCode() : 0)) * 961;
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (EmittableNodeSpec.class != other.getClass()) {
            return false;
        } else if (!pe1.j(this.host, ((EmittableNodeSpec) other).host)) {
            return false;
        } else if (this.interactive != ((EmittableNodeSpec) other).interactive) {
            return false;
        } else if (this.onClick != ((EmittableNodeSpec) other).onClick) {
            return false;
        } else if (!pe1.j(this.label, ((EmittableNodeSpec) other).label)) {
            return false;
        } else {
            return this.onLongClick == ((EmittableNodeSpec) other).onLongClick;
        }
    }
}
