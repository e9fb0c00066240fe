/*
 * Attaches to a parent on construction and then caches whether any ancestor, reached through
 * linked job handles, reports itself as root. It always reports itself sealed.
 */
package unnamed;

import sun.misc.Unsafe;

public class DetachedRootNode extends NodeBase {
    public final boolean isRoot;

    public DetachedRootNode(JobParent parent) {
        super(true);
        boolean z = true;
        attach(parent);
        Unsafe unsafe = UnsafeHolder.unsafe;
        long offset = NodeBase.jobOffset;
        // The handle is read volatilely at jobOffset only after attach(parent), so it reflects
        // that attach.
        NodeRef handle = (NodeRef) unsafe.getObjectVolatile(this, offset);
        LinkedNode link;
        if (handle instanceof NodeLink) {
            link = (NodeLink) handle;
        } else {
            link = null;
        }
        // Without a NodeLink handle there is no chain to walk, and isRoot stays false.
        if (link != null) {
            NodeBase job = link.getJob();
            // Walk up the chain of linked parents until one reports itself as root.
            while (true) {
                if (job.isRoot()) {
                    this.isRoot = z;
                    return;
                }
                NodeRef parentHandle = (NodeRef) UnsafeHolder.unsafe.getObjectVolatile(job, offset);
                LinkedNode parentLink;
                if (parentHandle instanceof NodeLink) {
                    parentLink = (NodeLink) parentHandle;
                } else {
                    parentLink = null;
                }
                // The walk stops at the first ancestor whose handle is not a NodeLink; getting
                // there without a root match leaves isRoot false.
                if (parentLink == null) {
                    break;
                }
                job = parentLink.getJob();
            }
        }
        z = false;
        this.isRoot = z;
    }

    @Override
    public final boolean isRoot() {
        return this.isRoot;
    }

    @Override
    public final boolean isSealed() {
        return true;
    }
}
