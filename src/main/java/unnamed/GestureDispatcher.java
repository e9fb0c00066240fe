/*
 * Keeps a list of gesture handlers and fans each dispatch out to all of them, then removes the
 * handlers whose pointer id set has become empty.
 */
package unnamed;

public class GestureDispatcher {

    public final PointerIdSet pool;
    /**
     * The backing array starts with 16 slots.
     */
    public final HandlerList handlers = new HandlerList(new GestureHandler[16]);

    public GestureDispatcher() {
        this.pool = new PointerIdSet(10);
    }

    public boolean dispatch(PointerChanges pointerId, LayoutHandle pointerWrapper, PointerInput layerWrapper, boolean parentGestureDispatched) {
        boolean gestureDispatched = false;
        HandlerList list = this.handlers;
        Object[] l = list.items;
        int n = list.size;
        for(int i=0; i<n; ++i) {
            // The handler call sits before || so every handler runs even after one has returned
            // true; the result is true if any of them did.
            gestureDispatched = ((GestureHandler)l[i]).dispatch(pointerId, pointerWrapper, layerWrapper, parentGestureDispatched) || gestureDispatched;
        }
        return gestureDispatched;
    }

    public void removeFinished(PointerInput layerWrapper) {
        HandlerList list = this.handlers;
        int i = list.size;
        // drop handlers that no longer track any pointer
        for(--i; -1<i; --i) {
            if(((GestureHandler)list.items[i]).pointerIds.count == 0) {
                list.removeAt(i);
            }
        }
    }

}
