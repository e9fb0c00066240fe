package unnamed;

import kotlin.Unit;

/**
 * Every kind branch behaves the same: model goes to owner.accept and UnitResult.INSTANCE is
 * returned. Changing kind therefore changes nothing in run.
 */
public final class ModelTask implements Action {
    public final byte kind;
    public RecomposeOwner owner;
    public ModelSpec model;

    /**
     * This constructor always fixes kind at 8.
     */
    public ModelTask(RecomposeOwner owner, ModelSpec model) {
        kind = 8;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Object run() {
        byte b = kind;
        Unit result = Unit.INSTANCE;
        switch (b) {
            case 0:
                {
                    owner.accept(model);
                    return result;
                }
            case 1:
                {
                    owner.accept(model);
                    return result;
                }
            case 2:
                {
                    owner.accept(model);
                    return result;
                }
            case 3:
                {
                    owner.accept(model);
                    return result;
                }
            case 4:
                {
                    owner.accept(model);
                    return result;
                }
            case 5:
                {
                    owner.accept(model);
                    return result;
                }
            case 6:
                {
                    owner.accept(model);
                    return result;
                }
            case 7:
                {
                    owner.accept(model);
                    return result;
                }
            case 8:
                {
                    owner.accept(model);
                    return result;
                }
            case 9:
                {
                    owner.accept(model);
                    return result;
                }
            case 10:
                {
                    owner.accept(model);
                    return result;
                }
            case 11:
                {
                    owner.accept(model);
                    return result;
                }
            default:
                {
                    owner.accept(model);
                    return result;
                }
        }
    }

    /**
     * Sets only kind; owner and model stay null until assigned, and run dereferences owner.
     */
    public ModelTask(byte kind) {
        this.kind = kind;
    }
}
