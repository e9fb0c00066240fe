package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.NodeCoordinator;

/**
 * compose-ui's requireCoordinator (internal in the served 1.7.6: DelegatableNodeKt.requireCoordinator-64DMado,
 * returning the internal NodeCoordinator), reached by its JVM name; the coordinator is handed back
 * as {@link Coordinator} with the one member the bodies call.
 */
public final class DelegatableNodes {
    private DelegatableNodes() {
    }

    public static Coordinator requireCoordinator(Object node, int kind) {
        return new Coordinator((NodeCoordinator) Composer.callStatic(DelegatableNodeKt.class, "requireCoordinator-64DMado", (DelegatableNode) node, kind));
    }

    public static final class Coordinator {
        private final NodeCoordinator coordinator;

        Coordinator(NodeCoordinator coordinator) {
            this.coordinator = coordinator;
        }

        public void invalidateLayer() {
            coordinator.invalidateLayer();
        }
    }
}
