package unnamed;

import kotlin.Unit;

/**
 * What the container does when a grammar load ends, by kind: 0 logs whether the loaded session was
 * kept (value is the container).
 */
public final class ModelCleanupInit implements ly0 {
    public final byte kind;
    public Object value;

    public ModelCleanupInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object kept) {
        ((LocalModelController) value).logger.log(((Boolean) kept).booleanValue() ? "grammar_loaded" : "grammar_discarded", "grammar");
        return Unit.INSTANCE;
    }
}
