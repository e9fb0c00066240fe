package unnamed;

/**
 * The key type of the required-type-converter map: room-runtime 2.6.1 keys it by the Java class.
 */
public final class TypeKeys {
    private TypeKeys() {
    }

    public static Class of(Class type) {
        return type;
    }
}
