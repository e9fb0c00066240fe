/*
 * A serializable SentinelBase built with 0 whose start and end are read from
 * SentinelBase.defaultInstance on every call rather than stored.
 */
package unnamed;

import java.io.Serializable;

public final class DelegatingSentinel extends SentinelBase implements Serializable {

    public DelegatingSentinel() {
        super(0);
    }

    @Override
    public int getStart() {
        return SentinelBase.defaultInstance.getStart();
    }

    @Override
    public int getEnd() {
        return SentinelBase.defaultInstance.getEnd();
    }
}
