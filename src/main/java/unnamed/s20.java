package unnamed;

/** What a CompositionLocal without a default throws when read outside a provider (Compose's noLocalProvidedFor). */
public final class s20 {
    private s20() {
    }

    public static void b(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
