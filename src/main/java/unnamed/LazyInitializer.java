package unnamed;

import java.util.LinkedHashSet;

/**
 * Initializers for lazy values, chosen by kind. 8: the language codes the app can select, every
 * HostRegistry entry but AUTOMATIC.
 */
public final class LazyInitializer implements Action {
    public final byte kind;

    public LazyInitializer(byte b) {
        this.kind = b;
    }

    @Override
    public final Object call() {
        LinkedHashSet<String> codes = new LinkedHashSet<>();
        for (HostRegistry host : HostRegistry.ENTRIES) {
            if (host != HostRegistry.AUTOMATIC) {
                codes.add(host.code);
            }
        }
        return codes;
    }
}
