/*
 * An Action that delivers a ModelSpec to its owner when call runs and yields Unit.INSTANCE. The
 * two-argument constructor fills both fields and fixes kind at 8. The byte constructor leaves
 * owner and model to be set through the public fields before call.
 */
package unnamed;

import kotlin.Unit;

/**
 * Every kind branch behaves the same: model goes to owner.accept and UnitResult.INSTANCE is
 * returned. Changing kind therefore changes nothing in call.
 */
public final class ModelTask implements Action {
    public final byte kind;
    /**
     * Public and non-final: a task built with the byte constructor gets its owner and model only
     * through these fields.
     */
    public Object owner;
    public ModelSpec model;

    public ModelTask(Object owner, ModelSpec model) {
        kind = 8;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Object call() {
        byte b = kind;
        // Every branch returns this same Unit.INSTANCE object, so callers can compare the result
        // by identity.
        Unit result = Unit.INSTANCE;
        switch (b) {
            case 0:
                {
                    // Passes owner, the method name accept and model to OtherVersion.call.
                    OtherVersion.call(owner, "accept", model);
                    return result;
                }
            case 1:
                {
                    OtherVersion.call(owner, "accept", model);
                    return result;
                }
            case 2:
                {
                    OtherVersion.call(owner, "accept", model);
                    return result;
                }
            case 3:
                {
                    OtherVersion.call(owner, "accept", model);
                    return result;
                }
            case 4:
                {
                    OtherVersion.call(owner, "accept", model);
                    return result;
                }
            case 5:
                {
                    OtherVersion.call(owner, "accept", model);
                    return result;
                }
            case 6:
                {
                    OtherVersion.call(owner, "accept", model);
                    return result;
                }
            case 7:
                {
                    OtherVersion.call(owner, "accept", model);
                    return result;
                }
            case 8:
                {
                    OtherVersion.call(owner, "accept", model);
                    return result;
                }
            case 9:
                {
                    OtherVersion.call(owner, "accept", model);
                    return result;
                }
            case 10:
                {
                    OtherVersion.call(owner, "accept", model);
                    return result;
                }
            case 11:
                {
                    OtherVersion.call(owner, "accept", model);
                    return result;
                }
            // Covers every other byte value, negative ones included.
            default:
                {
                    OtherVersion.call(owner, "accept", model);
                    return result;
                }
        }
    }

    /**
     * Sets only kind; owner and model stay null until assigned, and call dereferences owner.
     */
    public ModelTask(byte kind) {
        this.kind = kind;
    }
}
