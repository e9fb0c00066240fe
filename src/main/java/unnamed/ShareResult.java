/*
 * Immutable value describing a share outcome: whether something was opened, whether a card and
 * text were copied, and the target. equals, hashCode and toString are all value-based.
 */
package unnamed;

public final class ShareResult {
    public final boolean opened;
    public final boolean cardCopied;
    public final boolean textCopied;
    public final ShareTarget target;

    public ShareResult(boolean opened, boolean cardCopied, boolean textCopied, ShareTarget target) {
        this.opened = opened;
        this.cardCopied = cardCopied;
        this.textCopied = textCopied;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShareResult)) return false;
        ShareResult that = (ShareResult) other;

        if (this.opened != that.opened) return false;
        if (this.cardCopied != that.cardCopied) return false;
        if (this.textCopied != that.textCopied) return false;
        // Targets are compared by reference, not with equals.
        return this.target == that.target;
    }

    @Override
    public final int hashCode() {
        // The hash is built base-31: each boolean is folded in through HashUtils.combine, and the
        // target's hash is added last, with 0 for a null target.
        int hash = Boolean.hashCode(this.opened) * 31;
        hash = HashUtils.combine(hash, 31, this.cardCopied);
        hash = HashUtils.combine(hash, 31, this.textCopied);
        hash += (this.target == null ? 0 : this.target.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "ShareResult(" +
            "opened=" + this.opened + ", " +
            "cardCopied=" + this.cardCopied + ", " +
            "textCopied=" + this.textCopied + ", " +
            "target=" + this.target + ")";
    }
}
