package unnamed;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DisposableHandle;

/**
 * kotlinx's cancel handlers under the R8 name uq (by kind). Kind 2 is DisposeOnCancel: when the
 * continuation is cancelled, the handle in b is disposed.
 */
public final class uq implements CancelHandler {
    public final int kind;
    public DisposableHandle b;

    public uq(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Throwable cause) {
        this.b.dispose();
    }
}
