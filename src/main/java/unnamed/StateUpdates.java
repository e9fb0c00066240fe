package unnamed;

import java.util.LinkedHashSet;

/** Changes to the models state that more than one step makes. */
public final class StateUpdates {
    private StateUpdates() {
    }

    /** A failed download leaves the model not installed. */
    public static ConfigState markFailed(ConfigState state, String modelId) {
        LinkedHashSet installed = new LinkedHashSet(state.installedIds);
        installed.remove(modelId);
        return ConfigState.copy(state, installed, null, null, 0, null, 0L, null, 0L, 0L, 0L, 0L, 0L, false, null, false, null, 0xFFFE);
    }
}
