package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.NodeCoordinator;

/** Members of the served Compose that are internal in Kotlin, reached from Java for the Kotlin files. */
public final class ComposeInternals {
    private ComposeInternals() {
    }

    /** MutableVector's backing array. */
    public static Object[] content(MutableVector<?> vector) {
        return vector.getContent();
    }

    /** The coordinator that wraps this one, when the coordinates are a NodeCoordinator. */
    public static LayoutCoordinates wrappedBy(LayoutCoordinates coordinates) {
        return coordinates instanceof NodeCoordinator ? ((NodeCoordinator) coordinates).getWrappedBy$ui_release() : null;
    }
}
