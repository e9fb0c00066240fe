/*
 * Sharing policy described only by its stop timeout. Equality and hashing depend on
 * stopTimeoutMillis alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WhileSubscribedPolicy {
    public long stopTimeoutMillis;

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WhileSubscribedPolicy && this.stopTimeoutMillis == ((WhileSubscribedPolicy) obj).stopTimeoutMillis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(Long.MAX_VALUE) + (Long.hashCode(this.stopTimeoutMillis) * 31);
    }

    @Override
    public final String toString() {
        ListBuilder list = new ListBuilder(2);
        long stopTimeout = this.stopTimeoutMillis;
        // A timeout of 0 or less adds no entry, so only a positive value such as 500 appears, as
        // stopTimeout=500ms.
        if (stopTimeout > 0) {
            list.add(new StringBuilder("stopTimeout=").append(stopTimeout).append("ms").toString());
        }
        ListBuilder result = Intrinsics.unmodifiable(list);
        return AppUtils.appendAndBuild(new StringBuilder("SharingStarted.WhileSubscribed("), Joiner.joinToString(result, null, null, null, null, 63), ')');
    }
}
