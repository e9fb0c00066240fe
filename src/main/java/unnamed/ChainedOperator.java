/*
 * Combines two Modifier values into one that acts as first followed by second. Folding, predicate
 * checks and equality look at first before second, and toString renders the fold of both inside
 * square brackets.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ChainedOperator implements Modifier2 {
    public Modifier first;
    public Modifier second;

    @Override // unnamed.Modifier2
    public final Object a(SuspendFunction2 action, Object mobj) {
        // Folds left to right: the result of folding first becomes the starting value for folding
        // second.
        return this.second.a(action, this.first.a(action, mobj));
    }

    @Override // unnamed.Modifier2
    public final boolean b(Action0 predicate) {
        // True only if both halves pass; if first fails, second is not checked.
        return this.first.b(predicate) && this.second.b(predicate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ChainedOperator) {
            Modifier first = this.first;
            ChainedOperator other = (ChainedOperator) obj;
            if (first.equals(other.first)) {
                Modifier second = this.second;
                return t41.r(second, other.second);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first.hashCode();
        return (this.second.hashCode() * 31) + hashCode;
    }

    @Override
    public final String toString() {
        return PathKt.n(new StringBuilder("["), (String) a(wb.T, ""), ']');
    }
}
