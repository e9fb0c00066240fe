package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    /**
     * Read once at class initialization. Later changes to the property have no effect.
     */
    public static final int DEFAULT_BUFFER;

    static {
        // Buffer size comes from a system property, clamped to 1..2147483646 with 64 as default.
        DEFAULT_BUFFER = (int) Dispatcher.readSystemProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
