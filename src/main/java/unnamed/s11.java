/*
 * Holds the layout-node setters and alignment constants as static fields under the names the
 * bodies read. The bodies pass the setters, one per property, to q02.K, which applies a setter to
 * the node only when inserting or when the value has changed.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The layout node's setters (m0, n0, o0, p0) and the alignments under the names the bodies read. */
public final class s11 {
    /**
     * These four setters write the modifier, the resolved composition locals, the measure policy
     * and the composite key hash onto a node built by sj1.I0.
     */
    public static final Function2<ComposeUiNode, Modifier, Unit> m0 = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> n0 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> o0 = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, Integer, Unit> p0 = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Alignment R = Alignment.Companion.getTopStart();
    public static final Alignment T = Alignment.Companion.getTopEnd();
    public static final Alignment U = Alignment.Companion.getCenterStart();
    public static final Alignment V = Alignment.Companion.getCenter();
    public static final Alignment.Vertical a0 = Alignment.Companion.getTop();
    /**
     * This is the same value that r82.b0 holds.
     */
    public static final Alignment.Vertical b0 = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal d0 = Alignment.Companion.getStart();
    public static final Alignment.Horizontal e0 = Alignment.Companion.getCenterHorizontally();

    /**
     * The class only holds constants, so it has no instances.
     */
    private s11() {
    }
}
