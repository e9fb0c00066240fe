/*
 * Creates WindowMetrics from a context wrapper and a ModelStorageKt instance.
 */
package unnamed;

import android.content.ContextWrapper;

public interface ContextBoundFactory {
    WindowMetrics create(ContextWrapper context, ModelStorageKt storage);
}
