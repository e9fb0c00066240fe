/*
 * Holds DEFAULT_VALUE, copied from Constants.VALUE once at class initialization.
 */
package unnamed;

public abstract class TimeConstants {
    public static final long DEFAULT_VALUE;
    
    static {
        int value = Constants.HEIGHT;
        DEFAULT_VALUE = Constants.VALUE;
    }
}
