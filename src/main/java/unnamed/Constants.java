package unnamed;

/**
 * Holds one shared default RecorderRequest.
 */
public abstract class Constants {
    public static final RecorderRequest defaultInstance;

    static {
        defaultInstance = new RecorderRequest();
    }
}
