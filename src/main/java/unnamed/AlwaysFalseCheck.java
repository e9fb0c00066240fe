/*
 * A flag check whose isEnabled always reports false, with no other state.
 */
package unnamed;

public final class AlwaysFalseCheck implements FlagCheck {

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
