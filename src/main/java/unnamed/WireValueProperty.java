/*
 * Single shared property reference for HostRegistry's wireValue. get casts its argument to
 * HostRegistry and returns that field, so any other type throws ClassCastException.
 */
package unnamed;

public final class WireValueProperty extends im2 {

    public static final WireValueProperty INSTANCE = new WireValueProperty(HostRegistry.class, "wireValue", "getWireValue()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((HostRegistry) obj).wireValue;
    }

    public WireValueProperty(Class c, String s, String s1, int i) {
        super(c, s, s1, i);
    }
}
