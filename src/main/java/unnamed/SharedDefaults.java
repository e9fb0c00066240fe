package unnamed;

public abstract class SharedDefaults {
    public static final DefaultsHolder defaults;

    static {
        // Built once at class initialization and shared by every user of defaults.
        DefaultLocalProvider3 provider = new DefaultLocalProvider3((byte) 23);
        defaults = new DefaultsHolder(provider);
    }
}
