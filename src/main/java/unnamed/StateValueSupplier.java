/*
 * Supplier over owner, which the constructor leaves unset: kind 0 returns the current value of
 * owner.d, and any other kind returns owner.f().
 */
package unnamed;

public final class StateValueSupplier implements jy0 {
    public final byte kind;
    public vr3 owner;

    public StateValueSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
          case 0: {
            return this.owner.d.getValue();
          }
          default: {
            return this.owner.f();
          }
        }
    }
}
