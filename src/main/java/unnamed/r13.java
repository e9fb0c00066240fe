/*
 * Scroll state along one orientation. Field a holds the offset, b its maximum (content length
 * minus container length), c the container length, and d the last cursor rectangle seen. a()
 * shifts the offset just enough to bring a moved cursor into view, then clamps the offset to the
 * range 0 to maximum.
 */
package unnamed;

public final class r13 {
    public static final ry1 g = t41.H(new nf2(29), new b13(4));
    public final d02 a;
    public final d02 b;
    public final e02 c;
    public ca2 d;
    public long e;
    public final h02 f;

    public r13(ux1 orientation, float initial) {
        this.a = new d02(initial);
        this.b = new d02(0.0f);
        this.c = new e02(0);
        this.d = ca2.e;
        this.e = e33.b;
        ur1 defaults = ur1.k0;
        this.f = new h02(orientation, defaults);
    }

    public final void a(ux1 orientation, ca2 cursorRect, int containerSize, int textSize) {
        float maximum = textSize - containerSize;
        this.b.h(maximum);
        float start = cursorRect.a;
        float top = cursorRect.b;
        ca2 previous = this.d;
        float previousLeft = previous.a;
        d02 offset = this.a;
        // Scrolling is recalculated only when the cursor's left or top changed; otherwise only the
        // clamp and the size update run.
        if (start != previousLeft || top != previous.b) {
            boolean vertical = orientation == ux1.Vertical;
            if (vertical) {
                start = top;
            }
            float end;
            if (vertical) {
                end = cursorRect.d;
            } else {
                end = cursorRect.c;
            }
            float current = offset.g();
            float visible = containerSize;
            float visibleEnd = current + visible;
            // If the cursor end passes the visible end, the offset moves forward by the overshoot.
            // If the start is before the offset, it moves back to the start, unless the cursor is
            // longer than the container, in which case end alignment wins. Example: offset 0,
            // container 100, cursor 120 to 130 gives delta 30.
            float delta = end > visibleEnd || start < current && end - start > visible ? end - visibleEnd : start < current && end - start <= visible ? start - current : 0.0f;
            offset.h(offset.g() + delta);
            this.d = cursorRect;
        }
        offset.h(by1.k(offset.g(), 0.0f, maximum));
        this.c.h(containerSize);
    }
}
