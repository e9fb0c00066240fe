/*
 * Rendering delegate whose overrides all throw IllegalStateException, so any call that reaches it
 * fails loudly instead of doing nothing. Only the constructor does work: it passes its three
 * arguments to BaseTextRenderer.
 */
package unnamed;

/**
 * Delegate that must never be invoked; every callback fails.
 */
public final class NopCallbackDelegate extends BaseTextRenderer {
    @Override
    public final void bind(vu2 scope) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void unbind(vu2 scope) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void measure(vu2 scope) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void layout(vu2 scope) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void draw(vu2 scope) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void release(vu2 scope) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * createNode also throws, so this delegate can never produce a ca node.
     */
    @Override
    public final ca createNode(vu2 scope) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * The length, os and language arguments are passed unchanged to the BaseTextRenderer
     * constructor.
     */
    public NopCallbackDelegate(final int length, String os, String language) {
        super(length, os, language);
    }
}
