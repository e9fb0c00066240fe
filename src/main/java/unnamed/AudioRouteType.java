package unnamed;

import java.util.Set;

/**
 * The microphone the user chose in settings. AUTOMATIC lets the capture pick the best connected
 * input (Bluetooth, then USB, then wired) and otherwise keeps the system default.
 */
public enum AudioRouteType {
    AUTOMATIC("automatic", "Automatic", Set.of()),
    BUILT_IN("built_in", "Phone microphone", Set.of(15, 18)),
    WIRED("wired", "Wired headset", Set.of(3, 4, 22)),
    USB("usb", "USB microphone", Set.of(11, 12)),
    BLUETOOTH("bluetooth", "Bluetooth headset", Set.of(7, 26, 27));

    public static final AudioRouteType DEFAULT = AUTOMATIC;

    /** The value stored in preferences. */
    public final String key;
    private final String label;
    /** AudioDeviceInfo types that this route covers; empty for AUTOMATIC. */
    private final Set<Integer> types;

    AudioRouteType(String key, String label, Set<Integer> types) {
        this.key = key;
        this.label = label;
        this.types = types;
    }

    public final Set<Integer> deviceTypes() {
        return types;
    }

    public final String label() {
        return label;
    }

    public final String displayName() {
        return label;
    }

    public final String missingLabel() {
        return label + " (not connected)";
    }
}
