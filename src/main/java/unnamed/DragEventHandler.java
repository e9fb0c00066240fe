/*
 * Routes platform drag events from a view to a tree of drag-and-drop nodes rooted at rootNode.
 * Each event is wrapped in a holder. Start and end events visit the root, and they visit its
 * descendants too when the root's visit returns ContinueTraversal. Location, drop, enter and exit
 * events go to the root alone. The listeners set is told when a drag starts and is emptied when
 * the drag ends.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import java.lang.invoke.VarHandle;

public final class DragEventHandler implements View.OnDragListener, DragDropOwner {
    public DragAndDropNode rootNode;
    public NodeSet listeners;
    public DragSession dragState;

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        NodeSet listeners = this.listeners;
        DragAndDropNode rootNode = this.rootNode;
        DragEventLambda eventHolder = new DragEventLambda((byte) 4);
        eventHolder.event = event;
        // The fence orders the write of the event before any later store that hands the holder to
        // other code.
        VarHandle.storeStoreFence();
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED: {
                // Ask the root and its descendants whether any of them accepts the drag
                BooleanHolder accepted = new BooleanHolder();
                NodeVisitor startVisitor = new NodeVisitor((byte) 0);
                startVisitor.accepted = accepted;
                VarHandle.storeStoreFence();
                if (startVisitor.invoke(rootNode) == TraverseAction.ContinueTraversal) {
                    NodeTraversal.traverseDescendants(rootNode, startVisitor);
                }
                // Only the start and drop cases can return true. The platform uses the start
                // result to decide whether this view keeps receiving events for the drag.
                boolean started = accepted.value;
                NodeSetIterator iterator = new NodeSetIterator(listeners);
                while (iterator.hasNext()) {
                    ((DragAndDropNode) iterator.next()).onStarted();
                }
                return started;
            }
            case DragEvent.ACTION_DRAG_LOCATION:
                rootNode.onMoved(eventHolder);
                return false;
            case DragEvent.ACTION_DROP:
                return rootNode.onDrop();
            case DragEvent.ACTION_DRAG_ENDED: {
                NodeLambda endVisitor = new NodeLambda((byte) 20);
                endVisitor.payload = eventHolder;
                VarHandle.storeStoreFence();
                if (endVisitor.invoke(rootNode) == TraverseAction.ContinueTraversal) {
                    NodeTraversal.traverseDescendants(rootNode, endVisitor);
                }
                // Clearing after the end visit leaves an empty set for the next drag.
                listeners.clear();
                return false;
            }
            case DragEvent.ACTION_DRAG_ENTERED:
                rootNode.onEntered();
                return false;
            case DragEvent.ACTION_DRAG_EXITED:
                rootNode.onExited();
                return false;
            default:
                return false;
        }
    }
}
