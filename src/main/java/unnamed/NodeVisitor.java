/*
 * Holds node queues for a root, plus two operations on the node tree. scheduleUpdate sets
 * invalidated and enqueues one task on the root's queue, so further calls while the flag stays set
 * add nothing. visitSubtree walks the attached modifier nodes below a start node depth-first with
 * an explicit stack. It steps into containers of kind 0x20 and drops a stack entry as soon as a
 * delegating node's delegate matches the key.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class NodeVisitor {
    public RootNode root;
    public NodeQueue drawQueue;
    public NodeQueue layoutQueue;
    public NodeQueue measureQueue;
    public NodeQueue placeQueue;
    public boolean invalidated;


    public final void scheduleUpdate() {
        if (!invalidated) {
            invalidated = true;
            RootNode rootNode = this.root;
            NodeTask nodeTask = new NodeTask((byte) 4);
            nodeTask.owner = this;
            VarHandle.storeStoreFence();
            NodeQueue queue = rootNode.queue;
            // The contains check keeps an equal task from being queued twice.
            if (!queue.contains(nodeTask)) {
                queue.enqueue(nodeTask);
            }
        }
    }

    // Walks the attached subtree; branches whose delegate matches the key are not descended into.
    public static void visitSubtree(ModifierNode start, NodeKey key) {
        if (!start.node.attached) {
            Preconditions.fail("visitSubtreeIf called on an unattached node");
        }
        // The stack starts with room for 16 nodes. It is seeded with the start node's child, or,
        // when there is none, with the start node's children through pushChildren.
        NodeStack stack = new NodeStack(new ModifierNode[16]);
        ModifierNode self = start.node;
        ModifierNode child = self.child;
        if (child == null) {
            ParseUtils.pushChildren(stack, self);
        } else {
            stack.add(child);
        }

        outer:
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            ModifierNode it = (ModifierNode) stack.removeAt(size);
            // Bit 0x20 of childKindSet marks a chain that holds some node of kind 0x20; other
            // chains go straight to pushing their children.
            if ((it.childKindSet & 0x20) != 0) {
                for (ModifierNode node = it; node != null && node.attached; node = node.child) {
                    if ((node.kindSet & 0x20) != 0) {
                        ModifierNode leafNode = node;
                        NodeStack unvisitedBranches = null;
                        while (leafNode != null) {
                            if (leafNode instanceof DelegatingNode) {
                                // A match ends the work on this stack entry, so neither the rest
                                // of its chain nor its children are visited.
                                if (((DelegatingNode) leafNode).delegate().matches(key)) {
                                    continue outer;
                                }
                            } else if ((leafNode.kindSet & 0x20) != 0 && leafNode instanceof ChildContainer) {
                                // The first child of kind 0x20 replaces leafNode. Once a second
                                // one turns up, leafNode and every later such child go onto
                                // unvisitedBranches instead.
                                ModifierNode delegate = ((ChildContainer) leafNode).children;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0) {
                                        if (++count == 1) {
                                            leafNode = delegate;
                                        } else {
                                            if (unvisitedBranches == null) {
                                                unvisitedBranches = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (leafNode != null) {
                                                unvisitedBranches.add(leafNode);
                                                leafNode = null;
                                            }
                                            unvisitedBranches.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one such child, the walk continues on it without
                                // using the branch stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next node comes from the branch stack, and null ends
                            // this chain.
                            leafNode = ParseUtils.popOrNull(unvisitedBranches);
                        }
                    }
                }
            }
            // Reached only when no delegate in the chain matched; the popped node's children are
            // pushed for later.
            ParseUtils.pushChildren(stack, it);
        }
    }

}
