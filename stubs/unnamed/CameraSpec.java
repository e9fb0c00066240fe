package unnamed;

import java.util.List;

/**
 * Stand-in for CameraX's CameraSelector as camera selection calls it (CameraX is not served): the
 * requested lens facing, if any, and its filter, which orders and keeps the candidates it accepts.
 */
public interface CameraSpec {
    Integer getLensFacing();

    List<CameraCandidate> order(List<CameraCandidate> candidates);
}
