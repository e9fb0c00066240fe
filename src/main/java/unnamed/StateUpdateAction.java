/*
 * Holds the arguments for a call to ObjectUtils.content. g passes the stored fields plus its d01
 * argument on to that call.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;

public final class StateUpdateAction implements zy0 {

    public HostRegistry state;
    public Set items;
    public boolean flagA;
    public boolean flagB;
    public ContentConfig config;
    public Set values;
    public boolean flagC;
    public boolean flagD;
    public ly0 key;
    public Action ownerKey;
    public int count;
    public short flags;

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // getClass throws NullPointerException if the Integer argument is null. count | 1 sets the
        // low bit before ChangeFlags.updateChangedFlags transforms it.
        ObjectUtils.content(this.state, this.items, this.flagA, this.flagB, this.config, this.values, this.flagC, this.flagD, this.key, this.ownerKey, (d01) obj, ChangeFlags.updateChangedFlags(this.count | 1), this.flags);
        return Unit.INSTANCE;
    }
}
