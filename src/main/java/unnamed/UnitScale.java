/*
 * Density where both b() and m() return 1.0f, whatever kind was given at construction.
 */
package unnamed;

public final class UnitScale implements Density {
    public final byte kind;

    public UnitScale(byte kind) {
        this.kind = kind;
    }

    @Override
    public final float b() {
        switch (this.kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final float m() {
        switch (this.kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }
}
