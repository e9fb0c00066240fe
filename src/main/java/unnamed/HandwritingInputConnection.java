/*
 * Adds handwriting gesture support to an hu1 input connection by passing each gesture to a PathKt
 * helper along with the connection's b target.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputConnection extends hu1 {
    @Override // android.view.inputmethod.InputConnection
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer consumer) {
        z92 target = this.b;
        // With no target in b, the gesture is dropped and consumer is never called.
        if (target != null) {
            PathKt.w(target, handwritingGesture, executor, consumer);
        }
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        z92 target = this.b;
        if (target != null) {
            return PathKt.y(target, previewableHandwritingGesture, cancellationSignal);
        }
        // With no target, the preview is reported as not handled.
        return false;
    }

    public HandwritingInputConnection(z92 target, k4 options) {
        super(target, options);
    }
}
