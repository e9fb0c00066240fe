package unnamed;

/** The app's warning log: android.util.Log.w under the app's tag. */
public final class Log {
    private Log() {
    }

    public static void warn(String message) {
        android.util.Log.w("VocaPhone", message);
    }
}
