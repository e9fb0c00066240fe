/*
 * Walks a chain of nodes from head.current along next links and stays usable when the node it
 * stands on is removed.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends ListNodeBase implements Iterator {
    public ListNode current;
    /**
     * True when the next call must return head.current instead of following a link.
     */
    public boolean started;
    public ListHead head;

    @Override
    public final void onRemoved(ListNode node) {
        // Removing the current node steps back to its previous node. If there is none, iteration
        // restarts from the head.
        ListNode removed = this.current;
        if (node == removed) {
            this.current = removed.previous;
            this.started = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.started) {
            return this.head.current != null;
        }
        ListNode node = this.current;
        return (node == null || node.next == null) ? false : true;
    }

    @Override
    public final Object next() {
        ListNode nextNode;
        if (this.started) {
            this.started = false;
            ListNode listNode = this.head.current;
            this.current = listNode;
            return listNode;
        }
        ListNode node = this.current;
        if (node != null) {
            nextNode = node.next;
        } else {
            nextNode = null;
        }
        // Past the end, next returns null instead of throwing.
        this.current = nextNode;
        return nextNode;
    }
}
