/*
 * Gives a SessionConfiguration value equality and hashing by delegating both to it. sessionConfig
 * must be non-null before either is called.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

public final class SessionConfigWrapper {
    public SessionConfiguration sessionConfig;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SessionConfigWrapper)) {
            return false;
        }
        return this.sessionConfig.equals(((SessionConfigWrapper) obj).sessionConfig);
    }

    @Override
    public final int hashCode() {
        return this.sessionConfig.hashCode();
    }
}
