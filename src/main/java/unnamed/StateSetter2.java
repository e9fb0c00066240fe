package unnamed;

import kotlin.Unit;

public final class StateSetter2 implements Action {
    public Action1 callback;
    public ValueBox source;
    public final byte kind;

    public StateSetter2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // Every kind forwards source.value to callback, read when it runs rather than when
        // this object is built.
        switch (this.kind) {
            case 0:
                this.callback.accept(this.source.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.accept(this.source.value);
                return Unit.INSTANCE;
            default:
                this.callback.accept(this.source.value);
                return Unit.INSTANCE;
        }
    }
}
