package unnamed;

/**
 * Factories of a composition local's default value, by kind. Kind 17 is SharedHolder's, whose
 * default appears in no file of this version: it runs only when that local is read with no value
 * provided (nothing in this version reads it), and then says so.
 */
public final class FactoryLambda implements Callback0 {
    private final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("FactoryLambda kind " + kind + ": the default value appears in no file of this version");
    }
}
