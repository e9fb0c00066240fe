package unnamed;

/**
 * The settings keys' factory (SettingKeys): a key is its stored name in a StringWrapper, as
 * SettingKeys builds its other keys by hand.
 */
public final class KeyFactory {
    private KeyFactory() {
    }

    public static StringWrapper stringKey(String name) {
        StringWrapper key = new StringWrapper();
        key.value = name;
        return key;
    }

    public static StringWrapper booleanKey(String name) {
        return stringKey(name);
    }
}
