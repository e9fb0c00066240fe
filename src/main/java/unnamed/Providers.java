/*
 * Builds a static list of handler providers once, when the class is loaded, from an iterator over
 * a single DefaultProvider.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class Providers {
    public static final List handlers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new HandlerProvider[]{new DefaultProvider()}).iterator();
        } catch (Throwable e) {
            // A failure while building the iterator is rethrown as ServiceConfigurationError with
            // the original message and cause, so loading Providers fails with that error.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        handlers = StreamOps.toList(StreamOps.asSequence(iterator));
    }
}
