/*
 * Holds a shared default codec and a null-tolerant offset check.
 */
package unnamed;

public abstract class CacheLookup {
    public static final Codec defaultCodec = ContextOps.create(new DefaultLocalProvider((byte) 29));

    public static final boolean hasOffset(Wrapper wrapper, long id) {
        ObjectMap offsets;
        // A null wrapper or null offset map means no offset.
        if (wrapper == null || (offsets = wrapper.offsets()) == null) {
            return false;
        }
        return offsets.containsKey(id);
    }
}
