package unnamed;

/**
 * The exception that is thrown with a cached stack trace set.
 */
public final class CachedException extends BaseException {

    public static final CachedException shared;

    static {
        shared = new CachedException();
        shared.setStackTrace(BaseException.emptyStackTrace);
    }

    public static CachedException getInstance() {
        // Fresh instances are built only when stack traces are writable. Otherwise one shared
        // instance with an empty trace is reused, which avoids allocations.
        if (BaseException.writableStackTrace) {
            return new CachedException();
        }
        return CachedException.shared;
    }
}
