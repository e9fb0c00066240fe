package unnamed;

/** LogoScreen's restart (kind 3): composes the logo screen again with its status text. */
public final class LogoScreenUpdate implements hr0 {
    public final int kind;
    public String status;

    public LogoScreenUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        ((Integer) changed).getClass();
        SharedFunctions.LogoScreen(this.status, (ls0) composer, ly1.J(1));
        return kotlin.Unit.INSTANCE;
    }
}
