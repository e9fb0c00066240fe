/*
 * Action whose call depends on type: type 0 drops a key from a pending map, and any other type
 * refreshes a state holding a set of session ids. Both branches return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import androidx.compose.runtime.MutableState;

public final class StateAction implements Action {
    public boolean dryRun;
    public Object source;
    public Object key;
    public final byte type;

    public StateAction(byte type) {
        this.type = type;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                boolean z = this.dryRun;
                Object registry = this.source;
                String str = (String) this.key;
                // The key is removed only when dryRun is true; it comes out of the pipe's pending
                // LinkedHashMap while the pipe's lock object is held, and otherwise the call does
                // nothing.
                if (z) {
                    Object pipe = OtherVersion.field(registry, "pipe");
                    synchronized (OtherVersion.field(pipe, "lock")) {
                        Object removed = ((LinkedHashMap) OtherVersion.field(pipe, "pending")).remove(str);
                    }
                }
                return Unit.INSTANCE;
            default:
                boolean z2 = this.dryRun;
                MutableState mutableValue = (MutableState) this.source;
                MutableState mutableValue2 = (MutableState) this.key;
                Set set;
                // When dryRun is true, the target state is set to the empty set instead of being
                // rebuilt.
                if (z2) {
                    set = EmptySet.INSTANCE;
                } else {
                    Iterable iterable = (List) mutableValue.getValue();
                    // Collects each record's sessionId from the source list into a list presized
                    // to the list's size, then turns it into a set so repeated ids collapse to
                    // one.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (DictationRecordEntity entry : (Iterable<DictationRecordEntity>) iterable) {
                        arrayList.add(entry.sessionId);
                    }
                    set = ListUtils.toSet(arrayList);
                }
                mutableValue2.setValue(set);
                return Unit.INSTANCE;
        }
    }
}
