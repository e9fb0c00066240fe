package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's constructor and setters under the names VocaPhoneScreenLambda,
 * ModelSelectionContent and TidyPreviewContent read: the setters are s11's, the constructor sj1's;
 * ATTACH, KEY_HASH_CHECK and applyKeyHash are the post-set step, which the served Compose does not
 * have (see q02.J), so they do nothing.
 */
public final class NodeOps {
    public static final Function2 SET_POLICY = s11.o0;
    public static final Function2 SET_MEASURE_POLICY = s11.o0;
    public static final Function2 setPolicy = s11.o0;
    public static final Function2 SET_LOCALS = s11.n0;
    public static final Function2 setLocals = s11.n0;
    public static final Function2 SET_KEY_HASH = s11.p0;
    public static final Function2 setKeyHash = s11.p0;
    public static final Function2 SET_MODIFIER = s11.m0;
    public static final Function2 setModifier = s11.m0;
    public static final Function0 CONSTRUCTOR = sj1.I0;
    public static final Function0 factory = sj1.I0;
    public static final Function0 CREATE = sj1.I0;
    public static final Function1 ATTACH = node -> kotlin.Unit.INSTANCE;
    public static final Function1 KEY_HASH_CHECK = ATTACH;
    public static final Function1 applyKeyHash = ATTACH;

    private NodeOps() {
    }
}
