/*
 * Two-argument function reference that calls maxIntrinsicHeight on a Measurable, takes the int
 * argument from a Number and boxes the result as an Integer; INSTANCE is the shared object.
 */
package unnamed;

public final class MaxIntrinsicHeightRef extends FunctionReferenceImpl implements Lambda2 {
    public static final MaxIntrinsicHeightRef INSTANCE = new MaxIntrinsicHeightRef(2, Measurable.class, "maxIntrinsicHeight", "maxIntrinsicHeight(I)I", 0);

    public MaxIntrinsicHeightRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(((Measurable) obj).maxIntrinsicHeight(((Number) obj2).intValue()));
    }
}
