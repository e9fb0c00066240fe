package unnamed;

import java.util.Set;

/** Error codes of the companion gateway. */
public final class GatewayCodes {
    /** The codes with which the gateway refuses the paired token (HTTP 401 and 403). */
    public static final Set<String> TOKEN_REJECTED = Set.of("unauthorized", "forbidden");

    private GatewayCodes() {}
}
