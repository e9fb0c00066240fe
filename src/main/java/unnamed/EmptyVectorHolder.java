/*
 * Publishes one shared ShapeProvider whose source holds a fresh marker object; each fence orders a
 * field write before the next step of publication.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class EmptyVectorHolder {
    public static final ShapeProvider empty;

    static {
        ShapeProvider sp = new ShapeProvider();
        Object marker = new Object();
        ValueHolder vh = new ValueHolder();
        vh.value = marker;
        VarHandle.storeStoreFence();
        sp.source = vh;
        VarHandle.storeStoreFence();
        empty = sp;
    }
}
