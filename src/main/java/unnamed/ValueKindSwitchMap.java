/*
 * Maps ValueKind ordinals to switch case numbers: 1 for index 2, 2 for index 0 and 3 for index 1.
 * Each write has its own NoSuchFieldError guard, and unlisted ordinals stay 0.
 */
package unnamed;

public abstract class ValueKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ValueKind;

    static {
        int[] map = new int[ValueKind.values().length];
        try {
            ValueKind kind = ValueKind.NUMBER;
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueKind kind = ValueKind.NUMBER;
            map[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueKind kind = ValueKind.NUMBER;
            map[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ValueKind = map;
    }
}
