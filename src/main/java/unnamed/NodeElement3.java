/*
 * Modifier element that creates and updates a CacheNode from a params value and an optional
 * NodeCache. Two elements are equal when both fields are equal. onAttach copies this element's
 * fields onto an existing node, moving the node to the new cache, and links that cache to the node
 * only if the node is attached.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class NodeElement3 extends NodeFactory {
    public NodeParams params;
    public NodeCache cache;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NodeElement3)) {
            return false;
        }
        NodeElement3 nodeElement = (NodeElement3) obj;
        if (!ObjectUtils.areEqual(nodeElement.params, this.params) || !ObjectUtils.areEqual(nodeElement.cache, this.cache)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode createNode() {
        return new CacheNode(this.params, this.cache);
    }

    @Override
    public final void onAttach(ModifierNode modifierNode) {
        CacheNode node = (CacheNode) modifierNode;
        NodeParams params = this.params;
        NodeCache cache = this.cache;
        node.params = params;
        NodeCache current = node.cache;
        // detach the old cache if it still points at this node
        if (current.parent == node) {
            current.parent = null;
            current.scope = null;
            current.scopeProvider = ListUtils.defaultScopeProvider;
        }
        // A null cache gets a fresh NodeCache for this node, and a different cache replaces the
        // old one. The same cache is kept, although the detach above has already cleared its
        // parent.
        if (cache == null) {
            cache = new NodeCache();
            node.cache = cache;
        } else if (cache != current) {
            node.cache = cache;
        } else {
            cache = current;
        }
        // Only an attached node links its cache. Otherwise the cache keeps a null parent until a
        // later call finds the node attached.
        if (node.attached) {
            cache.parent = node;
            cache.child = null;
            node.pendingValue = null;
            NodeCallback callback = new NodeCallback((byte) 6);
            callback.target = node;
            // The fence publishes the callback's target before the callback is stored in the
            // cache.
            VarHandle.storeStoreFence();
            cache.scopeProvider = callback;
            cache.scope = node.currentScope();
        }
    }

    @Override
    public final int hashCode() {
        // params must be non-null here. A null cache hashes as 0, consistent with equals treating
        // two null caches as equal.
        int g = this.params.hashCode() * 31;
        NodeCache cache = this.cache;
        return g + (cache == null ? 0 : cache.hashCode());
    }
}
