/*
 * Base for an mx1 implementation in which a, b, d and e each throw IllegalStateException with the
 * message given to the constructor. None of the four returns a value.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedRendererBase implements mx1 {

    /**
     * Text of every exception thrown here; if it is null, the toString call throws
     * NullPointerException instead.
     */
    public final String message;

    public UnsupportedRendererBase(String str) {
        this.message = str;
    }

    @Override
    public final int a(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int b(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int d(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int e(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
