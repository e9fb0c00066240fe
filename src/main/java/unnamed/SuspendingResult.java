/*
 * Continuation for Translator.removeSetting. s stores the resumed value, sets the top bit of state
 * while keeping its lower bits, and calls removeSetting again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingResult extends h50 {

    public final Translator owner;
    public Object result;
    public int state;

    public SuspendingResult(final Translator owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.removeSetting(null, this);
    }
}
