package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Modifier.Node's chain fields, internal in the served compose-ui 1.7.6 (getChild$ui_release,
 * getKindSet$ui_release, getAggregateChildKindSet$ui_release), read by their JVM names; see ModifierNode.kt.
 */
public final class ModifierNodes {
    private ModifierNodes() {
    }

    public static Modifier.Node child(Modifier.Node node) {
        return node.getChild$ui_release();
    }

    public static int kindSet(Modifier.Node node) {
        return node.getKindSet$ui_release();
    }

    public static int aggregateChildKindSet(Modifier.Node node) {
        return node.getAggregateChildKindSet$ui_release();
    }
}
