/*
 * An operator node that stores the state's seen set as a cache entry under the NodeKey from
 * context slot 0, then queues that entry for processing.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class SetStoringNode extends OperatorNode {
    public static final SetStoringNode INSTANCE = new SetStoringNode(0, 1, 1);

    public SetStoringNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public void apply(NodeContext nodeContext, Frame frame, Trace trace, NodeState nodeState, ScopeMarker scopeMarker) {
        NodeKey nodeKey = (NodeKey) nodeContext.get(0);
        Set set = nodeState.seen;
        // Without a seen set, nothing is stored or queued.
        if (set == null) {
            return;
        }
        CacheEntry cacheEntry = new CacheEntry();
        cacheEntry.items = set;
        cacheEntry.pending = new NodeList(new QueueItem[16]);
        // The fence orders the entry's field writes before the entry is placed in the map and
        // queue.
        VarHandle.storeStoreFence();
        ObjectMap objectMap = nodeState.map;
        // The map is created on first use and stored back on nodeState so later calls reuse it.
        if (objectMap == null) {
            long[] emptyLongs = EmptyLongs.VALUES;
            objectMap = new ObjectMap();
            nodeState.map = objectMap;
        }
        objectMap.put(nodeKey, cacheEntry);
        // The queue item carries -1 as its second value.
        nodeState.queue.add(new QueueItem(cacheEntry, -1));
    }
}
