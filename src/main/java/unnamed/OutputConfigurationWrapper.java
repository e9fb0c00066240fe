/*
 * Wraps a camera2 OutputConfiguration so that equality and hashing delegate to it: wrappers around
 * equal configurations are equal and hash alike.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigurationWrapper {
    public final OutputConfiguration configuration;

    public OutputConfigurationWrapper(OutputConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OutputConfigurationWrapper)) {
            return false;
        }
        // configuration is dereferenced here and in hashCode, so it must be non-null.
        return this.configuration.equals(((OutputConfigurationWrapper) other).configuration);
    }

    @Override
    public int hashCode() {
        return this.configuration.hashCode();
    }
}
