package unnamed;

import java.util.Map;

/** A state restored from its saved map (ValueConverter kind 19). */
public final class MapState {
    public final Map values;

    public MapState(Map values) {
        this.values = values;
    }
}
