package unnamed;

import androidx.collection.MutableObjectList;

import kotlin.jvm.functions.Function1;

/** A text context menu being built: a its components in order, b the filters every component must pass. */
public final class ik3 {
    public MutableObjectList a;
    public MutableObjectList b;

    public final void addFilter(Function1 filter) {
        b.add(filter);
    }
}
