/*
 * Modifier element that holds an x offset, a y offset and an rtlAware flag. g() creates a b82 node
 * carrying the three values, and h() writes them into an existing node. equals and hashCode
 * compare the same three values, with the floats compared through kj0.c.
 */
package unnamed;

final class y72 extends q12 {
    public float x;
    public float y;
    public boolean rtlAware;

    public y72() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        y72 other = null;
        if (object instanceof y72) other = (y72) object;
        if (other == null) return false;
        if (!kj0.c(this.x, other.x)) return false;
        if (!kj0.c(this.y, other.y)) return false;
        return this.rtlAware == other.rtlAware;
    }

    @Override
    public final j12 g() {
        float x = this.x;
        float y = this.y;
        boolean rtlAware = this.rtlAware;
        b82 node = new b82();
        node.e0 = x;
        node.f0 = y;
        node.g0 = rtlAware;
        return node;
    }

    @Override
    public final void h(j12 node) {
        b82 offsetNode = (b82) node;
        float x = this.x;
        float y = this.y;
        boolean rtlAware = this.rtlAware;
        // Only invalidate the owning node when the offset actually changed
        if (!kj0.c(offsetNode.e0, x) || !kj0.c(offsetNode.f0, y) || offsetNode.g0 != rtlAware) {
            // The invalidation runs before the new values are written, and only when at least one
            // of the three values differs.
            b74.Y(offsetNode).V(false);
        }

        // The values are written even when nothing changed, so the node always ends up matching
        // this element.
        offsetNode.e0 = x;
        offsetNode.f0 = y;
        offsetNode.g0 = rtlAware;
    }

    @Override
    public final int hashCode() {
        // Folds x, y and rtlAware, the same fields equals compares, so equal elements hash alike.
        int result = Float.hashCode(x) * 31;
        result = StringFormatter.d(result, 31, y);
        return Boolean.hashCode(rtlAware) + result;
    }

    @Override
    public final String toString() {
        String xText = kj0.d(x);
        String yText = kj0.d(y);
        boolean rtlAware = this.rtlAware;
        return HashUtils.l(StringFormatter.s("OffsetModifierElement(x=", xText, ", y=", yText, ", rtlAware="), rtlAware, ")");
    }
}
