package unnamed;

import kotlin.jvm.functions.Function2;

/** The layout node's constructor and setters (ComposeUiNode's) under the names the bodies read. */
public final class NodeUpdaters {
    public static final Object constructor = sj1.I0;
    public static final Object setMeasurePolicy = s11.o0;
    public static final Object setLocals = s11.n0;
    public static final Object setKeyHash = s11.p0;
    public static final Object setModifier = s11.m0;
    /** The argument of newer Compose's post-set step (see NodeUpdater.init), which the served Compose lacks. */
    public static final Object verify = null;

    private NodeUpdaters() {
    }
}
