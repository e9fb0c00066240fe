/*
 * Composes a chip's label: the value in second becomes text through String.valueOf and is passed
 * to qn3.b with the composer.
 */
package unnamed;

/** A chip's label (kind 0): the chip's value in second as text. */
public final class SwitchedContent implements hr0 {
    public final int kind;
    public Object first;
    public Object second;

    public SwitchedContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        ls0 composer = (ls0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            // A null second shows as "null"; the last argument clears bit 14 of 262142, giving
            // 245758.
            qn3.b(String.valueOf(this.second), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0,
                    262142 & ~(1 << 14));
        } else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }
}
